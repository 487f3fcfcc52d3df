/*
 * Drives the screen for one vehicle trip: the driver's profile and vehicle, the road map between
 * the chosen stops, and the driver's live position. The constructor reads the trip, driver, stop
 * and state identifiers from the launching intent, either as separate extras or from a
 * disrupted-search model. resume registers on the event bus and starts the profile and road-map
 * use cases, whose answers return through @Subscribe handlers that drop them from the pending map
 * and update the view; it then connects to the real-time service. Driver position batches are
 * filtered by timestamp, replayed through the map update scheduler, and cleared after 30 seconds
 * without a new point. Booking, cancellation and no-driver reports run as use cases whose answers
 * are turned into view messages.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;
import fr.ixsator.fleetme.data.http.response.DriverPositionCoordinatesResponse;
import fr.ixsator.fleetme.data.http.response.DriverPositionResponse;
import fr.ixsator.fleetme.domain.RoadMap;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.BookTripAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetDriverProfileDetailsAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetRoadMapAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendCancelPassengerAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SendNoDriverNotificationAnswer;
import fr.ixsator.fleetme.domain.service.BookTripStatusType;
import fr.ixsator.fleetme.domain.usecase.BookTripUseCase;
import fr.ixsator.fleetme.domain.usecase.GetProfileDetailsUseCase;
import fr.ixsator.fleetme.domain.usecase.GetRoadMapUseCase;
import fr.ixsator.fleetme.domain.usecase.SendCancelPassengerUseCase;
import fr.ixsator.fleetme.domain.usecase.SendNoDriverNotificationUseCase;
import fr.ixsator.fleetme.domain.usecase.SendPositionUseCase;
import fr.ixsator.fleetme.domain.usecase.UseCase;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventController;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateScheduler;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.message.BookingTripMessage;
import fr.ixsator.fleetme.presentation.message.CancelPassengerMessage;
import fr.ixsator.fleetme.presentation.message.NoDriverNotificationMessage;
import fr.ixsator.fleetme.presentation.model.DepartureRoadMapStopViewModel;
import fr.ixsator.fleetme.presentation.model.DisruptedSearchViewModel;
import fr.ixsator.fleetme.presentation.model.DriverInformationViewModel;
import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.model.RoadMapStopViewModel;
import fr.ixsator.fleetme.presentation.model.RoadMapViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.model.VehicleViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.DriverModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.RoadMapStopModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.VehicleModelMapper;
import fr.ixsator.fleetme.presentation.view.DriverInformationView;
import fr.ixsator.fleetme.presentation.view.activity.DriverInformationsActivity;
import fr.ixsator.fleetme.presentation.view.adapter.BookingBriefingType;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.presentation.view.callback.BookTripConfirmedCallback;
import fr.ixsator.fleetme.presentation.view.callback.DriverInformationWayPointAdapterCallback;
import fr.ixsator.fleetme.presentation.view.callback.NewScheduledDriverPositionCallback;
import fr.ixsator.fleetme.presentation.view.callback.OnFastEnoughConnectionCallback;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverInformationPresenter implements RetryablePresenter<DriverInformationView>, MapInitializedCallback,
        BookTripConfirmedCallback, DriverInformationWayPointAdapterCallback, NewScheduledDriverPositionCallback,
        OnFastEnoughConnectionCallback {

    /**
     * Prefix passed to every Logger call in this class.
     */
    public final static String TAG = "FLEETME " + DriverInformationPresenter.class.getSimpleName();

    /**
     * Resolved once in the constructor and passed into every road-map transform.
     */
    public final int routeColor;

    /**
     * Pending loads keyed 1 for the driver profile and 2 for the road map. Each entry is removed
     * only when its answer succeeds, so retry reruns just the failed ones, and an empty map means
     * both have loaded.
     */
    public final Map<Integer, UseCase> useCases;

    public final DriverInformationType driverInfoType;
    public final BookingStateType bookingState;
    public final DateTimeManager dateTimeManager;

    public final UseCaseFactory useCaseFactory;
    public final UseCaseRunner useCaseRunner;

    public final EventBus eventBus;
    public final UserPreferences userPreferences;

    public final RoadMapModelMapper roadMapModelMapper;
    public final DriverModelMapper driverModelMapper;

    public final VehicleModelMapper vehicleModelMapper;
    public final RoadMapStopModelMapper roadMapStopModelMapper;
    public final TripSearchStopModelMapper tripSearchStopModelMapper;
    public final DriverPositionModelMapper driverPositionModelMapper;

    public final RealTimeController realTimeController;
    public final MapUpdateScheduler mapUpdateScheduler;

    public final String bookingId;
    public final String tripId;
    public final String driverId;
    public final String departureId;
    /**
     * Not final because onWayPointSelected replaces it when the passenger picks another arrival
     * stop.
     */
    public String arrivalId;
    public final TripSearchStopViewModel departureSearchStop;
    public TripSearchStopViewModel arrivalSearchStop;
    /**
     * Last road map received successfully; updateRoadMap maps it again whenever the arrival
     * changes.
     */
    public RoadMap roadMap;
    public DepartureRoadMapStopViewModel departureStop;
    /**
     * Index of the departure stop in the mapped stop list; onWayPointSelected only accepts
     * positions after it.
     */
    public int departureStopPosition;
    public DriverInformationViewModel driverInformationViewModel;
    public RoadMapViewModel roadMapViewModel;
    public DisruptedSearchViewModel disruptedSearch;
    public String departureName;
    public String arrivalName;
    public Context context;

    public DriverInformationView view;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * refreshRunnable runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Last point of the most recent accepted batch; used by the freshness check and as the
     * starting point for mapping the next batch.
     */
    public DynamicDriverPointViewModel lastDriverPoint;
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            onRefreshDue();
        }
    };

    public DriverInformationPresenter(Activity activity, DateTimeManager dateTimeManager,
                                      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
                                      EventBus eventBus, RoadMapModelMapper roadMapModelMapper,
                                      DriverModelMapper driverModelMapper, VehicleModelMapper vehicleModelMapper,
                                      RoadMapStopModelMapper roadMapStopModelMapper,
                                      TripSearchStopModelMapper tripSearchStopModelMapper,
                                      RealTimeController realTimeController,
                                      MapUpdateScheduler mapUpdateScheduler,
                                      DriverPositionModelMapper driverPositionModelMapper,
                                      UserPreferences userPreferences) {
        this.dateTimeManager = dateTimeManager;
        this.useCaseFactory = useCaseFactory;
        this.useCaseRunner = useCaseRunner;
        this.eventBus = eventBus;
        this.userPreferences = userPreferences;
        this.useCases = new HashMap<>();
        this.roadMapModelMapper = roadMapModelMapper;
        this.driverModelMapper = driverModelMapper;
        this.vehicleModelMapper = vehicleModelMapper;
        this.roadMapStopModelMapper = roadMapStopModelMapper;
        this.tripSearchStopModelMapper = tripSearchStopModelMapper;
        // Needs the activity as a Context, so the color is read here rather than on each map
        // update.
        this.routeColor = ContextCompat.getColor(activity, R.color.map_route_default_color);
        this.realTimeController = realTimeController;
        this.mapUpdateScheduler = mapUpdateScheduler;
        this.driverPositionModelMapper = driverPositionModelMapper;

        this.context = activity;

        // First source: six required extras. The booking id and both search-stop models are read
        // without a check, and getStringExtra and getParcelableExtra return null when an extra is
        // absent.
        if (activity.getIntent().hasExtra(DriverInformationsActivity.TRIP_ID_EXTRA_KEY) &&
                activity.getIntent().hasExtra(DriverInformationsActivity.DRIVER_ID_EXTRA_KEY) &&
                activity.getIntent().hasExtra(DriverInformationsActivity.DEPARTURE_STOP_ID_EXTRA_KEY) &&
                activity.getIntent().hasExtra(DriverInformationsActivity.ARRIVAL_STOP_ID_EXTRA_KEY) &&
                activity.getIntent().hasExtra(DriverInformationsActivity.DRIVER_INFO_TYPE_EXTRA_KEY) &&
                activity.getIntent().hasExtra(DriverInformationsActivity.BOOKING_STATE_TYPE_EXTRA_KEY)) {

            bookingId = activity.getIntent().getStringExtra(DriverInformationsActivity.BOOKING_ID_EXTRA_KEY);
            tripId = activity.getIntent().getStringExtra(DriverInformationsActivity.TRIP_ID_EXTRA_KEY);
            driverId = activity.getIntent().getStringExtra(DriverInformationsActivity.DRIVER_ID_EXTRA_KEY);
            departureId = activity.getIntent().getStringExtra(DriverInformationsActivity.DEPARTURE_STOP_ID_EXTRA_KEY);
            arrivalId = activity.getIntent().getStringExtra(DriverInformationsActivity.ARRIVAL_STOP_ID_EXTRA_KEY);
            driverInfoType = (DriverInformationType) activity.getIntent().
                    getSerializableExtra(DriverInformationsActivity.DRIVER_INFO_TYPE_EXTRA_KEY);
            bookingState = (BookingStateType) activity.getIntent().
                    getSerializableExtra(DriverInformationsActivity.BOOKING_STATE_TYPE_EXTRA_KEY);
            departureSearchStop = activity.getIntent().
                    getParcelableExtra(DriverInformationsActivity.DEPARTURE_SEARCH_STOP_MODEL_EXTRA_KEY);
            arrivalSearchStop = activity.getIntent().
                    getParcelableExtra(DriverInformationsActivity.ARRIVAL_SEARCH_STOP_MODEL_EXTRA_KEY);
        } else if (activity.getIntent().hasExtra("DISRUPTED_SEARCH_VIEW_MODEL") &&
                activity.getIntent().getParcelableExtra("DISRUPTED_SEARCH_VIEW_MODEL") != null) {
            disruptedSearch = activity.getIntent().
                    getParcelableExtra("DISRUPTED_SEARCH_VIEW_MODEL");

            bookingId = activity.getIntent().getStringExtra(DriverInformationsActivity.BOOKING_ID_EXTRA_KEY);
            tripId = disruptedSearch.getTripId();
            driverId = disruptedSearch.getDriverId();
            departureId = disruptedSearch.getDepartureId();
            departureName = disruptedSearch.getDepartureName();
            arrivalId = disruptedSearch.getArrivalId();
            arrivalName = disruptedSearch.getArrivalName();
            driverInfoType = disruptedSearch.getDriverInfoType();
            bookingState = disruptedSearch.getBookingState();
            // No search-stop models come with this source, so they are built from the stop ids and
            // names.
            departureSearchStop = new TripSearchStopViewModel(departureId, departureName);
            arrivalSearchStop = new TripSearchStopViewModel(arrivalId, arrivalName);
        } else {
            // Reached when neither source is present, so an instance is only returned with every
            // final field assigned.
            throw new IllegalStateException(
                    "trip id, driver id, departure id, arrival id, driver info type and booking state type cannot " +
                            "be null");
        }
    }

    public TripSearchStopViewModel getArrivalSearchStop() {
        return arrivalSearchStop;
    }

    public TripSearchStopViewModel getDepartureSearchStop() {
        return departureSearchStop;
    }

    public DriverInformationType getDriverInfoType() {
        return driverInfoType;
    }

    public DriverInformationViewModel getDriverInfoViewModel() {
        return driverInformationViewModel;
    }

    /**
     * Requires updateRoadMap to have mapped a road map first, since roadMapViewModel starts out
     * null.
     */
    public boolean isRoadMapRunning() {
        return roadMapViewModel.isRunningState();
    }

    public boolean isDriverInfoAvailable() {
        return driverInfoType.isAccepted();
    }

    /**
     * Stops listening to the real-time updates of the vehicle trip.
     */
    public void pause() {
        // Unsubscribes from the vehicle trip before unregistering, so no handler is left listening
        // once the screen is paused.
        disconnectSignalR();
        eventBus.unregisterSubscriber(this);
    }

    /**
     * Loads the driver profile and the road map, then connects to the real-time service.
     */
    public void resume() {
        // Registered before any use case starts, so answers to the loads below cannot arrive
        // unheard.
        eventBus.registerSubscriber(this);

        // Both ids are needed to load anything; without them only the network error is shown, but
        // the real-time connection is still attempted below.
        if (tripId != null && !tripId.isEmpty() &&
                driverId != null && !driverId.isEmpty()) {
            final GetProfileDetailsUseCase gpduc = useCaseFactory.createGetProfileDetailsUseCase(driverId);
            final GetRoadMapUseCase grmuc = useCaseFactory.createGetRoadMapUseCase(tripId);

            // put replaces earlier entries, so a repeated resume keeps at most one pending load
            // per key.
            useCases.put(1, gpduc);
            useCases.put(2, grmuc);

            retry();
        } else {
            view.showNetworkError();
        }

        connectRealTime();
    }

    /**
     * Releases the view and stops the real-time connection.
     */
    public void release() {
        // Clearing the view makes onNewScheduledDriverPosition ignore later points. Removing the
        // runnable stops a pending clear from reaching the released view.
        view = null;
        handler.removeCallbacks(refreshRunnable);
        realTimeController.disconnect();
    }

    public void attachView(DriverInformationView view) {
        this.view = view;
        // Reads the transport URL from a system property, falling back to a default, and connects
        // as soon as a view is attached, whatever the trip type.
        realTimeController.connect(System.getProperty("fleetme.transport.url", "https://api.transport.example/signalr"));
    }

    @Override
    public void retry() {
        // 1: driver profile, 2: road map
        for (Map.Entry<Integer, UseCase> entryPointer : useCases.entrySet()) {
            // Shows the loading state for each pending key before running its use case. Any key
            // other than 1 or 2 throws.
            final int key = entryPointer.getKey();
            switch (key) {
                case 1:
                    view.showDriverInfoLoading();
                    break;
                case 2:
                    view.showRoadMapLoading();
                    break;
                default:
                    throw new IllegalStateException("Unknown use case id");
            }
            useCaseRunner.runUseCase(entryPointer.getValue());
        }
    }

    @Override
    public void onCameraChanged(float zoom, PositionBounds bounds) {
        // Every camera move, including zoom changes, triggers a map refresh.
        view.refreshMap();
    }

    @Override
    public void onMapInitialized() {
        view.setupMapClickListeners();
    }

    @Override
    public void onBookTripConfirmed() {
        // Booking needs both search stops; the logical ids of the departure and arrival stops go
        // to the use case, and the answer arrives in onBookTripResponse.
        if (departureSearchStop != null && arrivalSearchStop != null) {
            view.showBookingProgress();
            BookTripUseCase btuc = useCaseFactory.createBookTripUseCase(
                    tripId,
                    departureSearchStop.getLogicalId(),
                    arrivalSearchStop.getLogicalId(),
                    true, true);
            useCaseRunner.runUseCase(btuc);
        }
    }

    @Override
    public void onWayPointSelected(int position, String logicalId) {
        // Only stops after the departure can become the arrival. For example, with the departure
        // at position 3, tapping position 2 is ignored, while tapping 5 makes stop 5 the arrival,
        // remaps the road and scrolls to it.
        if (position > departureStopPosition) {
            arrivalId = logicalId;
            RoadMapStopViewModel arrivalStop = roadMapViewModel.getRoadMapStopViewModels().get(position);
            // The search stop is built from the stop at the tapped position, while arrivalId comes
            // from the logicalId argument.
            arrivalSearchStop = tripSearchStopModelMapper.transform(arrivalStop.getLogicalStopId(), arrivalStop
                    .getStopName());
            updateRoadMap();
            view.scrollToStop(position);
        }
    }

    @Override
    public void onCancelBookingClicked() {
        view.showCancelBookingConfirmation();
    }

    @Override
    public void onNoDriverClicked() {
        // The report is only offered once the current time is after the departure stop's time;
        // before that, a message says the passing time has not been reached.
        if (hasDeparturePassed()) {
            view.showNoDriverConfirmation();
        } else {
            view.showMessage(R.string.driver_information_activity__driver_passing_time_not_reach);
        }
    }

    @Subscribe
    public void onCancelPassengerAnswer(SendCancelPassengerAnswer answer) {
        // Closes the progress dialog opened by cancelPassenger before handling the result.
        view.hideProgressDialog();
        if (answer.isSuccessful()) {
            view.closeScreen();
        } else {
            // The HTTP status code of the failure chooses the message resource.
            view.showMessage(CancelPassengerMessage.fromHttpStatus(answer.getStatus().getCode()).getMessageRes());
        }
    }

    @Subscribe
    public void onNoDriverNotification(SendNoDriverNotificationAnswer answer) {
        view.hideProgressDialog();
        if (answer.isSuccessful()) {
            view.showReportSentAndClose();
        } else {
            view.showMessage(NoDriverNotificationMessage.fromHttpStatus(answer.getStatus().getCode()).getMessageRes());
        }
    }

    public final void updateRoadMap() {
        // Maps again with the current departure and arrival ids, so a new arrivalId shows up in
        // the displayed road.
        roadMapViewModel = roadMapModelMapper.transform(roadMap, departureId, arrivalId, routeColor);

        // A null or empty mapping leaves the view untouched, but departureStop is still taken from
        // an empty list rather than kept from an earlier map.
        if (roadMapViewModel != null && !roadMapViewModel.getRoadMapStopViewModels().isEmpty()) {
            departureStop = roadMapStopModelMapper.getDeparturePosition(roadMapViewModel.getRoadMapStopViewModels());
            Log.i("#####", departureStop.toString());
            // Stored for the waypoint check in onWayPointSelected.
            departureStopPosition = departureStop.getPosition();
            view.showDepartureStop(departureStopPosition);
            view.showRoadMap(roadMapViewModel);
        } else {
            departureStop = roadMapStopModelMapper.getDeparturePosition(new ArrayList<RoadMapStopViewModel>());
        }
    }

    public final boolean hasDeparturePassed() {
        // Compares today against the departure stop's date and time; departureStop must already be
        // set by updateRoadMap.
        return dateTimeManager.getToday().after(departureStop.getRoadMapStopViewModel().getDateTime());
    }

    @Subscribe
    public void onNewCurrentPositionAnswer(CurrentPositionAnswer answer) {
        Logger.createLogger().info(TAG, "DriverInformationPresenter.onNewCurrentPositionAnswer #497 new " +
                "current position receive");
        // The passenger's own position is sent only while the user preferences report the user as
        // connected.
        if (userPreferences.isConnected()) {
            sendPosition(answer.getLatitude(), answer.getLongitude());
        }
    }

    @Subscribe
    public void onNewDriverPositionSet(DriverPositionResponse driverPositionResponse) {
        // A stale batch is dropped before it changes lastDriverPoint or reaches the scheduler.
        if (!isPositionFresh(driverPositionResponse)) {
            return;
        }

        // The previous last point is passed in so the new points can continue from where the last
        // batch ended.
        List<DynamicDriverPointViewModel> driverPoints = driverPositionModelMapper
                .transformToDynamicDriverPointViewModels(driverPositionResponse, lastDriverPoint);
        setLastDriverPoint(driverPoints);
        // The presenter is passed as the callback, so the scheduler hands each point back through
        // onNewScheduledDriverPosition.
        mapUpdateScheduler.scheduleUpdates(driverPoints, this);
    }

    @Subscribe
    public void onGetProfileResponse(GetDriverProfileDetailsAnswer answer) {
        if (answer.isAvailable()) {
            // Removed before showDriverInfoIfLoaded so its emptiness check counts this load as
            // done.
            useCases.remove(1);
            showDriverInfoIfLoaded();
            // This stays null until a profile answer succeeds; showVehicle falls back to showDriverInfoError
            // while it is null.
            this.driverInformationViewModel =
                    new DriverInformationViewModel(driverModelMapper.transform(answer.getDriver()),
                            vehicleModelMapper.transform(answer.getVehicle()));
            // Also kept in the field so the vehicle screen and the booking summary can use it
            // later.
            view.showDriverInformation(driverInformationViewModel);
        } else {
            view.showDriverInfoError();
        }
    }

    @Subscribe
    public void onGetRoadMapAnswer(GetRoadMapAnswer answer) {
        if (answer.isSuccessful()) {
            useCases.remove(2);
            showDriverInfoIfLoaded();
            // Stored first because updateRoadMap reads the field.
            roadMap = answer.getRoadMap();
            updateRoadMap();
        } else {
            view.showRoadMapError();
        }
    }

    @Subscribe
    public void onBookTripResponse(BookTripAnswer answer) {
        view.hideBookingProgress();
        // Success needs both search stops. The departure time shown comes from the aimed departure
        // time of departureStop.
        if (departureSearchStop != null && arrivalSearchStop != null && answer.isSuccessful()) {
            BookingBriefingType bookingType;
            Date departureTime = departureStop.getRoadMapStopViewModel().getAimedDepartureTime();

            // A round-trip booking state picks the round-trip summary; every other state picks the
            // one-way summary.
            if (bookingState.equals(BookingStateType.ROUND_TRIP)) {
                bookingType = BookingBriefingType.BOOKING_SUCCESS_ROUND_TRIP;
            } else {
                bookingType = BookingBriefingType.BOOKING_SUCCESS_ONE_WAY;
            }
            // The driver's first name is passed only when the profile has loaded; otherwise null
            // is passed.
            view.showBookingTrip(bookingType, departureSearchStop, arrivalSearchStop,
                    dateTimeManager.formatIsoDateTime(departureTime), driverInformationViewModel != null
                            ? driverInformationViewModel.getDriverViewModel().getDriverFirstName() : null);
        } else if (departureSearchStop != null && answer.getStatus().equals(BookTripStatusType.ALREADY_STARTED)) {
            // The trip already started, so only the departure stop is shown with that briefing.
            view.showBookingStop(BookingBriefingType.VEHICLE_TRIP_STARTED, departureSearchStop);
        } else if (answer.getStatus() == BookTripStatusType.NO_TICKET_AVAILABLE) {
            // No ticket left: a dialog is shown instead of an error message.
            view.showNoCreditsDialog();
        } else {
            // Every other failure maps its HTTP status code to a booking message.
            final BookingTripMessage message = BookingTripMessage.fromHttpStatus(answer.getStatus().getCode());
            view.showBookingError(message.getMessageRes());
        }
    }

    public final void showDriverInfoIfLoaded() {
        // Empty only after both the profile and road-map answers succeeded.
        if (useCases.isEmpty()) {
            view.showDriverInformation(driverInfoType);
        }
    }

    @Subscribe
    public void onConnectivityChange(ConnectivityEventController connectivityEventController) {
        // Reconnects on regained connectivity; a lost connection triggers nothing here.
        if (connectivityEventController.isConnected()) {
            connectRealTime();
        }
    }


    public final void connectRealTime() {
        // Opens the connection only for an accepted booking with a trip id, and only when not
        // already connected; the subscription below is attempted in every case.
        if (tripId != null && !tripId.isEmpty() &&
                driverInfoType == DriverInformationType.BOOKING_ACCEPTED) {
            if (!realTimeController.isConnected()) {
                realTimeController.connect(System.getProperty("fleetme.transport.url", "https://api.transport.example/signalr"));
            }
        }
        connectSignalR();
    }

    public final void connectSignalR() {
        // The isSubscribed check avoids subscribing to the vehicle trip twice.
        if (!realTimeController.isSubscribed()) {
            realTimeController.subscribeToVehicleTrip(tripId);
        }
    }

    public final void disconnectSignalR() {
        // Unsubscribes without checking the subscription state.
        realTimeController.unsubscribeFromVehicleTrip(tripId);
    }


    public final boolean isPositionFresh(DriverPositionResponse driverPositionResponse) {
        final List<DriverPositionCoordinatesResponse> coordinates = driverPositionResponse.coordinates;
        // The check applies only when the batch is from the same driver as the last point and has
        // coordinates; any other batch counts as fresh.
        if (lastDriverPoint != null &&
                lastDriverPoint.getId().equals(driverPositionResponse.driverId) &&
                !coordinates.isEmpty()) {
            Date lastPointTime = dateTimeManager.parseIsoDate(lastDriverPoint.getTimeStamp());
            // The batch end is the timestamp of its last coordinate. For example, a last point at
            // 10:00:05 and a batch ending at 10:00:03 make it stale, while a batch ending exactly
            // at 10:00:05 is kept because before is strict.
            Date batchEndTime = dateTimeManager.parseIsoDate(coordinates.get(coordinates.size() - 1).timestamp);
            if (batchEndTime.before(lastPointTime)) {
                return false;
            }
        }
        return true;
    }

    public final void setLastDriverPoint(List<DynamicDriverPointViewModel> driverPoints) {
        // An empty batch keeps the previous last point.
        if (!driverPoints.isEmpty()) {
            lastDriverPoint = driverPoints.get(driverPoints.size() - 1);
        }
    }

    @Override
    public void onNewScheduledDriverPosition(DynamicDriverPointViewModel driverPoint) {
        Logger.createLogger().debug(TAG, "DriverInformationPresenter" +
                ".onNewScheduledDriverPosition #448 New Scheduled Position: " + driverPoint.toString());
        // Points that arrive after release find no view and are ignored.
        if (view != null) {
            view.showDriverPoint(driverPoint);
            // Each shown point pushes the clear back, so driver positions are cleared 30 seconds
            // after the last one.
            scheduleRefresh();
        }
    }

    public final void onRefreshDue() {
        view.clearDriverPositions();
    }

    public final void scheduleRefresh() {
        // Removing first keeps at most one clear pending.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 30000);
    }

    public void cancelPassenger() {
        view.showProgressDialog(R.string.driver_information_activity__cancel_dialog_title,
                R.string.driver_information_activity__cancel_dialog_message);
        // The answer arrives in onCancelPassengerAnswer, which closes this dialog.
        SendCancelPassengerUseCase scpuc = useCaseFactory.createSendCancelPassengerUseCase(bookingId);
        useCaseRunner.runUseCase(scpuc);
    }

    public void notifyNoDriver() {
        view.showProgressDialog(R.string.driver_information_activity__no_driver_dialog_title,
                R.string.driver_information_activity__no_driver_dialog_message);
        // The answer arrives in onNoDriverNotification, which closes this dialog.
        SendNoDriverNotificationUseCase sndnuc = useCaseFactory.createSendNoDriverNotificationUseCase(bookingId);
        useCaseRunner.runUseCase(sndnuc);
    }

    public void showVehicle() {
        // The vehicle screen needs the loaded profile; until a profile answer succeeds the driver
        // info error is shown instead.
        if (driverInformationViewModel != null) {
            final VehicleViewModel vehicleViewModel = driverInformationViewModel.getVehicleViewModel();
            view.navigateToCarPicture(vehicleViewModel.getVehiculeModel(),
                    vehicleViewModel.getVehiculeBrand(),
                    vehicleViewModel.getVehiculeLicensePlate(),
                    vehicleViewModel.getVehiculePictureUrl());
        } else {
            view.showDriverInfoError();
        }
    }

    public final void sendPosition(double latitude, double longitude) {
        // No answer handler for this use case exists in this presenter.
        SendPositionUseCase sndpuc = useCaseFactory.createSendPositionUseCase(latitude, longitude);
        useCaseRunner.runUseCase(sndpuc);
    }

    @Override
    public void onFastEnoughConnection() {
        // A connection that is fast enough triggers the same real-time connect as regained
        // connectivity.
        connectRealTime();
    }
}
