/*
 * Fills the six injected fields of SplashScreenActivity (presenter, navigator, logger, user
 * preferences, click listener factory and alert factory) from javax.inject Providers.
 * injectMembers takes one value from each provider per call, in field order, and stores it through
 * a public static setter for that field. The setters can also be used one at a time.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.SplashScreenPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried on every injectMembers call.
   * Whether it returns a shared or a new object depends on its scope.
   */
  private final Provider<SplashScreenPresenter> splashScreenPresenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<LoggerWrapper> loggerProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
  private final Provider<AlertFactory> alertFactoryProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<SplashScreenPresenter> splashScreenPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<LoggerWrapper> loggerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider,
      Provider<AlertFactory> alertFactoryProvider) {
    this.splashScreenPresenterProvider = splashScreenPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    this.alertFactoryProvider = alertFactoryProvider;
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The presenter is set first and the alert factory last; if a provider throws, the fields
    // after it stay unset.
    injectSplashScreenPresenter(instance, splashScreenPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
    injectAlertFactory(instance, alertFactoryProvider.get());
  }

  /**
   * Stores the argument directly, null included, without any check.
   */
  public static void injectSplashScreenPresenter(SplashScreenActivity instance,
      SplashScreenPresenter splashScreenPresenter) {
    instance.splashScreenPresenter = splashScreenPresenter;
  }

  public static void injectNavigator(SplashScreenActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLogger(SplashScreenActivity instance, LoggerWrapper logger) {
    instance.logger = logger;
  }

  public static void injectUserPreferences(SplashScreenActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectClickListenerFactory(SplashScreenActivity instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectAlertFactory(SplashScreenActivity instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }
}
