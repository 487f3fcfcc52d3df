/*
 * Dagger Factory for TripPlanModelMapper: it holds a DateTimeManager provider and, on each get,
 * asks that provider for a manager and builds a new mapper through newInstance.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class TripPlanModelMapper_Factory implements Factory<TripPlanModelMapper> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public TripPlanModelMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public TripPlanModelMapper get() {
    // A new mapper is built per call, and whether the manager is shared between mappers depends on
    // the provider.
    return newInstance(dateTimeManagerProvider.get());
  }

  public static TripPlanModelMapper_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new TripPlanModelMapper_Factory(dateTimeManagerProvider);
  }

  public static TripPlanModelMapper newInstance(DateTimeManager dateTimeManager) {
    return new TripPlanModelMapper(dateTimeManager);
  }
}
