/*
 * Supplies RatingModelMapper instances. create always returns the shared INSTANCE, and get()
 * builds a new mapper on every call.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

public final class RatingModelMapper_Factory implements Factory<RatingModelMapper> {
  public static final RatingModelMapper_Factory INSTANCE = new RatingModelMapper_Factory();

  @Override
  public RatingModelMapper get() {
    return newInstance();
  }

  public static RatingModelMapper_Factory create() {
    return INSTANCE;
  }

  public static RatingModelMapper newInstance() {
    return new RatingModelMapper();
  }
}
