/*
 * Runs a map-based picker for a trip's departure and arrival stops, then hands both stops and a
 * search date to trip planning. The constructor takes a preselected stop from the launching
 * intent, and registerAndLoadNetwork asks for the network through a use case whose answer comes
 * back on the event bus to onGetNetworkAnswer. Each change of selection (a map tap, swap or
 * network answer) updates the departure and arrival fields, then refreshView, which builds a view
 * model, records it in the state controller and shows it. restoreState steps back through the
 * controller's recorded states. setView must come before any of these, because the view is called
 * without a null check.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.app.Activity;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.Network;
import fr.ixsator.fleetme.domain.StopPoint;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetNetworkAnswer;
import fr.ixsator.fleetme.domain.usecase.GetNetworkUseCase;
import fr.ixsator.fleetme.presentation.controller.InteractiveSearchStateController;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.message.InteractiveSearchMessage;
import fr.ixsator.fleetme.presentation.model.InteractiveSearchNetworkViewModel;
import fr.ixsator.fleetme.presentation.model.InteractiveSearchViewModel;
import fr.ixsator.fleetme.presentation.model.RouteViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.model.WayPointViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.NetworkModelMapper;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.view.InteractiveSearchView;
import fr.ixsator.fleetme.presentation.view.activity.InteractiveSearchActivity;
import fr.ixsator.fleetme.presentation.view.adapter.InteractiveSearchSpinnerAdapter;
import fr.ixsator.fleetme.presentation.view.callback.WayPointSelectedCallback;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * The map library reports readiness and camera moves through MapInitializedCallback, and taps on
 * stops arrive through WayPointSelectedCallback.
 */
public class InteractiveSearchPresenter implements RetryablePresenter<InteractiveSearchView>, MapInitializedCallback, WayPointSelectedCallback {

    public final UseCaseRunner useCaseRunner;

    public final UseCaseFactory useCaseFactory;
    public final TripSearchStopModelMapper tripSearchStopModelMapper;
    public final EventBus eventBus;
    public InteractiveSearchView view;
    public final Activity activity;
    /**
     * Stays null until a successful GetNetworkAnswer, and refreshView does nothing while it is
     * null.
     */
    public Network network;
    public List<String> tripDetails;
    /**
     * Millisecond time last given to loadTripDetailsAt, which resetDateToTimestamp copies back
     * into searchDate; it is 0 until that call.
     */
    public long timestamp;
    public final DateTimeManager dateTimeManager;
    public final NetworkModelMapper networkModelMapper;
    public final UserPreferences userPreferences;
    public InteractiveSearchStateController stateController;
    public Date searchDate;
    /**
     * Decides which slot selectStop fills: departure when true, arrival when false.
     */
    public boolean choosingDeparture;
    public TripSearchStopViewModel departure;
    public TripSearchStopViewModel arrival;

    public InteractiveSearchPresenter(Activity activity, EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, DateTimeManager dateTimeManager, NetworkModelMapper networkModelMapper, TripSearchStopModelMapper tripSearchStopModelMapper, UserPreferences userPreferences, InteractiveSearchStateController stateController) {
        this.activity = activity;
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.dateTimeManager = dateTimeManager;
        this.networkModelMapper = networkModelMapper;
        this.tripSearchStopModelMapper = tripSearchStopModelMapper;
        this.userPreferences = userPreferences;
        this.stateController = stateController;
        // Runs after dateTimeManager is assigned, since initDate reads it.
        initDate();
        if (activity.getIntent() != null) {
            // A stop passed by the caller is preselected as departure or arrival
            choosingDeparture = activity.getIntent().getBooleanExtra(InteractiveSearchActivity.IS_DEPARTURE_KEY, true);
            TripSearchStopViewModel tripSearchStopViewModel = activity.getIntent().getParcelableExtra(InteractiveSearchActivity.VIEW_MODEL_KEY);
            if (tripSearchStopViewModel != null) {
                if (choosingDeparture) {
                    departure = tripSearchStopViewModel;
                } else {
                    arrival = tripSearchStopViewModel;
                }
            }
        }
    }

