/*
 * Wires DeleteAccountActivity to its layout. The constructor looks up the toolbar and coordinator
 * layout by id, stores them in the activity, and sends clicks on the validate button to
 * onValidateClick. unbind reverses all of this and can run only once.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
    public DeleteAccountActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    public View validateView;

    public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.cancel_trip_activity__toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cancel_trip_activity__coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.delete_account_validate, "method 'onValidateClick'");
        validateView = view;
        // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap
        // does not call deleteAccount twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the final constructor parameter, not this.target, so the listener keeps
                // reaching the activity bound at construction.
                target.onValidateClick();
            }
        });
    }

    @Override
    public void unbind() {
        DeleteAccountActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;

        // Removing the listener stops the button from holding a reference to the activity.
        validateView.setOnClickListener(null);
        validateView = null;
    }
}
