/*
 * Fills TripDateTimeActivity's presenter and date-time manager fields from two javax.inject
 * Providers. injectMembers asks each provider for one value per call, presenter first, and assigns
 * it through a static setter that can also be used on its own.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.presenter.TripDateTimePresenter;

import javax.inject.Provider;

public final class TripDateTimeActivity_MembersInjector implements MembersInjector<TripDateTimeActivity> {
  private final Provider<TripDateTimePresenter> tripDateTimePresenterProvider;
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public TripDateTimeActivity_MembersInjector(
      Provider<TripDateTimePresenter> tripDateTimePresenterProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.tripDateTimePresenterProvider = tripDateTimePresenterProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public void injectMembers(TripDateTimeActivity instance) {
    injectTripDateTimePresenter(instance, tripDateTimePresenterProvider.get());
    // The date-time manager must be set before initDefaultDateTime in onCreate reads the current
    // hour and minute.
    injectDateTimeManager(instance, dateTimeManagerProvider.get());
  }

  public static void injectTripDateTimePresenter(TripDateTimeActivity instance,
      TripDateTimePresenter tripDateTimePresenter) {
    instance.tripDateTimePresenter = tripDateTimePresenter;
  }

  public static void injectDateTimeManager(TripDateTimeActivity instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
