/*
 * Supplies PurchaseModelMapper instances. create always returns the shared INSTANCE, and get()
 * builds a new mapper on every call, since this mapper needs no dependencies.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

public final class PurchaseModelMapper_Factory implements Factory<PurchaseModelMapper> {
  public static final PurchaseModelMapper_Factory INSTANCE = new PurchaseModelMapper_Factory();

  @Override
  public PurchaseModelMapper get() {
    return newInstance();
  }

  public static PurchaseModelMapper_Factory create() {
    return INSTANCE;
  }

  public static PurchaseModelMapper newInstance() {
    return new PurchaseModelMapper();
  }
}
