/*
 * Binds the five view fields of SixCommandementsAndCGUActivity to views found by id in a layout,
 * and clears them again. The constructor looks up each id under the source view and stores the
 * view cast to the field's type. unbind nulls the target reference and every field, and can run
 * only once.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class SixCommandementsAndCGUActivity_ViewBinding implements Unbinder {
  public SixCommandementsAndCGUActivity target;

  public SixCommandementsAndCGUActivity_ViewBinding(SixCommandementsAndCGUActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.six_commandement_and_cgu_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.cguWebView = Utils.findRequiredViewAsType(source, R.id.six_commandement_and_cgu_activity__web_view, "field 'cguWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.six_commandement_and_cgu_activity__progressBar, "field 'progressBar'", ProgressBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.six_commandements_and_cgu__sliding_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.commandmentsTitle = Utils.findRequiredViewAsType(source, R.id.commandm_activity__title_id, "field 'commandmentsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SixCommandementsAndCGUActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cguWebView = null;
    target.progressBar = null;
    target.relativeLayout = null;
    target.commandmentsTitle = null;
  }
}
