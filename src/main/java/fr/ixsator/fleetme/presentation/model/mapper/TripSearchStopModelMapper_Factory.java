/*
 * Dagger Factory for TripSearchStopModelMapper; the mapper has no dependencies, so create hands
 * out one shared factory instance and each get builds a new mapper.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

public final class TripSearchStopModelMapper_Factory
    implements Factory<TripSearchStopModelMapper> {
  public static final TripSearchStopModelMapper_Factory INSTANCE = new TripSearchStopModelMapper_Factory();

  @Override
  public TripSearchStopModelMapper get() {
    return newInstance();
  }

  public static TripSearchStopModelMapper_Factory create() {
    return INSTANCE;
  }

  public static TripSearchStopModelMapper newInstance() {
    return new TripSearchStopModelMapper();
  }
}
