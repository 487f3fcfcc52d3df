/*
 * Fills a RecyclerView with upcoming passings at a stop, one row per StopNextPassingTimeViewModel.
 * updateItems refills the adapter's own list and redraws every row. onBindViewHolder hands each
 * item to the holder's bind, which stores the model and writes its fields into the row views. The
 * holder is a non-static inner class, so it reads the adapter's context, image handler, date
 * manager, preferences and factories directly. When the user is connected, a tap on a row goes to
 * the selection callback. Otherwise the tap shows an OK/Cancel dialog whose OK listener comes from
 * createGoToLoginActivityListener and carries the trip details.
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
import fr.ixsator.fleetme.presentation.model.StopNextPassingTimeViewModel;
import fr.ixsator.fleetme.presentation.view.callback.StopPassingTimeSelectionCallback;
import fr.ixsator.fleetme.presentation.view.custom.CustomLineIndicator;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import java.util.ArrayList;
import java.util.List;

public class StopNextPassingTimesAdapter
        extends RecyclerView.Adapter<StopNextPassingTimesAdapter.StopNextPassingTimeViewHolder> {

    @NonNull
    public final Context context;

    @NonNull
    public final ImageHandler imageHandler;

    @NonNull
    public final StopPassingTimeSelectionCallback callback;

    @NonNull
    public final DateTimeManager dateTimeManager;

    @NonNull
    public final ClickListenerFactory clickListenerFactory;

    @NonNull
    public final UserPreferences userPreferences;

    @NonNull
    public final DialogBoxFactory dialogBoxFactory;

    /**
     * Backing list owned by the adapter. getItemCount and onBindViewHolder read it, and
     * updateItems refills it in place rather than swapping in the caller's list.
     */
    @NonNull
    public List<StopNextPassingTimeViewModel> items = new ArrayList<>();

    public StopNextPassingTimesAdapter(@NonNull final Context context, @NonNull final ImageHandler imageHandler,
                                @NonNull final StopPassingTimeSelectionCallback callback,
                                @NonNull final DateTimeManager dateTimeManager,
                                @NonNull final ClickListenerFactory clickListenerFactory,
                                @NonNull final UserPreferences userPreferences,
                                @NonNull final DialogBoxFactory dialogBoxFactory) {
        this.context = context;
        this.imageHandler = imageHandler;
        this.callback = callback;
        this.dateTimeManager = dateTimeManager;
        this.clickListenerFactory = clickListenerFactory;
        this.userPreferences = userPreferences;
        this.dialogBoxFactory = dialogBoxFactory;
    }

    /**
     * Clears this list and then copies in the given items, so later changes to the caller's list
     * are not seen here until the next call. notifyDataSetChanged then rebinds every row, because
     * no finer change range is worked out.
     */
    public void updateItems(@NonNull final List<StopNextPassingTimeViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public StopNextPassingTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the inflated row the parent's layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_next_passing_times, parent, false);
        return new StopNextPassingTimeViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(StopNextPassingTimeViewHolder viewHolder, int i) {
        // i is the adapter position, from 0 to getItemCount() - 1 of the current list.
        viewHolder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the looked-up views of one row. Holders are recycled across positions, so bind must
     * set every view state it changes, including visibility and the click listener.
     */
    class StopNextPassingTimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        public final StopPassingTimeSelectionCallback callback;

        @NonNull
        public final TextView monthView;

        @NonNull
        public final TextView dayView;

        @NonNull
        public final TextView expectedTimeView;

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
        public final TextView directionView;

        @NonNull
        public final TextView ratingView;

        /**
         * Minimum number of ratings an item needs before its average is shown. It is read from an
         * integer resource once per holder, not once per bind.
         */
        public final int ratingLimit;

        /**
         * Item last passed to bind. onClick reads it, so a click only has a model once the row has
         * been bound.
         */
        public StopNextPassingTimeViewModel model;

        public StopNextPassingTimeViewHolder(@NonNull View itemView,
                                      @NonNull StopPassingTimeSelectionCallback callback) {
            super(itemView);

            this.callback = callback;
            monthView = itemView.findViewById(R.id.date_month);
            dayView = itemView.findViewById(R.id.date_day);
            expectedTimeView = itemView.findViewById(R.id.expected);
            driverNameView = itemView.findViewById(R.id.history_activity__driver_name);
            startPointView = itemView.findViewById(R.id.start_point_name);
            destinationView = itemView.findViewById(R.id.destination_point_name);
            driverPictureView = itemView.findViewById(R.id.booking_activity__driver_picture);
            lineIndicator = itemView.findViewById(R.id.history_activity__line_number);
            layout = itemView.findViewById(R.id.global_layout);
            directionView = itemView.findViewById(R.id.stop_nex_passing_times__direction);
            ratingView = itemView.findViewById(R.id.rating);
            ratingLimit = context.getResources().getInteger(R.integer.rating_limit);
        }

        /**
         * A connected user's tap goes straight to the callback with the bound model. Otherwise the
         * trip id, driver id, departure id and start address are packed into a
         * DisruptedSearchViewModel, with arrival id, arrival name and selected date passed as
         * null. This holder's canonical class name is given as the disruption activity name.
         */
        @Override
        public void onClick(View v) {
            if (userPreferences.isConnected()) {
                callback.onStopPassingTimeSelected(model);
            } else {
                // Not connected: offer to log in, carrying the selected trip along
                final DisruptedSearchViewModel disruptedSearchViewModel = new DisruptedSearchViewModel.Builder()
                        .withTripId(model.getId())
                        .withDriverId(model.getDriverId())
                        .withDepartureId(model.getDepartureLogicalId())
                        .withDepartureName(model.getStartPointAddress())
                        .withArrivalId(null)
                        .withArrivalName(null)
                        .withSelectedDate(null)
                        .withDisruptionActivityName(StopNextPassingTimeViewHolder.class.getCanonicalName())
                        .withDriverInfoType(DriverInformationType.BOOKING_INFO_NO_ARRIVAL)
                        .withBookingState(BookingStateType.ONE_WAY)
                        .build();
                final Dialog dialog = dialogBoxFactory.createOkCancelDialog(context,
                        context.getString(R.string.next_passing_time_without_account_dialog__title),
                        context.getString(R.string.next_passing_time_without_account_dialog__message),
                        DialogBoxType.OK_CANCEL_DISMISSIBLE,
                        clickListenerFactory.createGoToLoginActivityListener(context, false, disruptedSearchViewModel),
                        clickListenerFactory.createDismissListener());
                // Only a non-null dialog is shown; if the factory returns null, the tap has no
                // visible effect.
                if (dialog != null) {
                    dialog.show();
                }
            }
        }

        public final void bind(@NonNull final StopNextPassingTimeViewModel model) {
            this.model = model;
            // Same-day departures show a countdown, with the "in" label above the minute
            // difference formatted by dateTimeManager. Other days show the month and day instead.
            if (model.isToday()) {
                monthView.setText(R.string.stop_next_passing_time_in);
                dayView.setText(dateTimeManager.formatMinutes(model.getDepatureTimeDifferenceInMinutes()));
            } else {
                // Capitalises only the first letter: "JANVIER" becomes "Janvier" and "march"
                // becomes "March", using the default locale. The month must not be empty, because
                // substring(0, 1) on an empty string throws StringIndexOutOfBoundsException.
                final String monthUcf = model.getMonth().substring(0, 1).toUpperCase() + model.getMonth().substring(1).toLowerCase();
                monthView.setText(monthUcf);
                dayView.setText(model.getDay());
            }
            expectedTimeView.setText(model.getExpectedTime());
            driverNameView.setText(model.getDriverName());
            startPointView.setText(model.getStartPointAddress());
            destinationView.setText(model.getDestinationPointAddress());
            imageHandler.showAvatar(context, model.getDriverImgUrl(), driverPictureView);
            lineIndicator.setLineNumber(model.getLineName());
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse, so the line colour must be in
            // such a form.
            lineIndicator.setLineIndicatorBackground(Color.parseColor(model.getLineColor()));
            directionView.setText(model.getRoutePatternName());
            // Set on every bind, so a recycled holder always points clicks at this same holder,
            // which now holds the new model.
            layout.setOnClickListener(this);


            // The average appears only once enough ratings exist. With a limit of 3, an item with
            // 2 ratings hides it and an item with 3 shows it.
            if (model.getRatingNumber() >= ratingLimit) {
                ratingView.setVisibility(View.VISIBLE);
                // The average goes through String.format with the default locale, so number
                // formatting follows the device settings.
                String rating = String.format(context.getString(R.string.rating_average_text), model.getRatingAverage());
                ratingView.setText(rating);
            } else {
                // INVISIBLE rather than GONE keeps the rating's space in the row. This branch is
                // needed so a recycled holder does not keep showing the previous item's rating.
                ratingView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
