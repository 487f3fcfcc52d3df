package fr.ixsator.fleetme.presentation.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.controller.StartNavigationToStopController;
import fr.ixsator.fleetme.presentation.model.RoadMapStopViewModel;
import fr.ixsator.fleetme.presentation.view.callback.DriverInformationWayPointAdapterCallback;
import fr.ixsator.fleetme.presentation.view.listener.BookingCancelClickListener;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.NoDriverClickListener;
import fr.ixsator.fleetme.presentation.view.listener.RoadMapStopClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter what render driver informations
 *
 * @see RecyclerView.Adapter
 * @see Serializable
 */
public class DriverInformationsRoadMapStopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Serializable {

    /**
     * Constant
     */
    private final static Float inactiveAlpha = 0.3f;

    /**
     * The definition of the type
     */
    private final DriverInformationType type;

    /**
     * The callback what manage the cancellation
     */
    private final BookingCancelClickListener bookingCancelListener;

    /**
     * The callback what manage the no driver
     */
    private final NoDriverClickListener noDriverListener;

    /**
     * The factory what manage the click for adapter
     */
    private final ClickListenerFactory clickListenerFactory;

    /**
     * The way point callback
     */
    private final DriverInformationWayPointAdapterCallback wayPointCallback;

    /**
     * The day date
     */
    private String dayDate;

    /**
     * The controller for start the navigation
     */
    private final StartNavigationToStopController navigationController;

    /**
     * The index of the departure stop
     */
    private int departureIndex = 0;

    /**
     * The index of the arrival stop
     */
    private int arrivalIndex = 0;

    /**
     * The list of the stops
     */
    private List<RoadMapStopViewModel> stops = new ArrayList<>();

    /**
     * The list of the stops indexed by location
     */
    private final Map<LatLng, Integer> stopIndexByLatLng = new HashMap<>();

    /**
     * The list of the stops indexed by Name
     */
    private final Map<String, Integer> stopIndexByName = new HashMap<>();

    /**
     * The index of the selected element
     */
    private int selectedIndex = RecyclerView.NO_POSITION;

    /**
     * Get the index of the stop
     *
     * @param latLong The latLong
     * @return The index
     */
    public int getStopIndex(LatLng latLong) {
        // Exact LatLng equality is required; a location that differs by any fraction of a degree
        // gives NO_POSITION.
        if (!stopIndexByLatLng.containsKey(latLong)) {
            return RecyclerView.NO_POSITION;
        }
        // The value is a stop index starting at 0, not an adapter position; add 1 before comparing
        // it with positions here.
        return stopIndexByLatLng.get(latLong);
    }

    /**
     * Get the index of the stop
     *
     * @param stopName The name of the stop
     * @return The index
     */
    public int getStopIndex(String stopName) {
        // An unknown or null name gives NO_POSITION rather than an exception from unboxing a
        // missing value.
        if (!stopIndexByName.containsKey(stopName)) {
            return RecyclerView.NO_POSITION;
        }
        return stopIndexByName.get(stopName);
    }

    /**
     * DriverInformationsRoadMapStopsAdapter constructor what manage each stop of the booking
     *
     * @param type                     The type of the activity
     * @param bookingCancelListener    The callback what manage the cancellation
     * @param noDriverListener         The callback what manage the no driver
     * @param clickListenerFactory     Builds the listener of each stop's click
     * @param context                  The application context
     */
    public DriverInformationsRoadMapStopsAdapter(DriverInformationType type,
                                                 BookingCancelClickListener bookingCancelListener,
                                                 NoDriverClickListener noDriverListener,
                                                 ClickListenerFactory clickListenerFactory,
                                                 DriverInformationWayPointAdapterCallback wayPointCallback,
                                                 Context context) {
        super();

        this.type = type;
        this.bookingCancelListener = bookingCancelListener;
        this.noDriverListener = noDriverListener;
        this.clickListenerFactory = clickListenerFactory;
        this.wayPointCallback = wayPointCallback;

        // Only the navigation controller keeps the context; the adapter itself does not store it.
        navigationController = new StartNavigationToStopController(context);
    }

    /**
     * Maps each stop location and name to its index in stops, starting at 0. When two stops share
     * a location or a name, the later stop's index wins.
     */
    private void buildIndexes() {
        int index = 0;
        this.stopIndexByLatLng.clear();
        this.stopIndexByName.clear();

        for (RoadMapStopViewModel stop : stops) {
            this.stopIndexByLatLng.put(stop.getStopLatLng(), index);
            this.stopIndexByName.put(stop.getStopName(), index);
            index++;
        }
    }

