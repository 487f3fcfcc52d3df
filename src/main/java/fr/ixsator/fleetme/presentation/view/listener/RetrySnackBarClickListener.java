/*
 * Calls the presenter's retry on each click of the view it is attached to; the clicked view itself
 * is not read.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.view.View;

import fr.ixsator.fleetme.presentation.presenter.RetryablePresenter;

public class RetrySnackBarClickListener implements View.OnClickListener {
    public final RetryablePresenter presenter;

    public RetrySnackBarClickListener(RetryablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.retry();
    }
}
