/*
 * Notifies a listener that a checked state changed, without passing the new value.
 */
package fr.ixsator.fleetme.presentation.view.callback;

public interface CheckChangeCallback {

    void onCheckChanged();
}
