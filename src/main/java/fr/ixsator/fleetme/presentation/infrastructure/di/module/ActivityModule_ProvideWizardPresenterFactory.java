/*
 * Supplies a WizardPresenter from ActivityModule.provideWizardPresenter, which takes no arguments,
 * and checks that the result is not null.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.fleetme.presentation.presenter.WizardPresenter;

public final class ActivityModule_ProvideWizardPresenterFactory implements Factory<WizardPresenter> {
  public final ActivityModule module;

  public ActivityModule_ProvideWizardPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WizardPresenter get() {
    return provideWizardPresenter(module);
  }

  public static ActivityModule_ProvideWizardPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideWizardPresenterFactory(module);
  }

  /**
   * Each get() goes through here, so the module is called once per request. A null presenter from
   * the module raises a NullPointerException with the given message.
   */
  public static WizardPresenter provideWizardPresenter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideWizardPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
