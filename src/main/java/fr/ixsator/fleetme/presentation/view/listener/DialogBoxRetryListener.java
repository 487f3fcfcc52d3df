/*
 * Dialog button listener that asks the RetryablePresenter to retry; the button index is ignored,
 * so any button it is set on triggers a retry.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.DialogInterface;

import fr.ixsator.fleetme.presentation.presenter.RetryablePresenter;

public class DialogBoxRetryListener implements DialogInterface.OnClickListener {

    public final RetryablePresenter presenter;

    public DialogBoxRetryListener(RetryablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.retry();
    }
}
