/*
 * Notifies a listener that the connection is judged fast enough.
 */
package fr.ixsator.fleetme.presentation.view.callback;

public interface OnFastEnoughConnectionCallback {

    void onFastEnoughConnection();

}
