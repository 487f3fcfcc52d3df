/*
 * Adds a retry hook to the Presenter contract, which the terms screens use to repeat their
 * network-info fetch.
 */
package fr.ixsator.fleetme.presentation.presenter;

import fr.ixsator.fleetme.presentation.view.AppView;

public interface RetryablePresenter<T extends AppView> extends Presenter<T> {
    void retry();
}
