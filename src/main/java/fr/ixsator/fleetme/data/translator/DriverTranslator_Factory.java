/*
 * Dagger factory for DriverTranslator. create returns one shared INSTANCE, and each get call
 * builds a new stateless translator.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

public final class DriverTranslator_Factory implements Factory<DriverTranslator> {
  public static final DriverTranslator_Factory INSTANCE = new DriverTranslator_Factory();

  @Override
  public DriverTranslator get() {
    return new DriverTranslator();
  }

  public static DriverTranslator_Factory create() {
    return INSTANCE;
  }
}
