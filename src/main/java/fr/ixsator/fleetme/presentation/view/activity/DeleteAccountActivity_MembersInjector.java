/*
 * Static helpers that write a DeleteAccountPresenter and a ClickListenerFactory into the matching
 * public fields of a DeleteAccountActivity. Each is a plain assignment with no null check.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.presenter.DeleteAccountPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public final class DeleteAccountActivity_MembersInjector {
    public static void injectDeleteAccountPresenter(DeleteAccountActivity deleteAccountActivity, DeleteAccountPresenter deleteAccountPresenter) {
        deleteAccountActivity.deleteAccountPresenter = deleteAccountPresenter;
    }

    public static void injectClickListenerFactory(DeleteAccountActivity deleteAccountActivity, ClickListenerFactory clickListenerFactory) {
        deleteAccountActivity.clickListenerFactory = clickListenerFactory;
    }
}
