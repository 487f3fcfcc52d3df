/*
 * Builds Material snackbars and toasts for a given view or context. createSnackbar is the base
 * builder: the network-error and OK variants call it and then add one action button, while
 * createRetrySnackbar builds its own indefinite snackbar whose retry listener comes from the
 * injected ClickListenerFactory. Every snackbar built here passes through applyDismissibility,
 * which attaches UndismissableCallback only for INFO_UNDISMISSABLE. Each method returns the
 * snackbar or toast without showing it, so the caller must call show().
 */
package fr.ixsator.fleetme.presentation.infrastructure.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.presenter.RetryablePresenter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

public class AlertFactory {

    /**
     * Used only by createRetrySnackbar, which asks it for the retry listener bound to a presenter.
     */
    public final ClickListenerFactory clickListenerFactory;

    public AlertFactory(final ClickListenerFactory clickListenerFactory) {
        this.clickListenerFactory = clickListenerFactory;
    }

    public Snackbar createSnackbar(final View contextView, final int resId, final int duration, final AlertType alertType) {
        final Snackbar snackbar = Snackbar.make(contextView, resId, duration);
        // The callback is attached before the snackbar is returned, so it is already registered
        // when the caller shows it and onShown fires.
        applyDismissibility(snackbar, alertType);
        return snackbar;
    }

    public Snackbar createNetworkErrorSnackbar(final View contextView, final int resId,
                                               final int duration, final  AlertType alertType,
                                               final View.OnClickListener clickListener) {
        final Snackbar snackbar = createSnackbar(contextView, resId, duration, alertType);
        // The label comes from a string resource, and clickListener runs when the user presses it.
        snackbar.setAction(R.string.error__network_action, clickListener);
        return snackbar;
    }

    public Snackbar createSnackbarWithOkAction(final View contextView, final int resId, final int duration,
                                               final AlertType alertType, final View.OnClickListener clickListener) {
        final Snackbar snackbar = createSnackbar(contextView, resId, duration, alertType);
        snackbar.setAction(R.string.alert_dialog__ok_button, clickListener);
        return snackbar;
    }

    public final void applyDismissibility(final Snackbar snackbar, final AlertType alertType) {
        // This is an identity check on the constant, not a read of AlertType.dismissable.
        // INFO_DISMISSABLE and null both leave the snackbar unchanged without throwing.
        if (alertType == AlertType.INFO_UNDISMISSABLE) {
            snackbar.addCallback(new UndismissableCallback());
        }
    }

    public Toast makeToast(final Context context, final CharSequence text, final int duration) {
        return Toast.makeText(context, text, duration);
    }

    public Snackbar createRetrySnackbar(final View contextView, final RetryablePresenter retryablePresenter, final AlertType alertType) {
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed in code or its action is
        // pressed. Combined with INFO_UNDISMISSABLE, a swipe cannot remove it either.
        final Snackbar snackbar = Snackbar.make(contextView, R.string.alert_dialog__generic_message_error, Snackbar.LENGTH_INDEFINITE);
        // The factory wraps the presenter in a click listener, so pressing the button hands the
        // retry to that presenter.
        snackbar.setAction(R.string.alert_dialog__retry_button, clickListenerFactory.createRetrySnackBarListener(retryablePresenter));
        applyDismissibility(snackbar, alertType);
        return snackbar;
    }

    // Removes the swipe-to-dismiss behavior once the snackbar is shown.
    private class UndismissableCallback extends Snackbar.Callback {

        @Override
        public void onShown(final Snackbar snackbar) {
            // The superclass handler runs first, and the layout change is made afterwards.
            super.onShown(snackbar);
            // Swipe-to-dismiss lives as a Behavior on the CoordinatorLayout params of the
            // snackbar's view. Clearing that behavior removes the gesture.
            ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
            // Params from any other parent carry no behavior, and casting them would throw, so
            // those cases are skipped.
            if (params instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) params).setBehavior((CoordinatorLayout.Behavior) null);
            }
        }

    }

}
