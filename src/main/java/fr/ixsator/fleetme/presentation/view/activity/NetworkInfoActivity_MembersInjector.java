package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.NetworkInfoPresenter;

import javax.inject.Provider;

/**
 * Assigns the injected presenter, navigator and alert factory into public fields of the activity.
 * Each method simply overwrites the field.
 */
public final class NetworkInfoActivity_MembersInjector implements MembersInjector<NetworkInfoActivity> {
  private final Provider<NetworkInfoPresenter> networkInfoPresenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AlertFactory> alertFactoryProvider;

  public NetworkInfoActivity_MembersInjector(
    Provider<NetworkInfoPresenter> networkInfoPresenterProvider,
    Provider<Navigator> navigatorProvider,
    Provider<AlertFactory> alertFactoryProvider) {
    this.networkInfoPresenterProvider = networkInfoPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.alertFactoryProvider = alertFactoryProvider;
  }

  @Override
  public void injectMembers(NetworkInfoActivity instance) {
    injectNetworkInfoPresenter(instance, networkInfoPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAlertFactory(instance, alertFactoryProvider.get());
  }

  public static void injectNetworkInfoPresenter(NetworkInfoActivity instance,
      NetworkInfoPresenter networkInfoPresenter) {
    instance.networkInfoPresenter = networkInfoPresenter;
  }

  public static void injectNavigator(NetworkInfoActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAlertFactory(NetworkInfoActivity instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }
}
