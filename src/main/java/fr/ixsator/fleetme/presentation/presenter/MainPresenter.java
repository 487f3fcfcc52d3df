/*
 * Drives the main map screen. It keeps a real-time connection open for live driver positions,
 * loads stop details when a waypoint is picked, and forwards the device position to a use case.
 * Use cases started here answer through the event bus into the @Subscribe methods, which update
 * the attached view. A driver position goes from onNewDriverPositionSet through a timestamp check,
 * the mapper and the scheduler, which calls back onNewScheduledDriverPosition. The driverPoints
 * and driverLastUpdates maps are shared with a repeating Handler task that drops quiet drivers.
 * onStart must follow setView, and onStop ends the bus subscription, the vehicle-trip subscription
 * and the cleanup loop.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.os.Handler;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;
import fr.ixsator.fleetme.data.http.response.DriverPositionCoordinatesResponse;
import fr.ixsator.fleetme.data.http.response.DriverPositionResponse;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.FcmRegistrationAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetNetworkAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetStopNextPassingTimeAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetStopRouteSummaryAnswer;
import fr.ixsator.fleetme.domain.service.GetStopNextPassingTimeStatusType;
import fr.ixsator.fleetme.domain.service.GetStopRouteSummaryStatusType;
import fr.ixsator.fleetme.domain.usecase.SendPositionUseCase;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventController;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateAllNetworkScheduler;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.model.NetworkViewModel;
import fr.ixsator.fleetme.presentation.model.StopNextPassingTimeViewModel;
import fr.ixsator.fleetme.presentation.model.StopRouteSummaryViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.model.WayPointViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.NetworkModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.StopNextPassingTimeModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.StopRouteSummaryModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.view.MainView;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.presentation.view.callback.NewScheduledDriverPositionCallback;
import fr.ixsator.fleetme.presentation.view.callback.OnFastEnoughConnectionCallback;
import fr.ixsator.fleetme.presentation.view.callback.StopPassingTimeSelectionCallback;
import fr.ixsator.fleetme.presentation.view.callback.WayPointSelectedCallback;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the map, stop, waypoint, scheduler and connection-speed callbacks, so the view and
 * the scheduler can pass this presenter as their listener.
 */
public class MainPresenter implements RetryablePresenter<MainView>, MapInitializedCallback, StopPassingTimeSelectionCallback, WayPointSelectedCallback, NewScheduledDriverPositionCallback, OnFastEnoughConnectionCallback {

    public static final String TAG = "MainPresenter";

    /**
     * Null before setView and after detachView. Most methods use it without a check, so they must
     * only run while a view is attached.
     */
    public MainView view;

    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final EventBus eventBus;
    public final NetworkModelMapper networkModelMapper;
    public final StopNextPassingTimeModelMapper stopNextPassingTimeModelMapper;
    public final StopRouteSummaryModelMapper stopRouteSummaryModelMapper;
    public final TripSearchStopModelMapper tripSearchStopModelMapper;
    public final DriverPositionModelMapper driverPositionModelMapper;
    public final UserPreferences userPreferences;
    public final RealTimeController realTimeController;
    public final MapUpdateAllNetworkScheduler scheduler;
    public final DateTimeManager dateTimeManager;

    /**
     * Set only by onWayPointSelected. showTripSearchStop and showTripSearchStopWithFlag read it
     * without a null check, so a waypoint must be selected first.
     */
    public WayPointViewModel selectedWayPoint;
    /**
     * Keyed by driver id, it holds the latest mapped point for each driver. It is both the
     * baseline for isNewerPosition and the previous point handed to the mapper.
     */
    public final Map<String, DynamicDriverPointViewModel> driverPoints;
    /**
     * Uses the same keys as driverPoints and holds the dateTimeManager timestamp from when each
     * driver was last stored. storeDriverPosition and removeStaleDrivers add and remove entries in
     * both maps together, and removeStaleDrivers relies on that when it unboxes the value.
     */
    public final Map<String, Long> driverLastUpdates;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, so the
     * cleanup task runs on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * One Runnable instance is kept so that removeCallbacks can find and cancel the pending post;
     * a new lambda on each call would not match it.
     */
    public final Runnable cleanupTask = this::removeStaleDrivers;

