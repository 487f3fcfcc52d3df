/*
 * Dagger Factory that builds a UserTranslator from a DateTimeManager supplied by its provider.
 */
package fr.ixsator.fleetme.data.translator;

import dagger.internal.Factory;

import fr.ixsator.fleetme.domain.date.DateTimeManager;

import javax.inject.Provider;

public final class UserTranslator_Factory implements Factory<UserTranslator> {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public UserTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  public static UserTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new UserTranslator_Factory(dateTimeManagerProvider);
  }

  @Override
  public UserTranslator get() {
    // Each get() asks the provider for a DateTimeManager and returns a new UserTranslator that
    // holds it.
    return new UserTranslator(dateTimeManagerProvider.get());
  }
}
