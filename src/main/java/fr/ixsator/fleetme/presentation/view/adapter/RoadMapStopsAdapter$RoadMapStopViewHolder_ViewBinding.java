/*
 * Connects a road-map stop view holder to its row views with Butter Knife. The constructor looks
 * up each view by id inside the source view and stores it in the matching holder field, and unbind
 * later clears those fields. The holder must be bound before its fields are read, and each binding
 * can be unbound only once.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class RoadMapStopsAdapter$RoadMapStopViewHolder_ViewBinding implements Unbinder {
  public RoadMapStopsAdapter$RoadMapStopViewHolder target;

  public RoadMapStopsAdapter$RoadMapStopViewHolder_ViewBinding(RoadMapStopsAdapter$RoadMapStopViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view has another type.
    target.stopTimeTextView = Utils.findRequiredViewAsType(source, R.id.road_map_item__stop_time, "field 'stopTimeTextView'", TextView.class);
    target.stopDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.road_map_item__stop_description, "field 'stopDescriptionTextView'", TextView.class);
    target.flagLayout = Utils.findRequiredViewAsType(source, R.id.road_map_item__flag_layout, "field 'flagLayout'", LinearLayout.class);
    target.passengerPickUpOrDropOffView = Utils.findRequiredViewAsType(source, R.id.road_map_item__passenger_pickup_dropoff, "field 'passengerPickUpOrDropOffView'", TextView.class);
    target.flagImageView = Utils.findRequiredViewAsType(source, R.id.road_map_item__flag, "field 'flagImageView'", ImageView.class);
    target.dividerLayout = Utils.findRequiredViewAsType(source, R.id.road_map_item__track_line_divider, "field 'dividerLayout'", LinearLayout.class);
    // These two fields are plain Views, so only the view's presence is checked, not its type.
    target.trackLineBeforeTime = Utils.findRequiredView(source, R.id.road_map_item__track_line_before_time, "field 'trackLineBeforeTime'");
    target.trackLineAfterTime = Utils.findRequiredView(source, R.id.road_map_item__track_line_after_time, "field 'trackLineAfterTime'");
    target.container = Utils.findRequiredViewAsType(source, R.id.road_map_item__container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoadMapStopsAdapter$RoadMapStopViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's hold on the row views, and reading them afterwards
    // yields null.
    target.stopTimeTextView = null;
    target.stopDescriptionTextView = null;
    target.flagLayout = null;
    target.passengerPickUpOrDropOffView = null;
    target.flagImageView = null;
    target.dividerLayout = null;
    target.trackLineBeforeTime = null;
    target.trackLineAfterTime = null;
    target.container = null;
  }
}
