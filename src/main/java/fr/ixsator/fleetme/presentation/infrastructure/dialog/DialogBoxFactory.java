/*
 * Builds platform AlertDialogs, plus one DialogFragment, for progress, confirmation, permission,
 * retry and error cases. Each builder sets the title, the message and cancelability, which comes
 * from DialogBoxType.getDismissable(). Button labels are read from string resources, and the
 * caller's listeners are wired to them. Some methods delegate to others: the payment error dialog
 * uses createOkCancelDialog, and the permission request uses createPermissionDialog. The class
 * holds no state, and every method returns the dialog unshown.
 */
package fr.ixsator.fleetme.presentation.infrastructure.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.fleetme.presentation.view.custom.CustomDriverInfoDialog;
import fr.ixsator.fleetme.presentation.view.listener.RequestPermissionClickListener;

public class DialogBoxFactory {

    public Dialog createProgressDialog(Activity activity, String title, String message, DialogBoxType dialogBoxType) {

        // The dialog is created empty first, and its fields are then set on the dialog itself
        // rather than on the builder.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout is inflated with a null root, so layout params declared on its root element
        // are not applied.
        View view = inflater.inflate(R.layout.progress_dialog__view, null);
        alertDialog.setView(view);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        // With a NOT_DISMISSIBLE type this is false, and the back key will not cancel the dialog.
        alertDialog.setCancelable(dialogBoxType.getDismissable());

        return alertDialog;
    }

    public Dialog createPaymentErrorDialog(Context context, DialogInterface.OnClickListener onOkClickPaymentError, DialogInterface.OnClickListener onCancelClickPaymentError) {

        // The title and message are fixed payment strings, and the dialog is always
        // OK_NOT_DISMISSIBLE, so the user must pick OK or Cancel.
        return createOkCancelDialog(context,
                context.getString(R.string.payment_activity__error_message_title),
                context.getString(R.string.payment_activity__error_message),
                DialogBoxType.OK_NOT_DISMISSIBLE, onOkClickPaymentError, onCancelClickPaymentError);
    }

    public Dialog createYesNoDialog(Context context, String title, String message, DialogBoxType dialogBoxType,
                                                DialogInterface.OnClickListener onYesClick, DialogInterface.OnClickListener onNoClick) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(dialogBoxType.getDismissable());
        // The positive slot holds "yes" and the negative slot holds "no". A platform AlertDialog
        // dismisses itself after a button's listener runs, and also when the listener is null.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.alert_dialog__yes_button), onYesClick);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.alert_dialog__no_button), onNoClick);

