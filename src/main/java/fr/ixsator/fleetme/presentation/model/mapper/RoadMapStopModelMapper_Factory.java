/*
 * Supplies RoadMapStopModelMapper instances for Dagger from a DateTimeManager provider. create()
 * wraps a provider without resolving it, and newInstance() builds a mapper from a manager the
 * caller already holds.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class RoadMapStopModelMapper_Factory implements Factory<RoadMapStopModelMapper> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public RoadMapStopModelMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public RoadMapStopModelMapper get() {
    // Each call builds a new mapper holding whatever the provider returns at that moment.
    return new RoadMapStopModelMapper(dateTimeManagerProvider.get());
  }

  public static RoadMapStopModelMapper_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new RoadMapStopModelMapper_Factory(dateTimeManagerProvider);
  }

  public static RoadMapStopModelMapper newInstance(
      DateTimeManager dateTimeManager) {
    return new RoadMapStopModelMapper(dateTimeManager);
  }
}
