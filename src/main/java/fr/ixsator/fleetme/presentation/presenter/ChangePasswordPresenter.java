/*
 * Drives the change password screen. changePassword shows a non-dismissible progress dialog and
 * runs the change password use case with the old and new password. The ChangePasswordAnswer from
 * the event bus closes that dialog and shows either success or an error message chosen from the
 * answer's status. register must have been called for the answer to reach this presenter, and a
 * view must be attached when it arrives.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.ChangePasswordAnswer;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.message.ChangePasswordMessage;
import fr.ixsator.fleetme.presentation.view.ChangePasswordActivityView;

public class ChangePasswordPresenter implements Presenter<ChangePasswordActivityView> {
    /**
     * Log tag made of a fixed prefix followed by this class's simple name.
     */
    public static final String TAG = "FLEETME " + ChangePasswordPresenter.class.getSimpleName();
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final DialogBoxFactory dialogBoxFactory;
    public final Context context;
    public final EventBus eventBus;
    public ChangePasswordActivityView view;
    /**
     * Kept between changePassword and the answer, so the answer handler can dismiss it; null
     * before the first request.
     */
    public Dialog progressDialog;

    public ChangePasswordPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DialogBoxFactory dialogBoxFactory,
                                   Context context) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.dialogBoxFactory = dialogBoxFactory;
        this.context = context;
    }

    public void attachView(ChangePasswordActivityView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void unregister() {
        eventBus.unregisterSubscriber(this);
    }

    public void register() {
        eventBus.registerSubscriber(this);
    }

    @Subscribe
    public void getChangePasswordAnwser(ChangePasswordAnswer answer) {
        Logger.createLogger().debug(TAG, "ChangePasswordPresenter.getChangePasswordAnwser #75 getChangePasswordAnwser");

        // The dialog is dismissed before the result is shown, on success and on failure alike.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (answer.isSuccess()) {
            view.showSuccess();
        } else {
            // On failure the message resource is chosen from the answer's whole status object.
            ChangePasswordMessage changePasswordMessage = ChangePasswordMessage.fromHttpStatus(answer.getStatus());
            view.showErrorMessage(changePasswordMessage.getMessageRes());
        }
    }

    public void changePassword(String oldPassword, String newPassword) {
        // The context given to the constructor must be an Activity, since it is cast for the
        // dialog; the dialog title and message come from its string resources.
        progressDialog = dialogBoxFactory.createProgressDialog((Activity) context,
                context.getString(R.string.activity_change_password__dialog_title),
                context.getString(R.string.activity_change_password__dialog_message),
                DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
        // Shown before the use case starts, so it is already up however soon the answer arrives.
        progressDialog.show();

        useCaseRunner.runUseCase(useCaseFactory.createChangePasswordUseCase(oldPassword, newPassword));
    }

}
