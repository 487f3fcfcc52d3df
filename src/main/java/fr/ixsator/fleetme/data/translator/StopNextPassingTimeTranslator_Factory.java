/*
 * Dagger Factory that builds a StopNextPassingTimeTranslator from a DateTimeManager supplied by
 * its provider.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class StopNextPassingTimeTranslator_Factory implements Factory<StopNextPassingTimeTranslator> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public StopNextPassingTimeTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  public static StopNextPassingTimeTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new StopNextPassingTimeTranslator_Factory(dateTimeManagerProvider);
  }

  @Override
  public StopNextPassingTimeTranslator get() {
    // Every get() asks the provider for a DateTimeManager and returns a new translator that holds
    // it, so the provider decides whether that manager is shared.
    return new StopNextPassingTimeTranslator(dateTimeManagerProvider.get());
  }
}
