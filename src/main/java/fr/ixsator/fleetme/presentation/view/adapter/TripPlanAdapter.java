/*
 * Fills a RecyclerView with planned trips, one row per TripPlanItemViewModel. updateItems refills
 * an owned list and redraws all rows. Each holder's bind copies the model's fields into its row
 * and keeps the model for clicks, and every bound row is clickable. A connected user's tap goes to
 * the selection callback. Otherwise the holder builds a DisruptedSearchViewModel with departure,
 * arrival, driver and trip time, and shows an OK/Cancel dialog whose OK listener comes from
 * createGoToLoginActivityListener with that data.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.DisruptedSearchViewModel;
import fr.ixsator.fleetme.presentation.model.TripPlanItemViewModel;
import fr.ixsator.fleetme.presentation.view.callback.TripPlanItemSelectionCallback;
import fr.ixsator.fleetme.presentation.view.custom.CustomLineIndicator;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import java.util.ArrayList;
import java.util.List;

public class TripPlanAdapter extends RecyclerView.Adapter<TripPlanAdapter.TripPlanItemViewHolder> {

    @NonNull
    public final Context context;

    @NonNull
    public final ImageHandler imageHandler;

    @NonNull
    public final TripPlanItemSelectionCallback callback;

    @NonNull
    public final UserPreferences userPreferences;

    @NonNull
    public final DialogBoxFactory dialogBoxFactory;

    @NonNull
    public final ClickListenerFactory clickListenerFactory;

    @NonNull
    public final DateTimeManager dateTimeManager;

    /**
     * Backing list owned by the adapter. getItemCount and onBindViewHolder read it, and
     * updateItems refills it in place.
     */
    @NonNull
    public List<TripPlanItemViewModel> items = new ArrayList<>();

    public TripPlanAdapter(@NonNull final Context context,
                    @NonNull final ImageHandler imageHandler,
                    @NonNull final TripPlanItemSelectionCallback callback,
                    @NonNull final UserPreferences userPreferences,
                    @NonNull final DialogBoxFactory dialogBoxFactory,
                    @NonNull final ClickListenerFactory clickListenerFactory,
                    @NonNull final DateTimeManager dateTimeManager) {
        this.context = context;
        this.imageHandler = imageHandler;
        this.callback = callback;
        this.userPreferences = userPreferences;
        this.dialogBoxFactory = dialogBoxFactory;
        this.clickListenerFactory = clickListenerFactory;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Clears and refills this list from the argument, so the caller keeps its own list, then
     * rebinds every row with notifyDataSetChanged.
     */
    public void updateItems(@NonNull final List<TripPlanItemViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public TripPlanItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row; parent only
        // provides layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_trip_plan, parent, false);
        return new TripPlanItemViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(TripPlanItemViewHolder viewHolder, int i) {
        // i is a position within 0 to getItemCount() - 1 of the current list.
        viewHolder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class that uses the adapter's context, preferences, factories and image
     * handler. Holders are recycled, so bind rewrites every view it touches.
     */
    public class TripPlanItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        public final TripPlanItemSelectionCallback callback;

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

        /**
         * Minimum number of ratings before the average is shown. It is read from an integer
         * resource once, when the holder is created.
         */
        public final int ratingLimit;

        /**
         * Model from the last bind. onClick depends on it, so a row must be bound before it can be
         * tapped.
         */
        public TripPlanItemViewModel model;

        public TripPlanItemViewHolder(@NonNull View itemView,
                               @NonNull TripPlanItemSelectionCallback callback) {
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
            ratingView = itemView.findViewById(R.id.rating);
            ratingLimit = context.getResources().getInteger(R.integer.rating_limit);
        }

        /**
         * Connected users go straight to the callback. Otherwise the builder receives the vehicle
         * trip id, the departure and arrival ids with their addresses, the driver id, and the trip
         * time string as the selected date. This holder's canonical class name is given as the
         * disruption activity name.
         */
        @Override
        public void onClick(View v) {
            if (userPreferences.isConnected()) {
                callback.onTripPlanItemSelected(model);
            } else {
                // Not connected: offer to log in, carrying the selected trip along
                final DisruptedSearchViewModel disruptedSearchViewModel = new DisruptedSearchViewModel.Builder()
                        .withTripId(model.getVehicleTripId())
                        .withDepartureId(model.getDepartureLogicalId())
                        .withDepartureName(model.getStartPointAddress())
                        .withArrivalId(model.getArrivalLogicalId())
                        .withArrivalName(model.getDestinationPointAddress())
                        .withDriverId(model.getDriverId())
                        .withSelectedDate(model.getTimeTrip())
                        .withDisruptionActivityName(TripPlanItemViewHolder.class.getCanonicalName())
                        .withDriverInfoType(DriverInformationType.BOOKING_INFO)
                        .withBookingState(BookingStateType.NONE)
                        .build();
                final Dialog dialog = dialogBoxFactory.createOkCancelDialog(context,
                        context.getString(R.string.next_passing_time_without_account_dialog__title),
                        context.getString(R.string.next_passing_time_without_account_dialog__message),
                        DialogBoxType.OK_CANCEL_DISMISSIBLE,
                        clickListenerFactory.createGoToLoginActivityListener(context, false, disruptedSearchViewModel),
                        clickListenerFactory.createDismissListener());
                // Only a non-null dialog is shown; a null result leaves the tap without visible
                // effect.
                if (dialog != null) {
                    dialog.show();
                }
            }
        }

        public final void bind(@NonNull final TripPlanItemViewModel model) {
            this.model = model;
            // Capitalises the month, so "JUIN" becomes "Juin". The month must be non-empty, or
            // substring(0, 1) throws StringIndexOutOfBoundsException.
            final String monthUcf = model.getMonth().substring(0, 1).toUpperCase() + model.getMonth().substring(1).toLowerCase();
            monthView.setText(monthUcf);
            dayView.setText(model.getDay());
            timeView.setText(model.getTimeTrip());
            driverNameView.setText(model.getDriverName());
            startPointView.setText(model.getStartPointAddress());
            destinationView.setText(model.getDestinationPointAddress());
            imageHandler.showAvatar(context, model.getDriverImgUrl(), driverPictureView);
            lineIndicator.setLineNumber(model.getLineName());
            // Throws IllegalArgumentException unless the line colour parses, for example
            // "#00AA88".
            lineIndicator.setLineIndicatorBackground(Color.parseColor(model.getLineColor()));
            // Set on every bind, so any recycled holder is clickable and reads its new model.
            layout.setOnClickListener(this);

            // Shows the average only when the rating count reaches the limit. With a limit of 5,
            // an item with 4 ratings stays hidden and one with 5 is shown.
            if (model.getRatingNumber() >= ratingLimit) {
                ratingView.setVisibility(View.VISIBLE);
                String rating = String.format(context.getString(R.string.rating_average_text), model.getRatingAverage());
                ratingView.setText(rating);
            } else {
                // Needed for recycled holders, so a previous item's rating does not stay visible.
                // INVISIBLE keeps the row layout stable.
                ratingView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
