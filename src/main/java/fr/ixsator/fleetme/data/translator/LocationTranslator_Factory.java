/*
 * Dagger factory for LocationTranslator. create returns the shared INSTANCE, while get returns a
 * new translator each time.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

public final class LocationTranslator_Factory implements Factory<LocationTranslator> {
  public static final LocationTranslator_Factory INSTANCE = new LocationTranslator_Factory();

  @Override
  public LocationTranslator get() {
    return new LocationTranslator();
  }

  public static LocationTranslator_Factory create() {
    return INSTANCE;
  }
}
