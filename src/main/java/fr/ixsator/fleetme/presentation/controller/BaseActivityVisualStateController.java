/*
 * Builds the three dialogs shown when the device is in airplane mode, has no network, or has
 * location turned off. Each method reads a title, a message and a button label from the given
 * context's string resources. It then hands them to the dialog box factory as an
 * OK_NOT_DISMISSIBLE dialog with a null listener. The connectivity and location controllers show
 * the dialog and then attach their own listener to its positive button.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.app.AlertDialog;
import android.content.Context;

import com.google.common.base.Preconditions;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;

public class BaseActivityVisualStateController {

    public final AlertFactory alertFactory;
    public final DialogBoxFactory dialogBoxFactory;


    //------------------------ CONSTRUCTOR ------------------------
    public BaseActivityVisualStateController(final DialogBoxFactory dialogBoxFactory,final AlertFactory alertFactory) {

        super();
        // Only the dialog factory is checked, so a null one fails here rather than on the first
        // dialog request; the alert factory is stored even when it is null.
        Preconditions.checkNotNull(dialogBoxFactory, "DialogBoxFactory cannot be null");

        this.dialogBoxFactory = dialogBoxFactory;
        this.alertFactory = alertFactory;
    }


    //------------------------ Methods ------------------------
    public AlertDialog createAirPlaneModeDialog(Context context) {

        // Strings are read from the passed context on every call, so the text follows that
        // context's current resources and locale.
        final String title = context
                .getResources()
                .getString(R.string.base_activity__air_plane_mode_title);

        final String message = context
                .getResources()
                .getString(R.string.base_activity__air_plane_mode_message);

        final String positiveButtonText = context
                .getResources()
                .getString(R.string.base_activity__air_plane_mode_positive_button_text);

        // The null argument means no click behaviour is bound here; the caller must attach the
        // positive button listener after show().
        final AlertDialog goToAirplaneModeDialog = this.dialogBoxFactory
                .createCustomButtonDialog(context,
                        title,
                        message,
                        DialogBoxType.OK_NOT_DISMISSIBLE,
                        null,
                        positiveButtonText);

        return  goToAirplaneModeDialog;
    }

    /**
     * Same shape as the airplane dialog but with the location strings. LocationEventController
     * pairs it with a listener that opens the location settings.
     */
    public AlertDialog createNoLocationDialog(Context context) {

        final String title = context
                .getResources()
                .getString(R.string.base_activity__no_location_mode_title);

        final String message = context
                .getResources()
                .getString(R.string.base_activity__no_location_mode_message);

        final String positiveButtonText = context
                .getResources()
                .getString(R.string.base_activity__no_location_mode_positive_button_text);

        final AlertDialog noLocationDialog = this.dialogBoxFactory
                .createCustomButtonDialog(context,
                        title,
                        message,
                        DialogBoxType.OK_NOT_DISMISSIBLE,
                        null,
                        positiveButtonText);

        return  noLocationDialog;
    }

    /**
     * Used by ConnectivityEventController only when airplane mode is off and the connectivity
     * wrapper reports no connection.
     */
    public AlertDialog createNoNetworkDialog(Context context) {


        final String title = context
                .getResources()
                .getString(R.string.base_activity__no_network_title);

        final String message = context
                .getResources()
                .getString(R.string.base_activity__no_network_message);

        final String positiveButtonText = context
                .getResources()
                .getString(R.string.base_activity__no_network_positive_button_text);

        final AlertDialog noNetworkDialog = this.dialogBoxFactory
                .createCustomButtonDialog(context,
                        title,
                        message,
                        DialogBoxType.OK_NOT_DISMISSIBLE,
                        null,
                        positiveButtonText);

        return  noNetworkDialog;
    }
}