        return alertDialog;
    }

    public Dialog createPermissionDialog(Activity activity, String title, String message,
                                         DialogBoxType dialogBoxType, final PermissionType permissionType,
                                         DialogInterface.OnClickListener onUnderstandClick) {

        // The dialog is held as a Dialog, so the AlertDialog-only setters for the message and the
        // button need casts.
        Dialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(title);
        ((AlertDialog) dialog).setMessage(message);
        // Only one button, "understand", is added, so a non-cancelable type leaves that button as
        // the only way out.
        dialog.setCancelable(dialogBoxType.getDismissable());
        ((AlertDialog) dialog).setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.alert_dialog__understand_button), onUnderstandClick);

        return dialog;
    }

    public Dialog createOkCancelDialog(Context context, String title, String message, DialogBoxType dialogBoxType,
                                                   DialogInterface.OnClickListener onOkClick, DialogInterface.OnClickListener onCancelClick) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(dialogBoxType.getDismissable());
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.alert_dialog__ok_button), onOkClick);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.alert_dialog__cancel_button), onCancelClick);

        return alertDialog;
    }

    public AlertDialog createCustomButtonDialog(Context context, String title, String message, DialogBoxType dialogBoxType,
                                                   DialogInterface.OnClickListener onOkClick, String ok) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(dialogBoxType.getDismissable());
        // The label string is used verbatim. The return type is AlertDialog rather than Dialog, so
        // callers can reach AlertDialog-specific members.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, ok, onOkClick);

        return alertDialog;
    }

    /**
     * The title is read from titleResId and the body from messageResId. The dialog cannot be
     * cancelled and shows one "understand" button.
     */
    public Dialog createPermissionRequestDialog(Activity activity, PermissionType permissionType,
                                                int titleResId, int messageResId,
                                                final RequestPermissionClickListener requestPermissionClickListener) {

        String title = activity.getString(titleResId);
        // For types other than ALL, the raw string is used, so any format placeholder in it is
        // shown literally.
        String message = activity.getString(messageResId);
        // For ALL, the message resource is used as a format string, and the main activity title
        // fills its placeholder; for example, one %s becomes that title.
        if (permissionType == PermissionType.ALL) {
            message = String.format(activity.getString(messageResId),
                    activity.getString(R.string.main_activity__title));
        }

        // The type is hard-coded to OK_NOT_DISMISSIBLE, which is what makes the dialog
        // non-cancelable.
        return createPermissionDialog(activity, title, message, DialogBoxType.OK_NOT_DISMISSIBLE, permissionType,
                requestPermissionClickListener);
    }

    public Dialog createRetryCancelDialog(final Context context, final DialogBoxType dialogBoxType,
                                          final DialogInterface.OnClickListener retryClickListener,
                                          final DialogInterface.OnClickListener cancelClickListener) {

        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // The resource overload of setTitle is used here, while the message is resolved to a
        // String first.
        alertDialog.setTitle(R.string.alert_dialog__generic_title_error);
        alertDialog.setMessage(context.getString(R.string.alert_dialog__generic_message_error));
        alertDialog.setCancelable(dialogBoxType.getDismissable());
        // Dialog.BUTTON_POSITIVE and AlertDialog.BUTTON_POSITIVE name the same DialogInterface
        // constant, so this matches the slots used by the other builders.
        alertDialog.setButton(Dialog.BUTTON_POSITIVE, context.getResources().getString(R.string.alert_dialog__retry_button), retryClickListener);
        alertDialog.setButton(Dialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.alert_dialog__cancel_button), cancelClickListener);

        return alertDialog;
    }

    public Dialog createRetryCancelDialogFromResources(final Context context, final int titleId, final int messageId,
                                                       final DialogBoxType dialogBoxType,
                                                       final DialogInterface.OnClickListener retryClickListener,
                                                       final DialogInterface.OnClickListener cancelClickListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(context.getResources().getString(titleId));
        alertDialog.setMessage(context.getResources().getString(messageId));
        alertDialog.setCancelable(dialogBoxType.getDismissable());
        // The title and message come from the caller's resource ids, but the retry and cancel
        // labels come from purchase screen strings, not the generic alert ones.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.purchase_activity__dialog_retry), retryClickListener);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.purchase_activity__dialog_cancel), cancelClickListener);

        return alertDialog;
    }

    public Dialog createMyOfferErrorDialog(final Context context, final DialogInterface.OnClickListener retryClickListener,
                                                   final DialogInterface.OnClickListener cancelClickListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(context.getResources().getString(R.string.my_offer_activity__error_loading_offer_selection_title));
        alertDialog.setMessage(context.getResources().getString(R.string.my_offer_activity__error_loading_offer_selection_message));
        // Cancelability is fixed to OK_CANCEL_DISMISSIBLE, which is true, so the caller cannot
        // make this dialog non-cancelable.
        alertDialog.setCancelable(DialogBoxType.OK_CANCEL_DISMISSIBLE.getDismissable());
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.purchase_activity__dialog_retry), retryClickListener);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.purchase_activity__dialog_cancel), cancelClickListener);
        return alertDialog;
    }

    public DialogFragment createDriverInfoDialog(Context context, int titleResourceId, String name, String message, String driverImageUrl,
                                                 DialogBoxType dialogBoxType, int positiveButtonResourceId, int negativeButtonResourceId) {
        // All resource ids are resolved to strings here, and dialogBoxType is passed through
        // unchanged. The caller receives a DialogFragment to show.
        return CustomDriverInfoDialog.newInstance(context.getString(titleResourceId), name, message, driverImageUrl, dialogBoxType, context.getString(positiveButtonResourceId),
                context.getString(negativeButtonResourceId));
    }

}
