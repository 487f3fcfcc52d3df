/*
 * Notifies a listener once the user has confirmed logging out.
 */
package fr.ixsator.fleetme.presentation.view.callback;

public interface LogoutConfirmedCallback {

    void onLogoutConfirmed();
}
