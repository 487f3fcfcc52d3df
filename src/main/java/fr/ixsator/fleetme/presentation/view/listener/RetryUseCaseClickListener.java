/*
 * Each click asks the retryable presenter to retry; this behaves exactly as
 * RetrySnackBarClickListener does, ignoring which view was clicked.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.view.View;

import fr.ixsator.fleetme.presentation.presenter.RetryablePresenter;

public class RetryUseCaseClickListener implements View.OnClickListener {

    public final RetryablePresenter presenter;

    public RetryUseCaseClickListener(RetryablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.retry();
    }
}
