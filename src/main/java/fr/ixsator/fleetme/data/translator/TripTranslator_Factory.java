/*
 * Dagger Factory that builds a TripTranslator from a DateTimeManager supplied by its provider.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class TripTranslator_Factory implements Factory<TripTranslator> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public TripTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  public static TripTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new TripTranslator_Factory(dateTimeManagerProvider);
  }

  @Override
  public TripTranslator get() {
    // Each get() asks the provider for a DateTimeManager and returns a new TripTranslator that
    // holds it.
    return new TripTranslator(dateTimeManagerProvider.get());
  }
}
