/*
 * Callbacks for a card registration web view's load, success and failure.
 */
package fr.ixsator.fleetme.presentation.view.listener;

public interface CardRegistrationWebViewListener {
    void onPageLoaded();

    void onCardRegistered();

    void onCardRegistrationFailed();
}
