/*
 * Dagger Factory for VehicleModelMapper; create returns one shared instance, since no dependencies
 * are needed, and each get builds a new mapper.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

public final class VehicleModelMapper_Factory implements Factory<VehicleModelMapper> {
  public static final VehicleModelMapper_Factory INSTANCE = new VehicleModelMapper_Factory();

  @Override
  public VehicleModelMapper get() {
    return newInstance();
  }

  public static VehicleModelMapper_Factory create() {
    return INSTANCE;
  }

  public static VehicleModelMapper newInstance() {
    return new VehicleModelMapper();
  }
}
