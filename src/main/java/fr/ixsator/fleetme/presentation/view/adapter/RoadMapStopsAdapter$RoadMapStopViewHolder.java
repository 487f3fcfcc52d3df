/*
 * Holds the views of one road-map stop row in a RecyclerView list. Its fields are filled by
 * RoadMapStopsAdapter$RoadMapStopViewHolder_ViewBinding from the @BindView ids, and the
 * constructor alone leaves them null.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import fr.ixsator.fleetme.alterneo.passenger.R;

public class RoadMapStopsAdapter$RoadMapStopViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.road_map_item__stop_time)
  public TextView stopTimeTextView;

  @BindView(R.id.road_map_item__stop_description)
  public TextView stopDescriptionTextView;

  @BindView(R.id.road_map_item__flag_layout)
  public LinearLayout flagLayout;

  @BindView(R.id.road_map_item__passenger_pickup_dropoff)
  public TextView passengerPickUpOrDropOffView;

  @BindView(R.id.road_map_item__flag)
  public ImageView flagImageView;

  @BindView(R.id.road_map_item__track_line_divider)
  public LinearLayout dividerLayout;

  /**
   * Both track-line fields are plain Views, so any view type with that id can be bound.
   */
  @BindView(R.id.road_map_item__track_line_before_time)
  public View trackLineBeforeTime;

  @BindView(R.id.road_map_item__track_line_after_time)
  public View trackLineAfterTime;

  @BindView(R.id.road_map_item__container)
  public LinearLayout container;

  protected RoadMapStopsAdapter$RoadMapStopViewHolder(View itemView) {
    super(itemView);
  }
}
