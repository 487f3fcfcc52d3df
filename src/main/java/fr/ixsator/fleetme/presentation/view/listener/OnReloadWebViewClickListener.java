/*
 * Makes a dialog button call the callback's onReloadWebView, whichever button it is attached to;
 * the dialog is passed in but is neither read nor dismissed here.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.view.callback.OnReloadWebViewCallback;

public class OnReloadWebViewClickListener implements DialogInterface.OnClickListener {

    public final OnReloadWebViewCallback callback;

    public OnReloadWebViewClickListener(OnReloadWebViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onReloadWebView();
    }
}
