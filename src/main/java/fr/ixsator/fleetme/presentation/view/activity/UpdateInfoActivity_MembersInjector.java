/*
 * Fills the five injected fields of UpdateInfoActivity: the constructor stores one Provider per
 * dependency, and injectMembers takes one value from each provider and assigns it through a static
 * helper. The assignment order is presenter, bitmap manager, form validation controller, date-time
 * manager, then image handler.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.presenter.UpdateInfoPresenter;

import javax.inject.Provider;

public final class UpdateInfoActivity_MembersInjector implements MembersInjector<UpdateInfoActivity> {
  /**
   * Each provider's get is called once per injection, and the fields are written directly, so they
   * must stay visible to this class from the same package.
   */
  @Override
  public void injectMembers(UpdateInfoActivity instance) {
    injectUpdateInfoPresenter(instance, updateInfoPresenterProvider.get());
    injectBitmapManager(instance, bitmapManagerProvider.get());
    injectFormValidationController(instance, formValidationControllerProvider.get());
    injectDateTimeManager(instance, dateTimeManagerProvider.get());
    injectImageHandler(instance, imageHandlerProvider.get());
  }

  private final Provider<UpdateInfoPresenter> updateInfoPresenterProvider;

  private final Provider<BitmapManager> bitmapManagerProvider;

  private final Provider<FormValidationController> formValidationControllerProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<ImageHandler> imageHandlerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public UpdateInfoActivity_MembersInjector(
      Provider<UpdateInfoPresenter> updateInfoPresenterProvider,
      Provider<BitmapManager> bitmapManagerProvider,
      Provider<FormValidationController> formValidationControllerProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    this.updateInfoPresenterProvider = updateInfoPresenterProvider;
    this.bitmapManagerProvider = bitmapManagerProvider;
    this.formValidationControllerProvider = formValidationControllerProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.imageHandlerProvider = imageHandlerProvider;
  }

  /**
   * The static helpers set a single field on a given activity without needing an injector
   * instance.
   */
  public static void injectUpdateInfoPresenter(
      UpdateInfoActivity activity, UpdateInfoPresenter updateInfoPresenter) {
    activity.updateInfoPresenter = updateInfoPresenter;
  }

  public static void injectBitmapManager(
      UpdateInfoActivity activity, BitmapManager bitmapManager) {
    activity.bitmapManager = bitmapManager;
  }

  public static void injectFormValidationController(
      UpdateInfoActivity activity, FormValidationController formValidationController) {
    activity.formValidationController = formValidationController;
  }

  public static void injectDateTimeManager(
      UpdateInfoActivity activity, DateTimeManager dateTimeManager) {
    activity.dateTimeManager = dateTimeManager;
  }

  public static void injectImageHandler(
      UpdateInfoActivity activity, ImageHandler imageHandler) {
    activity.imageHandler = imageHandler;
  }
}
