/*
 * Fills the seven @Inject fields of RegisterFragment from Dagger providers. The constructor stores
 * one Provider per dependency; injectMembers calls get() on each and assigns the result to the
 * matching public field, and the static inject methods set a single field from a value supplied
 * directly. RegisterFragment.initialize triggers this through the activity component, which is why
 * the fragment's dependencies are null before its view is created.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector
    implements MembersInjector<RegisterFragment> {
  /**
   * One provider per injected field; each is kept for the injector's lifetime and asked for a
   * value on every injectMembers call.
   */
  private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

  private final Provider<RegistationPresenter> registationPresenterProvider;

  private final Provider<AlertFactory> alertFactoryProvider;

  private final Provider<FormValidationController> formValidationControllerProvider;

  private final Provider<BitmapManager> bitmapManagerProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<DialogBoxFactory> dialogBoxFactoryProvider;

  public RegisterFragment_MembersInjector(
      Provider<ClickListenerFactory> clickListenerFactoryProvider,
      Provider<RegistationPresenter> registationPresenterProvider,
      Provider<AlertFactory> alertFactoryProvider,
      Provider<FormValidationController> formValidationControllerProvider,
      Provider<BitmapManager> bitmapManagerProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<DialogBoxFactory> dialogBoxFactoryProvider) {
    // These asserts only check anything when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and the NullPointerException comes later, from get() inside
    // injectMembers.
    assert clickListenerFactoryProvider != null;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    assert registationPresenterProvider != null;
    this.registationPresenterProvider = registationPresenterProvider;
    assert alertFactoryProvider != null;
    this.alertFactoryProvider = alertFactoryProvider;
    assert formValidationControllerProvider != null;
    this.formValidationControllerProvider = formValidationControllerProvider;
    assert bitmapManagerProvider != null;
    this.bitmapManagerProvider = bitmapManagerProvider;
    assert dateTimeManagerProvider != null;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    assert dialogBoxFactoryProvider != null;
    this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null fragment is rejected up front with a clear message instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether two fragments share the same presenter or
    // manager depends on how each provider is scoped, not on this class.
    instance.clickListenerFactory = clickListenerFactoryProvider.get();
    instance.registationPresenter = registationPresenterProvider.get();
    instance.alertFactory = alertFactoryProvider.get();
    instance.formValidationController = formValidationControllerProvider.get();
    instance.bitmapManager = bitmapManagerProvider.get();
    instance.dateTimeManager = dateTimeManagerProvider.get();
    instance.dialogBoxFactory = dialogBoxFactoryProvider.get();
  }

  /**
   * The static setters skip the providers and assign one field from a given value; they leave the
   * other fields untouched.
   */
  public static void injectClickListenerFactory(
      RegisterFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectRegistationPresenter(
      RegisterFragment instance, RegistationPresenter registationPresenter) {
    instance.registationPresenter = registationPresenter;
  }

  public static void injectAlertFactory(
      RegisterFragment instance, AlertFactory alertFactory) {
    instance.alertFactory = alertFactory;
  }

  public static void injectFormValidationController(
      RegisterFragment instance,
      FormValidationController formValidationController) {
    instance.formValidationController = formValidationController;
  }

  public static void injectBitmapManager(
      RegisterFragment instance, BitmapManager bitmapManager) {
    instance.bitmapManager = bitmapManager;
  }

  public static void injectDateTimeManager(
      RegisterFragment instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectDialogBoxFactory(
      RegisterFragment instance, DialogBoxFactory dialogBoxFactory) {
    instance.dialogBoxFactory = dialogBoxFactory;
  }
}