    /**
     * Select stop
     *
     * @param indexNotShifted The index of the roadmap stop what select
     */
    public void selectStop(int indexNotShifted) {

        // Stop indexes are shifted by one because the header takes adapter position 0. For
        // example, stop 2 is drawn at position 3. The full refresh runs only when the selection
        // really changes.
        if (selectedIndex != indexNotShifted + 1) {
            selectedIndex = indexNotShifted + 1;
            notifyDataSetChanged();
        }
    }

    /**
     * Create a view holder
     *
     * @param parent   The parent
     * @param viewType The view type
     * @return The view holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Position 0 is the header, 1 to n are the stops and n + 1 is the footer, as
        // getItemViewType decides.
        if (viewType == RoadMapStopAdapterType.HEADER.getId()) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.road_map_header, parent, false);
            return new RoadMapHeaderViewHolder(view);
        }

        if (viewType == RoadMapStopAdapterType.FOOTER.getId()) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.road_map_footer, parent, false);
            return new RoadMapFooterViewHolder(view);
        }

        if (viewType == RoadMapStopAdapterType.ITEM.getId()) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.road_map_item, parent, false);
            return new RoadMapStopViewHolder(view);
        }
        return null;
    }

    /**
     * Indicate that the item is the header
     *
     * @param position The position of the item
     * @return true if the item is the header else false
     */
    private boolean isHeader(int position) {

        return position == 0;
    }

    /**
     * Indicate that the item is the footer
     *
     * @param position The position of the item
     * @return true if the item is the footer else false
     */
    private boolean isFooter(int position) {

        // With no stops the footer sits at position 1, directly after the header.
        return position == stops.size() + 1;
    }

    /**
     * Set the index of the departure stop
     *
     * @param pIndex The index of the stop
     */
    public void setDepartureIndex(int pIndex) {
        // The index is stored even when it is out of range. It is still used when stops are bound,
        // but a stop is marked as departure only when the index falls inside the list.
        this.departureIndex = pIndex;

        if (!stops.isEmpty() && (pIndex > -1) && (pIndex < stops.size())) {
            stops.get(pIndex).switchToDepartureStop();
            notifyDataSetChanged();
        }
    }

    /**
     * Set the index of the arrival stop
     *
     * @param pIndex The index of the stop
     */
    public void setArrivalIndex(int pIndex) {
        this.arrivalIndex = pIndex;
        // Index 0 is never marked as arrival here, while setDepartureIndex accepts 0. An index
        // equal to stops.size() is rejected.
        if (!stops.isEmpty() && (pIndex > 0) && ((stops.size() - 1) >= pIndex)) {
            stops.get(pIndex).switchToArrivalStop();
            notifyDataSetChanged();
        }
    }

    /**
     * Update the day date with the first stop of the list
     */
    private void updateDayDate() {
        // An empty list keeps the previous day date, so the header may still show it.
        if (stops != null && stops.size() > 0) {
            dayDate = stops.get(0).getDayDate();
        }
    }

    /**
     * Indicate that the stop is selected
     *
     * @param position The position of the stop
     * @return true if the selected index = position
     */
    private boolean isSelected(int position) {
        return position == selectedIndex;
    }

    /**
     * Set the list of the stop
     *
     * @param stops The list of the stop
     */
    public void setStops(List<RoadMapStopViewModel> stops) {
        // The adapter keeps its own list, so later changes to the caller's list do not show here.
        // The date and the indexes are rebuilt before the refresh so the rebinding sees the new
        // values.
        this.stops.clear();
        this.stops.addAll(stops);
        updateDayDate();
        buildIndexes();
        notifyDataSetChanged();
    }

