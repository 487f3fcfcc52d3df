/*
 * Deletes the user's account and clears local login data. deleteAccount shows progress and runs
 * the deletion use case, and the answer comes back over the event bus to onDeleteAccountAnswer.
 * That handler hides progress and, on success, clears the connected flag, name and picture before
 * navigating to login; on failure it shows an error. The view must be set and listening started
 * before deleteAccount is called, because the handler uses the view with no null check.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.DeleteAccountAnswer;
import fr.ixsator.fleetme.domain.usecase.DeleteAccountUseCase;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.view.DeleteAccountView;

import javax.inject.Inject;

public class DeleteAccountPresenter implements Presenter<DeleteAccountView> {

    public static final String logTag = "FLEETME " + DeleteAccountPresenter.class.getSimpleName();

    /**
     * Null sentinels written to preferences to erase the stored name and picture URL.
     */
    public static final String NO_PASSENGER_NAME = null;
    public static final String NO_PASSENGER_PICTURE_URL = null;

    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final UserPreferences userPreferences;
    public DeleteAccountView view;

    @Inject
    public DeleteAccountPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, UserPreferences userPreferences) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.userPreferences = userPreferences;
    }

    public void setView(DeleteAccountView view) {
        // Guava throws NullPointerException with this message for a null view. detachView is the
        // only place the field becomes null.
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void deleteAccount() {
        view.showDeleteProgress();
        DeleteAccountUseCase daauc = useCaseFactory.createDeleteAccountUseCase();
        useCaseRunner.runUseCase(daauc);
    }

    public void detachView() {
        // onDeleteAccountAnswer dereferences the view, so stopListening should be called along
        // with this.
        this.view = null;
    }

    public void stopListening() {
        eventBus.unregisterSubscriber(this);
    }

    public void startListening() {
        eventBus.registerSubscriber(this);
    }

    @Subscribe
    public void onDeleteAccountAnswer(DeleteAccountAnswer answer) {
        this.view.hideDeleteProgress();

        if(answer.isSuccessful()) {
            // Only the connected flag, name and picture are reset here; other stored preferences
            // are left untouched.
            userPreferences.setConnected(false);
            userPreferences.setPassengerName(NO_PASSENGER_NAME);
            userPreferences.setPassengerPictureUrl(NO_PASSENGER_PICTURE_URL);

            this.view.navigateToLoginAfterDeletion();
        }
        else {
            this.view.showMessage(R.string.delete_account_activity__delete_error);
        }
    }
}
