/*
 * Each static method writes one dependency straight into the matching public @Inject field of a
 * NetworkInfoActivity: the presenter, the navigator and the alert factory. Values are stored
 * without checks, null included, replacing any earlier value.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.NetworkInfoPresenter;

public final class NetworkInfoActivity_MembersInjector {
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
