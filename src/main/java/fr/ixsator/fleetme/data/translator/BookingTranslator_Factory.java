/*
 * Dagger factory for BookingTranslator. Each get call builds a new translator with whatever
 * DateTimeManager the provider supplies at that moment, so no instance is kept here.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class BookingTranslator_Factory implements Factory<BookingTranslator> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public BookingTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public BookingTranslator get() {
    return new BookingTranslator(dateTimeManagerProvider.get());
  }

  /**
   * Static creation helper that only wraps the provider and resolves nothing yet.
   */
  public static BookingTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new BookingTranslator_Factory(dateTimeManagerProvider);
  }
}
