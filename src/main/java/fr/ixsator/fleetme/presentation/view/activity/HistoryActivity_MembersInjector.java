package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.HistoryPresenter;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryPresenter> historyPresenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AlertFactory> alertFactoryProvider;
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public HistoryActivity_MembersInjector(
    Provider<HistoryPresenter> historyPresenterProvider,
    Provider<Navigator> navigatorProvider,
    Provider<AlertFactory> alertFactoryProvider,
    Provider<DateTimeManager> dateTimeManagerProvider) {
    this.historyPresenterProvider = historyPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.alertFactoryProvider = alertFactoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    injectHistoryPresenter(instance, historyPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAlertFactory(instance, alertFactoryProvider.get());
    injectDateTimeManager(instance, dateTimeManagerProvider.get());
  }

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
