/*
 * Supplies StopNextPassingTimeModelMapper instances for Dagger from a DateTimeManager provider.
 * The constructor and create() only store the provider. get() resolves it and returns a new mapper
 * on every call, and newInstance() builds one from a manager already in hand.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class StopNextPassingTimeModelMapper_Factory implements Factory<StopNextPassingTimeModelMapper> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public StopNextPassingTimeModelMapper_Factory(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public StopNextPassingTimeModelMapper get() {
    return new StopNextPassingTimeModelMapper(dateTimeManagerProvider.get());
  }

  public static StopNextPassingTimeModelMapper_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new StopNextPassingTimeModelMapper_Factory(dateTimeManagerProvider);
  }

  public static StopNextPassingTimeModelMapper newInstance(
      DateTimeManager dateTimeManager) {
    return new StopNextPassingTimeModelMapper(dateTimeManager);
  }
}
