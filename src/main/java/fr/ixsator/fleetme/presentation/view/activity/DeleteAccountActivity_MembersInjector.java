package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.presenter.DeleteAccountPresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Provider;

/**
 * Assigns the presenter and click listener factory to the activity's public fields.
 */
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
    private final Provider<DeleteAccountPresenter> deleteAccountPresenterProvider;
    private final Provider<ClickListenerFactory> clickListenerFactoryProvider;

    public DeleteAccountActivity_MembersInjector(
        Provider<DeleteAccountPresenter> deleteAccountPresenterProvider,
        Provider<ClickListenerFactory> clickListenerFactoryProvider) {
        this.deleteAccountPresenterProvider = deleteAccountPresenterProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
    }

    @Override
    public void injectMembers(DeleteAccountActivity instance) {
        injectDeleteAccountPresenter(instance, deleteAccountPresenterProvider.get());
        injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
    }

    public static void injectDeleteAccountPresenter(DeleteAccountActivity deleteAccountActivity, DeleteAccountPresenter deleteAccountPresenter) {
        deleteAccountActivity.deleteAccountPresenter = deleteAccountPresenter;
    }

    public static void injectClickListenerFactory(DeleteAccountActivity deleteAccountActivity, ClickListenerFactory clickListenerFactory) {
        deleteAccountActivity.clickListenerFactory = clickListenerFactory;
    }
}
