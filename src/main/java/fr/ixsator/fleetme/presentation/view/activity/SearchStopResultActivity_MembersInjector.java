package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.controller.LocationServicesController;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.presenter.SearchStopResultPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class SearchStopResultActivity_MembersInjector implements MembersInjector<SearchStopResultActivity> {
  private final Provider<SearchStopResultPresenter> searchStopResultPresenterProvider;
  private final Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider;
  private final Provider<LocationServicesController> locationServicesControllerProvider;
  private final Provider<AlertFactory> alertFactoryProvider;
  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

  public SearchStopResultActivity_MembersInjector(
    Provider<SearchStopResultPresenter> searchStopResultPresenterProvider,
    Provider<TripSearchStopModelMapper> tripSearchStopModelMapperProvider,
    Provider<LocationServicesController> locationServicesControllerProvider,
    Provider<AlertFactory> alertFactoryProvider,
    Provider<ClickListenerFactory> clickListenerFactoryProvider) {
    this.searchStopResultPresenterProvider = searchStopResultPresenterProvider;
    this.tripSearchStopModelMapperProvider = tripSearchStopModelMapperProvider;
    this.locationServicesControllerProvider = locationServicesControllerProvider;
    this.alertFactoryProvider = alertFactoryProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
  }

  @Override
  public void injectMembers(SearchStopResultActivity instance) {
    injectSearchStopResultPresenter(instance, searchStopResultPresenterProvider.get());
    injectTripSearchStopModelMapper(instance, tripSearchStopModelMapperProvider.get());
    injectLocationServicesController(instance, locationServicesControllerProvider.get());
    injectAlertFactory(instance, alertFactoryProvider.get());
    injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
  }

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
