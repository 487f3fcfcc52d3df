package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.WizardPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

/**
 * Each static method sets one injected field directly, with no null check, and a later call
 * overwrites the earlier value. The activity's fields stay public so these methods can reach them.
 */
public final class WizardActivity_MembersInjector implements MembersInjector<WizardActivity> {
  private final Provider<WizardPresenter> wizardPresenterProvider;
  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<LoggerWrapper> loggerProvider;
  private final Provider<FragmentPagerManagerFactory> fragmentPagerManagerFactoryProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  public WizardActivity_MembersInjector(
    Provider<WizardPresenter> wizardPresenterProvider,
    Provider<ClickListenerFactory> clickListenerFactoryProvider,
    Provider<Navigator> navigatorProvider,
    Provider<LoggerWrapper> loggerProvider,
    Provider<FragmentPagerManagerFactory> fragmentPagerManagerFactoryProvider,
    Provider<UserPreferences> userPreferencesProvider) {
    this.wizardPresenterProvider = wizardPresenterProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.fragmentPagerManagerFactoryProvider = fragmentPagerManagerFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(WizardActivity instance) {
    injectWizardPresenter(instance, wizardPresenterProvider.get());
    injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectFragmentPagerManagerFactory(instance, fragmentPagerManagerFactoryProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectWizardPresenter (WizardActivity instance, WizardPresenter wizardPresenter) {
    instance.wizardPresenter = wizardPresenter;
  }

  public static void injectClickListenerFactory (WizardActivity instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectNavigator (WizardActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLogger (WizardActivity instance, LoggerWrapper logger) {
    instance.logger = logger;
  }

  public static void injectFragmentPagerManagerFactory (WizardActivity instance, FragmentPagerManagerFactory fragmentPagerManagerFactory) {
    instance.fragmentPagerManagerFactory = fragmentPagerManagerFactory;
  }

  public static void injectUserPreferences (WizardActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
