/*
 * Static setters used during injection. Each one writes a single dependency straight into the
 * matching public @Inject field of the given HistoryActivity.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.HistoryPresenter;

/**
 * Holds no state of its own. Every method takes the target activity as an argument.
 */
public final class HistoryActivity_MembersInjector {
  public static void injectHistoryPresenter(
      HistoryActivity instance, HistoryPresenter historyPresenter) {
    instance.historyPresenter = historyPresenter;
  }

  public static void injectNavigator(HistoryActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAlertFactory(HistoryActivity instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  public static void injectDateTimeManager(
      HistoryActivity instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}
