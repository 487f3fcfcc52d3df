/*
 * Supplies ControlTagMapper instances. get() asks the held Provider for a DateTimeManager on each
 * call and passes it to newInstance, which builds a new mapper. create wraps a given provider in a
 * new factory.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class ControlTagMapper_Factory implements Factory<ControlTagMapper> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public ControlTagMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public ControlTagMapper get() {
    return newInstance(dateTimeManagerProvider.get());
  }

  public static ControlTagMapper_Factory create(Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ControlTagMapper_Factory(dateTimeManagerProvider);
  }

  public static ControlTagMapper newInstance(DateTimeManager dateTimeManager) {
    return new ControlTagMapper(dateTimeManager);
  }
}
