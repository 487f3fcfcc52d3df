/*
 * Finds the four views of the network info layout by id inside the given root view, assigns them
 * to the activity's fields, and nulls them again on unbind. Every lookup is typed and fails when
 * the id is missing or the view has another type, naming the field in the message.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class NetworkInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a second unbind sees null and throws.
   */
  public NetworkInfoActivity target;

  public NetworkInfoActivity_ViewBinding(NetworkInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.networkInfo_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.networkInfoWebView = Utils.findRequiredViewAsType(source, R.id.networkInfo_web_View, "field 'networkInfoWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_networkInfo_progressBar, "field 'progressBar'", ProgressBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.networkInfo__main_content, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NetworkInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding holds no activity reference
    // afterwards.
    this.target = null;

    target.toolbar = null;
    target.networkInfoWebView = null;
    target.progressBar = null;
    target.relativeLayout = null;
  }
}
