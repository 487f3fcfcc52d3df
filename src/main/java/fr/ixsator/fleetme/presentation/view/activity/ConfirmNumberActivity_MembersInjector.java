package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.presenter.ConfirmNumberPresenter;

import javax.inject.Provider;

/**
 * Assigns injected dependencies straight to the activity's fields. This is why presenter and
 * formValidationController must stay non-private.
 */
public final class ConfirmNumberActivity_MembersInjector implements MembersInjector<ConfirmNumberActivity> {
    private final Provider<ConfirmNumberPresenter> presenterProvider;
    private final Provider<FormValidationController> formValidationControllerProvider;

    public ConfirmNumberActivity_MembersInjector(
        Provider<ConfirmNumberPresenter> presenterProvider,
        Provider<FormValidationController> formValidationControllerProvider) {
        this.presenterProvider = presenterProvider;
        this.formValidationControllerProvider = formValidationControllerProvider;
    }

    @Override
    public void injectMembers(ConfirmNumberActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectFormValidationController(instance, formValidationControllerProvider.get());
    }

    public static void injectPresenter(ConfirmNumberActivity confirmNumberActivity, ConfirmNumberPresenter presenter) {
        confirmNumberActivity.presenter = presenter;
    }

    public static void injectFormValidationController(ConfirmNumberActivity confirmNumberActivity, FormValidationController formValidationController) {
        confirmNumberActivity.formValidationController = formValidationController;
    }
}
