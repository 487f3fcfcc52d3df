/*
 * Builds the list and map adapters that screens use. Each one combines per-call arguments, such as
 * a context, a bitmap or image handler and data lists, with five collaborators fixed at
 * construction. Every create method returns a new adapter on each call, and none caches or reuses
 * an instance. Only some adapters receive the shared collaborators: the navigator goes to the
 * offer list, the date-time manager goes to the bookings and trip-plan adapters, and the click
 * listener factory goes to the driver information and trip-plan adapters.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.content.Context;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.OfferViewModel;
import fr.ixsator.fleetme.presentation.model.RouteViewModel;
import fr.ixsator.fleetme.presentation.model.WayPointViewModel;
import fr.ixsator.fleetme.presentation.presenter.TripPlanPresenter;
import fr.ixsator.fleetme.presentation.view.callback.BookingSelectionCallback;
import fr.ixsator.fleetme.presentation.view.callback.CheckChangeCallback;
import fr.ixsator.fleetme.presentation.view.callback.DriverInformationWayPointAdapterCallback;
import fr.ixsator.fleetme.presentation.view.listener.BookingCancelClickListener;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.NoDriverClickListener;

import java.util.List;

public class AdapterFactory {

    /**
     * Shared collaborators, stored as given at construction; each is passed on only to the
     * adapters whose create method uses it below.
     */
    public final ClickListenerFactory clickListenerFactory;
    public final DialogBoxFactory dialogBoxFactory;
    public final Navigator navigator;
    public final UserPreferences userPreferences;
    public final DateTimeManager dateTimeManager;

    public AdapterFactory(ClickListenerFactory clickListenerFactory, DialogBoxFactory dialogBoxFactory, Navigator navigator, UserPreferences userPreferences, DateTimeManager dateTimeManager) {
        this.clickListenerFactory = clickListenerFactory;
        this.dialogBoxFactory = dialogBoxFactory;
        this.navigator = navigator;
        this.userPreferences = userPreferences;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * The road map adapter gets the waypoint list and its route and takes nothing shared from this
     * factory.
     */
    public RoadMapWayPointsAdapter createRoadMapWayPointsAdapter(Context context, BitmapManager bitmapManager, List<WayPointViewModel> wayPointList, RouteViewModel route) {
        return new RoadMapWayPointsAdapter(context, bitmapManager, wayPointList, route);
    }

    /**
     * Takes only the context and bitmap manager; no shared collaborator is added.
     */
    public NetworkWayPointsAdapter createNetworkWayPointsAdapter(Context context, BitmapManager bitmapManager) {
        return new NetworkWayPointsAdapter(context, bitmapManager);
    }

    /**
     * Passes the network waypoints and the routes through unchanged; no shared collaborator is
     * added.
     */
    public InteractiveSearchNetworkWayPointAdapter createInteractiveSearchNetworkWayPointAdapter(Context context, BitmapManager bitmapManager, List<WayPointViewModel> networkWayPointList, List<RouteViewModel> routeList) {
        return new InteractiveSearchNetworkWayPointAdapter(context, bitmapManager, networkWayPointList, routeList);
    }

    /**
     * The caller supplies the listeners, the callback and the context; the factory inserts its own
     * click listener factory between the no-driver listener and the callback, matching the adapter
     * constructor's argument order.
     */
    public DriverInformationsRoadMapStopsAdapter createDriverInformationsRoadMapStopsAdapter(DriverInformationType driverInformationType, BookingCancelClickListener bookingCancelClickListener, NoDriverClickListener noDriverClickListener, DriverInformationWayPointAdapterCallback driverInformationWayPointAdapterCallback, Context applicationContext) {
        return new DriverInformationsRoadMapStopsAdapter(driverInformationType, bookingCancelClickListener, noDriverClickListener, clickListenerFactory, driverInformationWayPointAdapterCallback, applicationContext);
    }

    /**
     * Adds the shared date-time manager after the caller's selection callback.
     */
    public BookingsAdapter createBookingsAdapter(Context context, ImageHandler imageHandler, BookingSelectionCallback bookingSelectionCallback) {
        return new BookingsAdapter(context, imageHandler, bookingSelectionCallback, dateTimeManager);
    }

    /**
     * Adds the shared navigator as the last constructor argument; the other arguments pass through
     * in the order given.
     */
    public AvailableOfferListAdapter createAvailableOfferListAdapter(Context applicationContext, int availableOfferMinBookingAllowed, List<OfferViewModel> availableOfferModelList, CheckChangeCallback noOfferAdapterCallback) {
        return new AvailableOfferListAdapter(applicationContext, availableOfferMinBookingAllowed, availableOfferModelList, noOfferAdapterCallback, navigator);
    }

    /**
     * Like the network waypoints adapter, this needs only a context and bitmap manager.
     */
    public DriversPositionAdapter createDriversPositionAdapter(Context context, BitmapManager bitmapManager) {
        return new DriversPositionAdapter(context, bitmapManager);
    }

    /**
     * The trip plan adapter gets four of the shared collaborators: user preferences, the dialog
     * box factory, the click listener factory and the date-time manager.
     */
    public TripPlanAdapter createTripPlanAdapter(Context applicationContext, ImageHandler imageHandler, TripPlanPresenter tripPlanPresenter) {
        return new TripPlanAdapter(applicationContext, imageHandler, tripPlanPresenter, userPreferences, dialogBoxFactory, clickListenerFactory, dateTimeManager);
    }
}
