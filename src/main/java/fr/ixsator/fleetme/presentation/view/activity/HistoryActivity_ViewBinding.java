/*
 * Assigns HistoryActivity's seven @BindView fields by looking up each id inside the source view; a
 * lookup throws if its view is absent or has another type. unbind sets the same fields back to
 * null. No listeners are attached, so nothing else needs undoing. unbind works once, because it
 * clears target first and a second call then throws.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. The null check in unbind relies on this.
   */
  public HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.history_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.history_activity__recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.history_activity__progressbar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.history_activity__no_content_view, "field 'noContentView'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.history_activity__content_layout, "field 'contentLayout'", CoordinatorLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.history_activity__header, "field 'header'", FrameLayout.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.history_activity__header_text, "field 'headerText'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // Checking and nulling target before clearing the fields makes a repeated unbind fail at once
    // rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBarLayout = null;
    target.noContentView = null;
    target.contentLayout = null;
    target.header = null;
    target.headerText = null;
  }
}
