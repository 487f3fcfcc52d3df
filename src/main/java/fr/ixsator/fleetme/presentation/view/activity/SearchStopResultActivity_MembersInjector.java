/*
 * Assigns each dependency straight into the matching field of a SearchStopResultActivity, one
 * static method per field. The methods share no state and do no checks, so they can run in any
 * order, a null argument leaves the field null, and a repeated call keeps the last value. The
 * activity relies on these fields from onCreate onward, right after its own injection call.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.controller.LocationServicesController;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.presenter.SearchStopResultPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public final class SearchStopResultActivity_MembersInjector {
  public static void injectSearchStopResultPresenter(SearchStopResultActivity instance,
      SearchStopResultPresenter searchStopResultPresenter) {
    instance.searchStopResultPresenter = searchStopResultPresenter;
  }

  public static void injectTripSearchStopModelMapper(SearchStopResultActivity instance,
      TripSearchStopModelMapper tripSearchStopModelMapper) {
    instance.tripSearchStopModelMapper = tripSearchStopModelMapper;
  }

  public static void injectLocationServicesController(SearchStopResultActivity instance,
      LocationServicesController locationServicesController) {
    instance.locationServicesController = locationServicesController;
  }

  public static void injectAlertFactory(SearchStopResultActivity instance,
      AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  public static void injectClickListenerFactory(SearchStopResultActivity instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }
}
