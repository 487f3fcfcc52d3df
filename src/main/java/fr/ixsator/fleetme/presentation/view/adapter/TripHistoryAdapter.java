/*
 * Fills a RecyclerView with past trips, one row per TripHistoryItemViewModel. updateItems refills
 * the adapter's own list and redraws all rows. Each holder's bind writes the date, time, driver,
 * stops, avatar and line into the row, and uses the rating id to decide whether the row is
 * clickable. Rows without a rating id send the bound model to the selection callback when tapped.
 * Rated rows show their score and ignore taps.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.model.TripHistoryItemViewModel;
import fr.ixsator.fleetme.presentation.view.callback.TripHistoryItemSelectionCallback;
import fr.ixsator.fleetme.presentation.view.custom.CustomLineIndicator;

import java.util.ArrayList;
import java.util.List;

public class TripHistoryAdapter extends RecyclerView.Adapter<TripHistoryAdapter.TripHistoryItemViewHolder> {

    @NonNull
    public final Context context;

    @NonNull
    public final ImageHandler imageHandler;

    @NonNull
    public final TripHistoryItemSelectionCallback callback;

    @NonNull
    public final DateTimeManager dateTimeManager;

    /**
     * Backing list owned by the adapter and read by getItemCount and onBindViewHolder. updateItems
     * refills it in place.
     */
    @NonNull
    public List<TripHistoryItemViewModel> items = new ArrayList<>();

    public TripHistoryAdapter(@NonNull final Context context,
                       @NonNull final ImageHandler imageHandler,
                       @NonNull final TripHistoryItemSelectionCallback callback,
                       @NonNull final DateTimeManager dateTimeManager) {
        this.context = context;
        this.imageHandler = imageHandler;
        this.callback = callback;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen here. notifyDataSetChanged then rebinds every visible row.
     */
    public void updateItems(@NonNull final List<TripHistoryItemViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public TripHistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // its layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_trip_history, parent, false);
        return new TripHistoryItemViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(TripHistoryItemViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so bind can use the adapter's context and imageHandler. Holders
     * are reused across positions, which is why bind resets the listener and both visibilities on
     * every call.
     */
    public class TripHistoryItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        public final TripHistoryItemSelectionCallback callback;

        @NonNull
        public final TextView monthView;

        @NonNull
        public final TextView dayView;

        @NonNull
        public final TextView timeView;

        @NonNull
        public final TextView driverNameView;

        @NonNull
        public final TextView startPointView;

        @NonNull
        public final TextView destinationView;

        @NonNull
        public final CircleImageView driverPictureView;

        @NonNull
        public final CustomLineIndicator lineIndicator;

        @NonNull
        public final RelativeLayout layout;

        @NonNull
        public final TextView ratingView;

        @NonNull
        public final ImageView arrowView;

        /**
         * Set by bind and read by onClick.
         */
        public TripHistoryItemViewModel model;

        public TripHistoryItemViewHolder(@NonNull View itemView,
                                  @NonNull TripHistoryItemSelectionCallback callback) {
            super(itemView);

            this.callback = callback;
            dayView = itemView.findViewById(R.id.history_activity__trip_day);
            monthView = itemView.findViewById(R.id.history_activity__trip_month);
            timeView = itemView.findViewById(R.id.history_activity__trip_time);
            driverNameView = itemView.findViewById(R.id.history_activity__driver_name);
            startPointView = itemView.findViewById(R.id.history_activity__start_point_name);
            destinationView = itemView.findViewById(R.id.history_activity__destination_point_name);
            driverPictureView = itemView.findViewById(R.id.history_activity__driver_picture);
            lineIndicator = itemView.findViewById(R.id.history_activity__line_number);
            layout = itemView.findViewById(R.id.history_activity__global_layout);
            ratingView = itemView.findViewById(R.id.trip_history_item_rating);
            arrowView = itemView.findViewById(R.id.right_arrow);

        }

        @Override
        public void onClick(View v) {
            // Sends whatever model the last bind stored. Clicks only reach here for rows bound
            // without a rating id, because bind clears the listener otherwise.
            callback.onTripHistoryItemSelected(model);
        }

        public final void bind(@NonNull final TripHistoryItemViewModel model) {
            this.model = model;
            // Upper-cases the first letter and lower-cases the rest, using the default locale, so
            // "AVRIL" becomes "Avril". An empty month would make substring(0, 1) throw.
            final String monthUcf = model.getMonth().substring(0, 1).toUpperCase() + model.getMonth().substring(1).toLowerCase();
            monthView.setText(monthUcf);
            dayView.setText(model.getDay());
            timeView.setText(model.getTimeTrip());
            driverNameView.setText(model.getDriverName());
            startPointView.setText(model.getStartPointAddress());
            destinationView.setText(model.getDestinationPointAddress());
            imageHandler.showAvatar(context, model.getDriverImgUrl(), driverPictureView);
            lineIndicator.setLineNumber(model.getLineName());
            // Color.parseColor throws IllegalArgumentException if the line colour is not a
            // parsable form such as "#RRGGBB".
            lineIndicator.setLineIndicatorBackground(Color.parseColor(model.getLineColor()));

            // Only trips that are not rated yet can be selected
            if(model.getRatingId() != null && !model.getRatingId().isEmpty()) {
                // The listener must be cleared because holders are recycled. Otherwise a holder
                // bound earlier to an unrated trip would still forward taps for this rated one. A
                // null rating id and an empty one both count as not rated.
                layout.setOnClickListener(null);
                ratingView.setVisibility(View.VISIBLE);
                // The score is formatted with the default locale through the rating text resource.
                String text = String.format(context.getString(R.string.rating_average_text), model.getScore());
                ratingView.setText(text);
                // The arrow is hidden on rated rows and shown in the else branch, so it only
                // appears on rows that respond to taps.
                arrowView.setVisibility(View.INVISIBLE);
            } else {
                layout.setOnClickListener(this);
                ratingView.setVisibility(View.INVISIBLE);
                arrowView.setVisibility(View.VISIBLE);
            }
        }
    }
}
