/*
 * Holds static setters that each assign one injected WizardActivity field, six in all, one per
 * @Inject field of the activity. Each stores its argument directly with no check, so a null
 * argument leaves that field null. The activity's fields cannot be private, or these assignments
 * from another class would not compile.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.WizardPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.FragmentPagerManagerFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public final class WizardActivity_MembersInjector {

  /**
   * Only stores the presenter; the presenter receives the activity as its view later, when
   * onCreate calls setView.
   */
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
