/*
 * Fills the @Inject fields of a ChangePasswordActivity for Dagger. injectMembers first runs the
 * BaseActivity injector, then sets formValidationController, alertFactory,
 * changePasswordPresenter, navigator and clickListenerFactory from their providers, in that order.
 * Each static inject method sets a single field directly.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.ChangePasswordPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  /**
   * Injects the fields declared in BaseActivity before this class's own five are set.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<FormValidationController> formValidationControllerProvider;

  private final Provider<AlertFactory> alertFactoryProvider;

  private final Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

  public ChangePasswordActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FormValidationController> formValidationControllerProvider,
      Provider<AlertFactory> alertFactoryProvider,
      Provider<ChangePasswordPresenter> changePasswordPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider) {
    // These asserts check for null only when assertions are enabled at runtime. Otherwise a null
    // provider is stored and throws a NullPointerException on its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert formValidationControllerProvider != null;
    this.formValidationControllerProvider = formValidationControllerProvider;
    assert alertFactoryProvider != null;
    this.alertFactoryProvider = alertFactoryProvider;
    assert changePasswordPresenterProvider != null;
    this.changePasswordPresenterProvider = changePasswordPresenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert clickListenerFactoryProvider != null;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FormValidationController> formValidationControllerProvider,
      Provider<AlertFactory> alertFactoryProvider,
      Provider<ChangePasswordPresenter> changePasswordPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ClickListenerFactory> clickListenerFactoryProvider) {
    return new ChangePasswordActivity_MembersInjector(
        supertypeInjector,
        formValidationControllerProvider,
        alertFactoryProvider,
        changePasswordPresenterProvider,
        navigatorProvider,
        clickListenerFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A null target throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, then the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each provider's get is called once per injection; whether the same instance comes back
    // depends on the component's scope.
    instance.formValidationController = formValidationControllerProvider.get();
    instance.alertFactory = alertFactoryProvider.get();
    instance.changePasswordPresenter = changePasswordPresenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.clickListenerFactory = clickListenerFactoryProvider.get();
  }

  /**
   * Sets one field directly, with no null check and no change to any other field.
   */
  public static void injectFormValidationController(
      ChangePasswordActivity instance,
      FormValidationController formValidationController) {
    instance.formValidationController = formValidationController;
  }

  public static void injectAlertFactory(
      ChangePasswordActivity instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  public static void injectChangePasswordPresenter(
      ChangePasswordActivity instance,
      ChangePasswordPresenter changePasswordPresenter) {
    instance.changePasswordPresenter = changePasswordPresenter;
  }

  public static void injectNavigator(ChangePasswordActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectClickListenerFactory(
      ChangePasswordActivity instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }
}
