/*
 * Dagger factory for VehiculeTranslator, which has no dependencies. create() hands out one shared
 * factory, whose get() still builds a new translator on each call.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

public final class VehiculeTranslator_Factory implements Factory<VehiculeTranslator> {
  public static final VehiculeTranslator_Factory INSTANCE = new VehiculeTranslator_Factory();

  @Override
  public VehiculeTranslator get() {
    return new VehiculeTranslator();
  }

  public static VehiculeTranslator_Factory create() {
    return INSTANCE;
  }
}