    public void setView(InteractiveSearchView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void setChoosingDeparture(boolean isDeparture) {
        this.choosingDeparture = isDeparture;
    }

    public void clearView() {
        view = null;
    }

    @Override
    public void retry() {
        // The result is not returned here: it reaches onGetNetworkAnswer through the event bus, so
        // it is only handled while this presenter is registered.
        GetNetworkUseCase getNetworkUseCase = useCaseFactory.createGetNetworkUseCase("59d9cf2a-b6f3-4722-95c1-21065c42a530");
        useCaseRunner.runUseCase(getNetworkUseCase);
    }

    @Override
    public void onMapInitialized() {
        view.showMap();
    }

    @Override
    public void onCameraChanged(float zoom, PositionBounds currentBounds) {
        view.refreshMap();
    }

    @Override
    public void onWayPointSelected(WayPointViewModel wayPoint) {
        if (wayPoint != null) {
            // The id and title become a stop view model that goes into whichever slot
            // choosingDeparture points to.
            selectStop(tripSearchStopModelMapper.transform(wayPoint.getId(), wayPoint.getTitle()));
        }
    }

    public void searchTrips() {
        // Both stops are required; otherwise only a message is shown and nothing navigates.
        if (departure == null || arrival == null) {
            view.showMessage(InteractiveSearchMessage.FIELD_INVALID.getMessageRes());
        } else {
            // A date left in the past is moved to the present before both formats are taken, so
            // the ISO and compact strings always match.
            updateDateToNow();
            view.navigateToTripPlan(departure, arrival, dateTimeManager.formatIsoDateTime(searchDate), dateTimeManager.formatCompactDateTime(searchDate));
        }
    }

    public void unregisterEventBus() {
        eventBus.unregisterSubscriber(this);
    }

    /**
     * The departure check runs second, so when both stops are missing choosingDeparture ends as
     * true. When only the arrival is missing it ends as false, and when both are set it is left
     * unchanged.
     */
    public void checkSelectedStops() {
        if (arrival == null) {
            setChoosingDeparture(false);
            view.setChoosingDeparture(false);
        }
        if (departure == null) {
            setChoosingDeparture(true);
            view.setChoosingDeparture(true);
        }
    }


    public void setupTripDetailsSpinner() {
        String[] stringArray = activity.getResources().getStringArray(R.array.trip_details_array);
        // Copied into a LinkedList because Arrays.asList is fixed-size, and loadTripDetailsAt
        // inserts at the front of this same kind of list.
        tripDetails = new LinkedList<>(Arrays.asList(stringArray));
        InteractiveSearchSpinnerAdapter adapter = new InteractiveSearchSpinnerAdapter();
        adapter.addItems(tripDetails);
        view.setAdapter(adapter);
    }

    public void registerAndLoadNetwork() {
        eventBus.registerSubscriber(this);
        // The network is loaded only once and kept, so registering again does not start another
        // request.
        if (network == null) {
            retry();
        }
    }

    public void restoreState() {
        // goBack gives the previous recorded state, or null when there is none, and then the
        // screen closes.
        InteractiveSearchViewModel interactiveSearchViewModel = stateController.goBack();
        if (interactiveSearchViewModel != null) {
            departure = interactiveSearchViewModel.getSelectedDeparture();
            arrival = interactiveSearchViewModel.getSelectedArrival();
            choosingDeparture = interactiveSearchViewModel.isChoosingDeparture();
            view.setViewModel(interactiveSearchViewModel);
        } else {
            view.close();
        }
    }

    public void initDate() {
        searchDate = dateTimeManager.getToday();
    }

    public void resetDateToTimestamp() {
        searchDate = new Date(timestamp);
    }

    // A search date in the past is moved forward to now
    public final void updateDateToNow() {
        Date today = dateTimeManager.getToday();
        if (searchDate.before(today)) {
            searchDate = today;
        }
    }

    public void swapStops() {
        // With one stop missing the swap still runs and moves the set stop into the other slot.
        // For example, departure A with no arrival becomes arrival A with no departure, and
        // checkSelectedStops then points choosingDeparture at the empty departure slot.
        if (arrival == null && departure == null) {
            return;
        }
        TripSearchStopViewModel tmp = arrival;
        arrival = departure;
        departure = tmp;
        view.showArrival(arrival);
        view.showDeparture(departure);
        refreshView();
        checkSelectedStops();
    }

    public void selectStop(TripSearchStopViewModel tripSearchStopViewModel) {
        if (choosingDeparture) {
            departure = tripSearchStopViewModel;
            view.showDeparture(tripSearchStopViewModel);
        } else {
            arrival = tripSearchStopViewModel;
            view.showArrival(tripSearchStopViewModel);
        }
        refreshView();
        checkSelectedStops();
    }

    public final void refreshView() {
        // Before the network arrives, selections are kept and shown singly, and the map view model
        // is built later by onGetNetworkAnswer.
        if (network == null) {
            return;
        }
        // Stops are looked up by logical id so the mapper can mark them on the network; an
        // unselected slot passes null.
        StopPoint selectedDeparture = departure != null ? network.findStopPoint(departure.getLogicalId()) : null;
        StopPoint selectedArrival = arrival != null ? network.findStopPoint(arrival.getLogicalId()) : null;
        InteractiveSearchNetworkViewModel interactiveSearchNetworkViewModel = networkModelMapper.transformToInteractiveSearchNetworkViewModel(network, selectedDeparture, selectedArrival);
        // startSearch records this state in the controller, so restoreState can return to it and
        // showRouteChoice reads it through getCurrent.
        InteractiveSearchViewModel interactiveSearchViewModel = stateController.startSearch(interactiveSearchNetworkViewModel, departure, arrival, choosingDeparture);
        view.setViewModel(interactiveSearchViewModel);
    }

    @Subscribe
    public void onGetNetworkAnswer(GetNetworkAnswer answer) {
        if (answer.isSuccessful()) {
            network = answer.getNetwork();
            refreshView();
            checkSelectedStops();
        } else {
            // On failure the HTTP status code is turned into a message, and network stays as it
            // was.
            view.showMessage(InteractiveSearchMessage.fromHttpStatus(answer.getStatus().getCode()).getMessageRes());
        }
    }

    public void showRouteChoice(boolean isDepartureFilter) {
        ArrayList<String> routeIdSuggestions = new ArrayList<>();
        // Route ids come from the state last recorded by refreshView, so the stop search is
        // filtered to routes shown on the map.
        for (RouteViewModel route : stateController.getCurrent().getInteractiveSearchNetworkViewModel().getRouteViewModels()) {
            routeIdSuggestions.add(route.getRouteId());
        }
        view.navigateToStopSearch(isDepartureFilter, routeIdSuggestions);
    }

    public void loadTripDetailsAt(long timestamp) {
        this.timestamp = timestamp;
        // searchDate now follows the chosen time, and searchTrips later moves it forward only if
        // it has fallen into the past.
        searchDate = new Date(timestamp);
        String[] stringArray = activity.getResources().getStringArray(R.array.trip_details_array);
        tripDetails = new LinkedList<>(Arrays.asList(stringArray));
        // In an English locale, 14:30 on 5 March shows as "05 Mar 14h30", where the quoted h is a
        // literal letter.
        String date = new SimpleDateFormat("dd MMM HH'h'mm", Locale.getDefault()).format(searchDate);
        // Inserted at index 0 so the chosen date is the spinner's first entry, ahead of the fixed
        // entries from resources.
        tripDetails.add(0, date);
        InteractiveSearchSpinnerAdapter adapter = new InteractiveSearchSpinnerAdapter();
        adapter.addItems(tripDetails);
        view.setAdapter(adapter);
    }
}