    /**
     * Clear the selection
     */
    public void clearSelection() {
        // NO_POSITION matches no row, so every stop is drawn with the normal typeface.
        selectedIndex = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    /**
     * Get the number of the element of the adapter
     *
     * @return The number of the element
     */
    @Override
    public int getItemCount() {
        // Adds one row for the header and one for the footer. An empty stop list still gives 2
        // rows.
        return stops.size() + 2;
    }

    /**
     * Set in each view the elements concerned
     *
     * @param holder   The holder
     * @param position The adapter position
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RoadMapHeaderViewHolder) {
            RoadMapHeaderViewHolder roadmapHeader = (RoadMapHeaderViewHolder) holder;
            roadmapHeader.bind();
        } else if (holder instanceof RoadMapFooterViewHolder) {
            RoadMapFooterViewHolder roadmapFooter = (RoadMapFooterViewHolder) holder;
            roadmapFooter.bind();
        } else if (holder instanceof RoadMapStopViewHolder) {
            final RoadMapStopViewHolder viewStop = (RoadMapStopViewHolder) holder;

            boolean isFirst = position == 1;
            // The last stop sits at position n, because the footer takes n + 1. With a single stop
            // the row is both first and last.
            boolean isLast = position == (getItemCount() - 2);


            // Converts the adapter position back to a stop index. Position 1 reads stops.get(0).
            viewStop.bind(stops.get(position - 1), isSelected(position), isFirst, isLast, position);
        }
    }

    /**
     * Get the view type
     *
     * @param position The index
     * @return The identifier of the type
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return RoadMapStopAdapterType.HEADER.getId();
        }

        if (isFooter(position)) {
            return RoadMapStopAdapterType.FOOTER.getId();
        }
        return RoadMapStopAdapterType.ITEM.getId();
    }

    private class RoadMapHeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView dateView;

        RoadMapHeaderViewHolder(View view) {
            super(view);

            dateView = view.findViewById(R.id.driver_information_activity__header_date);
        }

        /**
         * Generate the header of the activity
         */
        @SuppressLint("SetTextI18n")
        private void bind() {

            // Shows the date taken from the first stop, or null if stops have never been set.
            dateView.setText(dayDate);
        }
    }

    private class RoadMapFooterViewHolder extends RecyclerView.ViewHolder {

        private final TextView cancelButton;
        private final TextView noDriverButton;

        RoadMapFooterViewHolder(View view) {
            super(view);

            cancelButton = view.findViewById(R.id.driver_information_activity__footer_cancel);
            noDriverButton = view.findViewById(R.id.driver_information_activity__footer_no_driver);
        }

        /**
         * Generate the footer of the activity
         */
        private void bind() {
            // Visibility comes from the activity type, so one footer layout serves every type.
            cancelButton.setVisibility(type.getDriverVisibility());

            noDriverButton.setVisibility(type.getArrivalVisibility());

            cancelButton.setOnClickListener(bookingCancelListener);
            noDriverButton.setOnClickListener(noDriverListener);
        }
    }

    private class RoadMapStopViewHolder extends RecyclerView.ViewHolder {

        private final TextView stopTimeView;
        private final TextView stopDescriptionView;
        private final LinearLayout flagLayout;
        private final TextView pickupDropoffView;
        private final ImageView flagView;
        private final LinearLayout trackLineDivider;

        private final View trackLineBeforeTime;
        private final View trackLineAfterTime;

        private final LinearLayout containerView;

        RoadMapStopViewHolder(View view) {
            super(view);

            stopTimeView = view.findViewById(R.id.road_map_item__stop_time);
            stopDescriptionView = view.findViewById(R.id.road_map_item__stop_description);
            flagLayout = view.findViewById(R.id.road_map_item__flag_layout);
            pickupDropoffView = view.findViewById(R.id.road_map_item__passenger_pickup_dropoff);
            flagView = view.findViewById(R.id.road_map_item__flag);
            trackLineDivider = view.findViewById(R.id.road_map_item__track_line_divider);

            trackLineBeforeTime = view.findViewById(R.id.road_map_item__track_line_before_time);
            trackLineAfterTime = view.findViewById(R.id.road_map_item__track_line_after_time);
            containerView = view.findViewById(R.id.road_map_item__container);
        }

        /**
         * Set the inactive arrival flag
         */
        private void showInactiveArrivalFlag() {

            flagLayout.setVisibility(View.VISIBLE);
            flagView.setImageResource(R.drawable.ic_flag_arrival);
            flagView.setAlpha(inactiveAlpha);
        }

        /**
         * Set the first stop of the track line
         */
        private void setFirstTrackLine() {
            trackLineDivider.setVisibility(View.VISIBLE);
            trackLineBeforeTime.setVisibility(View.INVISIBLE);
            trackLineAfterTime.setVisibility(View.VISIBLE);
        }

