/*
 * Each pull-to-refresh gesture calls the presenter's retry, so a refresh reruns whatever that
 * presenter retries; nothing here stops the refresh indicator.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fr.ixsator.fleetme.presentation.presenter.RetryablePresenter;

public class SwipeToRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RetryablePresenter presenter;

    public SwipeToRefreshListener(RetryablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.retry();
    }
}
