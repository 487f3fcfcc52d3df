/*
 * Looks up the toolbar and the fragment container by id in a source view and stores them in a
 * ConfirmNumberActivity. unbind clears those fields and the target reference.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class ConfirmNumberActivity_ViewBinding implements Unbinder {
    public ConfirmNumberActivity target;

    public ConfirmNumberActivity_ViewBinding(ConfirmNumberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has a
        // different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.confirm_number__toolbar, "field 'toolbar'", Toolbar.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.fragment_confirm_number_container, "field 'mainContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmNumberActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mainContent = null;
    }
}
