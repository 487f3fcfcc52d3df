/*
 * Supplies BookingModelMapper instances from a Provider of DateTimeManager. Each get() asks the
 * provider for a DateTimeManager and builds a new mapper through newInstance. create wraps a
 * provider in a new factory, and newInstance builds a mapper directly from a given
 * DateTimeManager.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class BookingModelMapper_Factory implements Factory<BookingModelMapper> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public BookingModelMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public BookingModelMapper get() {
    return newInstance(dateTimeManagerProvider.get());
  }

  public static BookingModelMapper_Factory create(Provider<DateTimeManager> dateTimeManagerProvider) {
    return new BookingModelMapper_Factory(dateTimeManagerProvider);
  }

  public static BookingModelMapper newInstance(DateTimeManager dateTimeManager) {
    return new BookingModelMapper(dateTimeManager);
  }
}