    public MainPresenter(
            final UseCaseRunner useCaseRunner,
            final UseCaseFactory useCaseFactory,
            final EventBus eventBus,
            final NetworkModelMapper networkModelMapper,
            final StopNextPassingTimeModelMapper stopNextPassingTimeModelMapper,
            final StopRouteSummaryModelMapper stopRouteSummaryModelMapper,
            final TripSearchStopModelMapper tripSearchStopModelMapper,
            final DriverPositionModelMapper driverPositionModelMapper,
            final UserPreferences userPreferences,
            final RealTimeController realTimeController,
            final MapUpdateAllNetworkScheduler scheduler,
            final DateTimeManager dateTimeManager) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.networkModelMapper = networkModelMapper;
        this.stopNextPassingTimeModelMapper = stopNextPassingTimeModelMapper;
        this.stopRouteSummaryModelMapper = stopRouteSummaryModelMapper;
        this.tripSearchStopModelMapper = tripSearchStopModelMapper;
        this.driverPositionModelMapper = driverPositionModelMapper;
        this.userPreferences = userPreferences;
        this.realTimeController = realTimeController;
        this.scheduler = scheduler;
        this.dateTimeManager = dateTimeManager;
        driverPoints = new HashMap<>();
        driverLastUpdates = new HashMap<>();
    }

    public void setView(final MainView view) {
        this.view = view;
        Logger.createLogger().info(TAG, "MainPresenter.setView #125 " + "MainPresenter.setView #126 : " + System.getProperty("fleetme.realtime.url", "https://realtime.example/signalr/trackinghub"));
        // Connects only when not already connected, so attaching a view again does not open a
        // second connection.
        if (!realTimeController.isConnected()) {
            realTimeController.connect(System.getProperty("fleetme.realtime.url", "https://realtime.example/signalr/trackinghub"));
        }
    }

    public void detachView() {
        view = null;
        // Closes the connection that setView opened; a later setView connects again.
        realTimeController.disconnect();
    }

    /**
     * Accepts a position unless a stored point exists for the driver and the last incoming
     * coordinate is strictly older than that point; equal timestamps pass. With a stored point at
     * 10:00:05, an update ending at 10:00:05 or later is accepted and one ending at 10:00:04 is
     * dropped. An unknown driver or an empty coordinate list always passes.
     */
    public final boolean isNewerPosition(final DriverPositionResponse driverPositionResponse) {
        final DynamicDriverPointViewModel driverPoint = driverPoints.get(driverPositionResponse.driverId);
        final List<DriverPositionCoordinatesResponse> coordinates = driverPositionResponse.coordinates;
        if (driverPoint != null && driverPoint.getId().equals(driverPositionResponse.driverId) && !coordinates.isEmpty()) {
            final Date previousDate = dateTimeManager.parseIsoDate(driverPoint.getTimeStamp());
            // Only the last coordinate of the batch is compared with the stored point.
            final Date currentDate = dateTimeManager.parseIsoDate(coordinates.get(coordinates.size() - 1).timestamp);
            return !currentDate.before(previousDate);
        }
        return true;
    }

    /**
     * Keeps only the final point of the mapped list as the driver's latest point and records when
     * it was stored. An empty list leaves both maps unchanged, so the driver can still age out.
     */
    public final void storeDriverPosition(final List<DynamicDriverPointViewModel> driverPoint, final String driverId) {
        if (!driverPoint.isEmpty()) {
            driverPoints.put(driverId, driverPoint.get(driverPoint.size() - 1));
            driverLastUpdates.put(driverId, dateTimeManager.getTimestamp());
        }
    }

    /**
     * Collects stale ids first and removes them after the loop, because removing from a HashMap
     * while iterating its entry set throws ConcurrentModificationException. Each stale driver is
     * also removed from the view. The method then reschedules itself, so it repeats until onStop
     * cancels it.
     */
    public final void removeStaleDrivers() {
        final List<String> toRemove = new ArrayList<>();
        for (final Map.Entry<String, DynamicDriverPointViewModel> entry : driverPoints.entrySet()) {
            final DynamicDriverPointViewModel driver = entry.getValue();
            final long idle = (dateTimeManager.getTimestamp() - driverLastUpdates.get(entry.getKey())) / 1000 % 60;
            if (idle > 30) {
                view.removeDriver(driver.getId());
                toRemove.add(entry.getKey());
            }
        }

        for (final String driverId : toRemove) {
            driverPoints.remove(driverId);
            driverLastUpdates.remove(driverId);
        }

        scheduleStaleCheck();
    }


    /**
     * Removing before posting keeps at most one pending run, so repeated onStart calls do not
     * stack checks.
     */
    public final void scheduleStaleCheck() {
        handler.removeCallbacks(cleanupTask);
        handler.postDelayed(cleanupTask, 20000);  // 20s
    }


    /**
     * Registers on the bus before starting any work, hides any earlier network error, sets up the
     * real-time subscription and starts the stale-driver loop. The view must already be set.
     */
    public void onStart() {
        eventBus.registerSubscriber(this);
        view.hideNetworkError();
        attemptAllDriversRealTimeVisualization();
        scheduleStaleCheck();
    }


    @Override
    public void onCameraChanged(float newZoomLevel, PositionBounds newPositionBounds) {
        // Zoom level and bounds are ignored; any camera move only triggers a view refresh.
        view.refresh();
    }

    @Override
    public void onWayPointSelected(final WayPointViewModel wayPoint) {
        // A null waypoint is ignored and keeps the previous selection.
        if (wayPoint != null) {
            selectedWayPoint = wayPoint;
            view.showNextPassingsLoading();
            view.showStopRoutesLoading();
            // Both requests answer asynchronously through onStopNextPassingTimeReceive and
            // onGetStopRouteSummaryAnswerReceive, which hide the loading states shown just above.
            useCaseRunner.runUseCase(useCaseFactory.createGetStopNextPassingTimeUseCase(wayPoint.getId()));
            useCaseRunner.runUseCase(useCaseFactory.createGetStopRouteSummaryUseCase(wayPoint.getId()));
            view.showWayPoint(wayPoint);
        }
    }

    /**
     * Subscribes to the vehicle trips of one network. attemptAllDriversRealTimeVisualization calls
     * it only when connected and not yet subscribed.
     */
    public final void subscribeToAllVehicleTrips() {
        Logger.createLogger().info(TAG, "MainPresenter.subscribeToAllVehicleTrip #346");
        realTimeController.subscribeToAllVehicleTrips("YOUR_NETWORK_ID");
    }

    /**
     * Called from onStop; it pairs with the subscription made from onStart.
     */
    public final void unsubscribeFromVehicleTrips() {
        Logger.createLogger().info(TAG, "MainPresenter.unsubscribeFromVehicleTrips #351");
        realTimeController.unsubscribeFromAllVehicleTrips("YOUR_NETWORK_ID");
    }

    /**
     * This can fire after detachView has cleared the view, hence the null check.
     */
    @Override
    public void onNewScheduledDriverPosition(final DynamicDriverPointViewModel driverPoint) {
        Logger.createLogger().debug(TAG, "MainPresenter #177: driverId=" + driverPoint.getId() + " / date=" + driverPoint.getTimeStamp());
        if (view != null) {
            view.showDriverPoint(driverPoint);
        }
    }

    @Override
    public void onStopPassingTimeSelected(final StopNextPassingTimeViewModel viewModel) {
        // Builds only the departure stop. The end point is null and the extra string argument is
        // empty, and the booking opens as one way without arrival information.
        final TripSearchStopViewModel startPointViewModel = new TripSearchStopViewModel(viewModel.getDepartureLogicalId(), viewModel.getStartPointAddress());
        final TripSearchStopViewModel endPointViewModel = null;
        view.navigateToDriverInformation(DriverInformationType.BOOKING_INFO_NO_ARRIVAL, viewModel.getDriverId(), viewModel.getId(), viewModel.getDepartureId(), "", startPointViewModel, endPointViewModel, BookingStateType.ONE_WAY);
    }

    /**
     * Same as showTripSearchStop but passes false as the flag.
     */
    public void showTripSearchStopWithFlag() {
        final TripSearchStopViewModel stopViewModel = tripSearchStopModelMapper.transform(selectedWayPoint.getId(), selectedWayPoint.getTitle());
        view.navigateToInteractiveSearch(stopViewModel, false);
    }

    /**
     * Maps the selected waypoint into a search stop and opens interactive search with the flag set
     * to true. selectedWayPoint must be non-null.
     */
    public void showTripSearchStop() {
        final TripSearchStopViewModel stopViewModel = tripSearchStopModelMapper.transform(selectedWayPoint.getId(), selectedWayPoint.getTitle());
        view.navigateToInteractiveSearch(stopViewModel, true);
    }

    public void onStop() {
        eventBus.unregisterSubscriber(this);
        unsubscribeFromVehicleTrips();
        // Cancelling the pending run ends the self-rescheduling cleanup loop that onStart started.
        handler.removeCallbacks(cleanupTask);
    }

    @Override
    public void retry() {
        // The answer arrives in onGetNetworkAnswer, which shows either the network or the error.
        useCaseRunner.runUseCase(useCaseFactory.createGetNetworkUseCase("YOUR_NETWORK_ID"));
    }

    public void reloadNetwork() {
        retry();
    }

    @Override
    public void onMapInitialized() {
        view.showMap();
    }


    @Override
    public void onFastEnoughConnection() {
        Logger.createLogger().info(TAG, "MainPresenter.onFastEnoughConnection #195");
        // A fast enough connection is one more trigger for the real-time setup. The setup does
        // nothing once the controller is connected and subscribed.
        attemptAllDriversRealTimeVisualization();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onStopNextPassingTimeReceive(final GetStopNextPassingTimeAnswer answer) {
        // The loading state is hidden first so that every outcome ends it.
        view.hideNextPassingsLoading();
        if (answer.isSuccessful()) {
            // A successful answer with an empty list shows the no-passings state instead of an
            // empty list.
            if (answer.getPassingTimes().isEmpty()) {
                view.showNoNextPassings();
            } else {
                final List<StopNextPassingTimeViewModel> nextPassings = stopNextPassingTimeModelMapper.transformList(answer.getPassingTimes());
                view.showNextPassings(nextPassings);
            }
        } else {
            final GetStopNextPassingTimeStatusType status = answer.getStatus();
            // An unauthorized status shows the not-connected state. Every other failure shows both
            // the no-passings state and the network error.
            if (status == GetStopNextPassingTimeStatusType.UNAUTHAURIZED) {
                view.showNotConnected();
            } else {
                view.showNoNextPassings();
                view.showNetworkError();
            }
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onNewCurrentPositionAnswer(final CurrentPositionAnswer answer) {
        Logger.createLogger().info(TAG, "MainPresenter.onNewCurrentPositionAnswer #238 new current position receive");
        // The position is forwarded only while userPreferences reports the user as connected.
        if (userPreferences.isConnected()) {
            sendPosition(answer.getLatitude(), answer.getLongitude());
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onFCMRegistrationAnswer(final FcmRegistrationAnswer event) {
        // The answer is read, then a NullPointerException is always thrown
        event.isRegistered();
        throw null;
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onConnectivityChange(final ConnectivityEventController event) {
        // Only regaining connectivity has an effect here; a lost connection is ignored.
        if (event.isConnected()) {
            Logger.createLogger().info(TAG, "MainPresenter.onConnectivityChange #264");
            attemptAllDriversRealTimeVisualization();
        }
    }


    /**
     * Connects if needed, then subscribes only if the controller reports connected right
     * afterwards and is not already subscribed. Repeated calls from onStart, connectivity events
     * and speed events therefore do not subscribe twice.
     */
    public final void attemptAllDriversRealTimeVisualization() {
        Logger.createLogger().info(TAG, "MainPresenter.attemptAllDriversRealTimeVisualization #336");
        if (!realTimeController.isConnected()) {
            realTimeController.connect(System.getProperty("fleetme.realtime.url", "https://realtime.example/signalr/trackinghub"));
        }
        if (realTimeController.isConnected() && !realTimeController.isSubscribed()) {
            subscribeToAllVehicleTrips();
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onGetStopRouteSummaryAnswerReceive(final GetStopRouteSummaryAnswer answer) {
        view.hideStopRoutesLoading();
        if (answer.isSuccessful()) {
            // An empty route list and a no-content answer both show the no-routes state.
            if (answer.getRouteSummary().getRoutes().isEmpty() || answer.isNoContent()) {
                view.showNoStopRoutes();
            } else {
                final StopRouteSummaryViewModel routes = stopRouteSummaryModelMapper.transform(answer.getRouteSummary());
                view.showStopRoutes(routes);
            }
        } else {
            final GetStopRouteSummaryStatusType status = answer.getStatus();
            // An unauthorized status shows the not-connected state; other failures also show the
            // network error.
            if (status == GetStopRouteSummaryStatusType.UNAUTHORIZED) {
                view.showNotConnected();
            } else {
                view.showNoNextPassings();
                view.showNetworkError();
            }
        }
    }

    /**
     * On failure a network error with a retry action is shown.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onGetNetworkAnswer(final GetNetworkAnswer event) {
        if (event.isSuccessful()) {
            // Maps the domain network into a view model before display.
            final NetworkViewModel viewModel = networkModelMapper.transformToNetworkViewModel(event.getNetwork());
            view.showNetwork(viewModel);
        } else {
            view.showNetworkError();
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onNewDriverPositionSet(final DriverPositionResponse driverPositionResponse) {
        Logger.createLogger().debug(TAG, "MainPresenter #149: driverId=" + driverPositionResponse.driverId + " / tripId" +
                "=" + driverPositionResponse.vehicleTripId);
        // Out-of-date updates are dropped before mapping, so a late batch cannot move a driver
        // backwards.
        if (!isNewerPosition(driverPositionResponse)) {
            return;
        }
        // The mapper gets the driver's previous point, or null for a new driver, together with the
        // new response.
        final List<DynamicDriverPointViewModel> driverPoint = driverPositionModelMapper.transformToDynamicDriverPointViewModels(driverPositionResponse, driverPoints.get(driverPositionResponse.driverId));
        // Stored before scheduling, so the next response is compared with the last point of this
        // batch.
        storeDriverPosition(driverPoint, driverPositionResponse.driverId);
        // The scheduler emits the points later through onNewScheduledDriverPosition, with this
        // presenter as the callback.
        scheduler.scheduleUpdates(driverPoint, this);
    }

    /**
     * Starts the send-position use case for one coordinate pair; onNewCurrentPositionAnswer calls
     * it.
     */
    public final void sendPosition(final double latitude, final double longitude) {
        final SendPositionUseCase sendPositionUseCase = useCaseFactory.createSendPositionUseCase(latitude, longitude);
        useCaseRunner.runUseCase(sendPositionUseCase);
    }

}
