/*
 * Shows the user's bookings in a RecyclerView as one card per BookingItemViewModel, with date,
 * time, driver, addresses, status and rating. setItems replaces the whole list and redraws it.
 * onBindViewHolder hands each item to its holder, which fills the views and keeps the item so that
 * a tap on the card can pass it to the selection callback. Holders are inner classes and read the
 * adapter's context and image handler directly.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.model.BookingItemViewModel;
import fr.ixsator.fleetme.presentation.view.callback.BookingSelectionCallback;

import java.util.ArrayList;
import java.util.List;

public class  BookingsAdapter extends RecyclerView.Adapter<BookingsAdapter.BookingsViewHolder> {

    public final Context context;
    public final ImageHandler imageHandler;
    public final BookingSelectionCallback selectionCallback;
    public final DateTimeManager dateTimeManager;
    /**
     * List owned by the adapter; setItems copies into it, so later changes to the caller's list do
     * not show until setItems is called again.
     */
    public List<BookingItemViewModel> items = new ArrayList<>();

    public BookingsAdapter(Context context, ImageHandler imageHandler,
                           BookingSelectionCallback selectionCallback,
                           DateTimeManager dateTimeManager) {
        this.context = context;
        this.imageHandler = imageHandler;
        this.selectionCallback = selectionCallback;
        this.dateTimeManager = dateTimeManager;
    }

    @Override
    public BookingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_booking_list, parent, false);
        return new BookingsViewHolder(itemView, selectionCallback);
    }

    @Override
    public void onBindViewHolder(BookingsViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears, adds everything, then does a full refresh, so there are no per-item change
     * animations.
     */
    public void setItems(List<BookingItemViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        super.notifyDataSetChanged();
    }

    public class BookingsViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView startPointView;
        public final TextView destinationView;
        public final TextView dayView;
        public final TextView monthView;
        public final TextView timeView;
        public final TextView acceptedTextView;
        public final TextView ratingView;
        public final TextView driverNameView;
        public final CircleImageView driverPictureView;
        public final RelativeLayout layout;
        /**
         * Minimum number of driver ratings before the average is shown, read from an integer
         * resource each time a holder is created.
         */
        public final int ratingLimit;
        public final BookingSelectionCallback callback;
        /**
         * The item bound last; onClick reads it, so a tap reports the booking this recycled holder
         * currently shows.
         */
        public BookingItemViewModel item;

        public BookingsViewHolder(View itemView, BookingSelectionCallback callback) {
            super(itemView);
            this.callback = callback;
            this.dayView = itemView.findViewById(R.id.booking_activity__trip_day);
            this.monthView = itemView.findViewById(R.id.booking_activity__trip_month);
            this.timeView = itemView.findViewById(R.id.booking_activity__trip_time);
            this.driverNameView = itemView.findViewById(R.id.booking_activity__driver_name);
            this.startPointView = itemView.findViewById(R.id.booking_activity__start_point_name);
            this.destinationView = itemView.findViewById(R.id.booking_activity__destination_point_name);
            this.acceptedTextView = itemView.findViewById(R.id.booking_accepted_text);
            this.driverPictureView = itemView.findViewById(R.id.booking_activity__driver_picture);
            this.layout = itemView.findViewById(R.id.booking_activity__global_layout);
            this.ratingView = itemView.findViewById(R.id.booking_item__rating);

            // The holder is an inner class, so it can use the adapter's context here.
            this.ratingLimit = context.getResources().getInteger(R.integer.rating_limit);
        }

        public final void bindItem(BookingItemViewModel item) {
            String time = item.getTimeTrip();
            this.item = item;

            String month = item.getMonth();
            // Capitalizes the month: "MARS" and "mars" both become "Mars". The month must have at
            // least one character, since substring(0, 1) throws on an empty string.
            month = month.substring(0, 1).toUpperCase()
                    + month.substring(1).toLowerCase();
            this.monthView.setText(month);

            this.dayView.setText(item.getDay());
            this.timeView.setText(time);
            this.driverNameView.setText(item.getDriverName());
            this.startPointView.setText(item.getStartPointAddress());
            this.destinationView.setText(item.getDestinationPointAddress());

            // Avatar loading is handed to the image handler together with the driver's image URL.
            imageHandler.showAvatar(context, item.getDriverImgUrl(), this.driverPictureView);

            TextView textView = this.acceptedTextView;
            textView.setText(item.isBookingConfirmed() ? context.getString(R.string.booking_activity_booking_accepted_text) : context.getString(R.string.booking_activity_booking_pending_text));

            int appColor = ContextCompat.getColor(context, R.color.booking_activity_accepted_booking);
            int color = ContextCompat.getColor(context, R.color.booking_activity_not_accepted_booking);
            // Confirmed bookings use the accepted colour and all others the not-accepted colour,
            // matching the status text chosen above.
            this.acceptedTextView.setTextColor(item.isBookingConfirmed() ? appColor : color);

            // The listener is set on the card layout rather than the item view; each rebind sets
            // the same holder again.
            this.layout.setOnClickListener(this);

            // Example: with a limit of 3, a driver with 5 ratings shows the formatted average and
            // one with 2 does not. INVISIBLE keeps the rating's space in the layout.
            if (item.getDriverRatingNumber() >= ratingLimit) {
                ratingView.setVisibility(View.VISIBLE);
                String formatedText = String.format(context.getString(R.string.rating_average_text),
                        item.getDriverRatingAverage());
                ratingView.setText(formatedText);
            } else
                ratingView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onClick(View view) {
            // Passes the booking bound last to the callback.
            callback.onBookingSelected(item);
        }
    }
}
