/*
 * Connects a SearchStopResultActivity to the eight views it uses and releases them again. The
 * constructor looks up each view by id under the given root and stores it in the activity's field.
 * Unbind detaches the activity first and then nulls the same fields, so the views of a discarded
 * layout are no longer referenced through the activity.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class SearchStopResultActivity_ViewBinding implements Unbinder {
  public SearchStopResultActivity target;

  public SearchStopResultActivity_ViewBinding(SearchStopResultActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an IllegalStateException naming the quoted field when the id
    // is missing or the view has another type, so a layout change surfaces here rather than as a
    // later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.register_search_stop_result_toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearchStop = Utils.findRequiredViewAsType(source, R.id.activity__search_edittext, "field 'etSearchStop'", EditText.class);
    target.ivCleanSearchStop = Utils.findRequiredViewAsType(source, R.id.activity__search_close_image, "field 'ivCleanSearchStop'", ImageView.class);
    target.recentStopsBlock = Utils.findRequiredViewAsType(source, R.id.activity__search_recent_list, "field 'recentStopsBlock'", LinearLayout.class);
    target.llAllStops = Utils.findRequiredViewAsType(source, R.id.activity__search_allstops_list, "field 'llAllStops'", LinearLayout.class);
    target.llCloseStops = Utils.findRequiredViewAsType(source, R.id.activity__search_close_list, "field 'llCloseStops'", LinearLayout.class);
    target.headerAllStops = Utils.findRequiredViewAsType(source, R.id.activity__search_stop__header, "field 'headerAllStops'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.search_stop_activity__coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SearchStopResultActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearchStop = null;
    target.ivCleanSearchStop = null;
    target.recentStopsBlock = null;
    target.llAllStops = null;
    target.llCloseStops = null;
    target.headerAllStops = null;
    target.coordinatorLayout = null;
  }
}
