/*
 * Notifies a listener that the Google Play services dialog was cancelled.
 */
package fr.ixsator.fleetme.presentation.view.callback;

public interface GooglePlayServiceDialogCancelCallback {

    void onGooglePlayServiceDialogCancelled();
}
