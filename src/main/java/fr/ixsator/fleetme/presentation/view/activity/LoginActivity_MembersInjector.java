/*
 * Writes LoginActivity's two injected dependencies, the presenter and the form validation
 * controller, into its public fields, with one static method per field.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.presenter.LoginPresenter;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Writes nothing itself; only the static methods below set fields.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Members are injected through the static methods below.
  }

  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectFormValidationController(LoginActivity instance,
      FormValidationController formValidationController) {
    instance.formValidationController = formValidationController;
  }
}
