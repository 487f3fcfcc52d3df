/*
 * Asks a listener to reload its web view.
 */
package fr.ixsator.fleetme.presentation.view.callback;

public interface OnReloadWebViewCallback {
    public void onReloadWebView();
}