        /**
         * Set the common flag
         */
        private void showCommonStop() {
            trackLineDivider.setVisibility(View.VISIBLE);
            trackLineBeforeTime.setVisibility(View.VISIBLE);
            trackLineAfterTime.setVisibility(View.VISIBLE);
            flagLayout.setVisibility(View.INVISIBLE);
            pickupDropoffView.setVisibility(View.GONE);
        }

        /**
         * Set the arrival flag
         */
        private void showArrivalFlag() {
            trackLineDivider.setVisibility(View.VISIBLE);
            trackLineBeforeTime.setVisibility(View.VISIBLE);
            trackLineAfterTime.setVisibility(View.VISIBLE);

            flagLayout.setVisibility(View.VISIBLE);
            flagView.setImageResource(R.drawable.ic_flag_arrival);
            pickupDropoffView.setVisibility(View.VISIBLE);
            pickupDropoffView.setText(R.string.driver_information_activity__drop_off_message);
        }

        /**
         * Set the departure flag
         */
        private void showDepartureFlag() {
            trackLineDivider.setVisibility(View.VISIBLE);
            trackLineBeforeTime.setVisibility(View.VISIBLE);
            trackLineAfterTime.setVisibility(View.VISIBLE);
            flagLayout.setVisibility(View.VISIBLE);
            flagView.setImageResource(R.drawable.ic_flag_depart);
            pickupDropoffView.setVisibility(View.VISIBLE);
            pickupDropoffView.setText(R.string.driver_information_activity__pick_up_message);
        }

        /**
         * Set the last stop of the track line
         */
        private void setLastTrackLine() {
            trackLineBeforeTime.setVisibility(View.VISIBLE);
            trackLineDivider.setVisibility(View.GONE);
            trackLineAfterTime.setVisibility(View.INVISIBLE);
        }

        /**
         * Configure the view
         *
         * @param stop        The viewModel what generate the viewHolder
         * @param pIsSelected The selection state
         * @param pIsFirst    Indicate if the element is the first
         * @param pIsLast     Indicate if the element is the last
         * @param position    The position of the element
         */
        private void bind(RoadMapStopViewModel stop,
                          boolean pIsSelected,
                          boolean pIsFirst,
                          boolean pIsLast,
                          int position) {

            // Rows are recycled, so the shared views are reset first. Otherwise a row would keep
            // the state of the stop it last showed.
            pickupDropoffView.setVisibility(View.INVISIBLE);
            trackLineAfterTime.setVisibility(View.VISIBLE);
            trackLineBeforeTime.setVisibility(View.VISIBLE);
            trackLineDivider.setVisibility(View.VISIBLE);
            flagView.setAlpha(1f);

            // Departure takes priority when a stop is flagged both as departure and as arrival.
            if (stop.isDeparture() || stop.isArrival()) {
                if (stop.isDeparture()) {
                    showDepartureFlag();
                } else {
                    showArrivalFlag();
                }
            } else {
                // position is an adapter position, one higher than the stop index, while
                // departureIndex is a stop index.
                if (type.isNoArrival() && position > departureIndex) {
                    showInactiveArrivalFlag();
                } else {
                    showCommonStop();
                }
            }

            // Runs after the flag methods, so the first and last rows override the track line
            // visibility those methods set.
            if (pIsFirst) {
                setFirstTrackLine();
            }

            if (pIsLast) {
                setLastTrackLine();
            }

            // Both branches set the typeface, so a recycled row never keeps the bold text of a row
            // that was selected before.
            if (pIsSelected) {
                stopDescriptionView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                stopDescriptionView.setTypeface(Typeface.DEFAULT);
            }

            stopTimeView.setText(stop.getFormatedTime());
            stopDescriptionView.setText(stop.getStopName());
            // Tapping the stop name opens navigation to the stop's coordinates, whatever the
            // activity type.
            stopDescriptionView.setOnClickListener(view -> navigationController.openNavigation(stop.getStopLatitude(), stop.getStopLongitude()));

            if (type.isNoArrival()) {
                // position - 1 passes the stop index, not the adapter position, to the way point
                // callback.
                RoadMapStopClickListener roadMapStopHandler = clickListenerFactory.createRoadMapStopClickListener(wayPointCallback, position - 1, stop.getStopId());
                containerView.setOnClickListener(roadMapStopHandler);
            }
        }
    }
}
