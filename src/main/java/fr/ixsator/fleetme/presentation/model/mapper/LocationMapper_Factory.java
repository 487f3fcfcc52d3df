/*
 * Supplies LocationMapper instances. create always returns the shared INSTANCE, and get() builds a
 * new mapper on every call.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

public final class LocationMapper_Factory implements Factory<LocationMapper> {
  public static final LocationMapper_Factory INSTANCE = new LocationMapper_Factory();

  @Override
  public LocationMapper get() {
    return newInstance();
  }

  public static LocationMapper_Factory create() {
    return INSTANCE;
  }

  public static LocationMapper newInstance() {
    return new LocationMapper();
  }
}
