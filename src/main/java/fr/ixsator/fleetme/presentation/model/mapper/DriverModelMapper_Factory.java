/*
 * Supplies DriverModelMapper instances. get() asks the held Provider for a DateTimeManager on each
 * call and passes it to newInstance, which builds a new mapper. create wraps a given provider in a
 * new factory.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class DriverModelMapper_Factory implements Factory<DriverModelMapper> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public DriverModelMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public DriverModelMapper get() {
    return newInstance(dateTimeManagerProvider.get());
  }

  public static DriverModelMapper_Factory create(Provider<DateTimeManager> dateTimeManagerProvider) {
    return new DriverModelMapper_Factory(dateTimeManagerProvider);
  }

  public static DriverModelMapper newInstance(DateTimeManager dateTimeManager) {
    return new DriverModelMapper(dateTimeManager);
  }
}
