/*
 * Supplies TripHistoryModelMapper instances for Dagger from a DateTimeManager provider. The
 * constructor and create() only keep the provider. get() resolves it and builds a new mapper on
 * each call, and newInstance() uses a manager the caller already has.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class TripHistoryModelMapper_Factory implements Factory<TripHistoryModelMapper> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public TripHistoryModelMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public TripHistoryModelMapper get() {
    return new TripHistoryModelMapper(dateTimeManagerProvider.get());
  }

  public static TripHistoryModelMapper_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new TripHistoryModelMapper_Factory(dateTimeManagerProvider);
  }

  public static TripHistoryModelMapper newInstance(
      DateTimeManager dateTimeManager) {
    return new TripHistoryModelMapper(dateTimeManager);
  }
}
