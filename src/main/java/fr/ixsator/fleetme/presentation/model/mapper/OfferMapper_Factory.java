/*
 * Supplies OfferMapper instances. create always returns the shared INSTANCE, and get() builds a
 * new mapper on every call.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

public final class OfferMapper_Factory implements Factory<OfferMapper> {
  public static final OfferMapper_Factory INSTANCE = new OfferMapper_Factory();

  @Override
  public OfferMapper get() {
    return newInstance();
  }

  public static OfferMapper_Factory create() {
    return INSTANCE;
  }

  public static OfferMapper newInstance() {
    return new OfferMapper();
  }
}
