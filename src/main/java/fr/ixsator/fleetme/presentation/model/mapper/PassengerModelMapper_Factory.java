package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new PassengerModelMapper on every get(), asking the provider each
 * time.
 */
public final class PassengerModelMapper_Factory implements Factory<PassengerModelMapper> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public PassengerModelMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public PassengerModelMapper get() {
    return newInstance(dateTimeManagerProvider.get());
  }

  public static PassengerModelMapper_Factory create(Provider<DateTimeManager> dateTimeManagerProvider) {
    return new PassengerModelMapper_Factory(dateTimeManagerProvider);
  }

  public static PassengerModelMapper newInstance(DateTimeManager dateTimeManager) {
    return new PassengerModelMapper(dateTimeManager);
  }
}
