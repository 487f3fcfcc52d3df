/*
 * Sets TripPlanActivity's six injected fields from Providers held since construction.
 * injectMembers asks each provider for a value at the moment of the call and assigns it through
 * the matching static inject method. The activity therefore receives whatever the providers supply
 * at that time. The static methods only assign a field, so they can also set a single dependency
 * directly.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.presenter.TripPlanPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class TripPlanActivity_MembersInjector implements MembersInjector<TripPlanActivity> {
  /**
   * Every field is assigned on each call, so calling it again replaces the earlier values with new
   * ones from the providers.
   */
  @Override public void injectMembers(TripPlanActivity instance) {
    injectTripPlanPresenter(instance, tripPlanPresenterProvider.get());
    injectAlertFactory(instance, alertFactoryProvider.get());
    injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
    injectDateTimeManager(instance, dateTimeManagerProvider.get());
    injectImageHandler(instance, imageHandlerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  /**
   * Stored once, and get is deferred until injectMembers, so building the injector obtains no
   * dependency.
   */
  private final Provider<TripPlanPresenter> tripPlanPresenterProvider;

  private final Provider<AlertFactory> alertFactoryProvider;

  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<ImageHandler> imageHandlerProvider;

  private final Provider<AdapterFactory> adapterFactoryProvider;

  /**
   * Parameter order must match the field each provider is stored into; a null provider fails only
   * when injectMembers calls get on it.
   */
  public TripPlanActivity_MembersInjector(
      Provider<TripPlanPresenter> tripPlanPresenterProvider,
      Provider<AlertFactory> alertFactoryProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<ImageHandler> imageHandlerProvider,
      Provider<AdapterFactory> adapterFactoryProvider) {  
      this.tripPlanPresenterProvider = tripPlanPresenterProvider;
      this.alertFactoryProvider = alertFactoryProvider;
      this.clickListenerFactoryProvider = clickListenerFactoryProvider;
      this.dateTimeManagerProvider = dateTimeManagerProvider;
      this.imageHandlerProvider = imageHandlerProvider;
      this.adapterFactoryProvider = adapterFactoryProvider;
  }

  /**
   * Each static inject method overwrites the field without checking the value, so a null argument
   * leaves the field null.
   */
  public static void injectTripPlanPresenter(TripPlanActivity instance,
      TripPlanPresenter tripPlanPresenter) {
    instance.tripPlanPresenter = tripPlanPresenter;
  }

  public static void injectAlertFactory(TripPlanActivity instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  public static void injectClickListenerFactory(TripPlanActivity instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectDateTimeManager(TripPlanActivity instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectImageHandler(TripPlanActivity instance, ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }

  public static void injectAdapterFactory(TripPlanActivity instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
