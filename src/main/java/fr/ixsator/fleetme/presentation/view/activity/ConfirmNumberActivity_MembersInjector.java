/*
 * Static helpers that write a ConfirmNumberPresenter and a FormValidationController into the
 * matching public fields of a ConfirmNumberActivity. Each is a single field write with no null
 * check.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.presenter.ConfirmNumberPresenter;

public final class ConfirmNumberActivity_MembersInjector {
    public static void injectPresenter(ConfirmNumberActivity confirmNumberActivity, ConfirmNumberPresenter presenter) {
        confirmNumberActivity.presenter = presenter;
    }

    public static void injectFormValidationController(ConfirmNumberActivity confirmNumberActivity, FormValidationController formValidationController) {
        confirmNumberActivity.formValidationController = formValidationController;
    }
}
