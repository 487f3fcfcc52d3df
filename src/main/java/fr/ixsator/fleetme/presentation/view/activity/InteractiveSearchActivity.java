/*
 * Runs a trip-search screen where the user picks a departure stop and an arrival stop on a network
 * map, picks a date from a toolbar spinner and starts a trip search. The activity acts as a
 * passive view: clicks, map item taps and activity results go to InteractiveSearchPresenter, which
 * calls back setViewModel, showDeparture, showArrival and the navigate methods to redraw the
 * screen. The active stop row is held in three places: choosingDeparture and the selected state of
 * startLayout and stopLayout, and setChoosingDeparture updates all three together. onCreate must
 * bind views and inject dependencies before the presenter gets the view, and the presenter's event
 * bus is registered in onResume and unregistered in onPause.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.model.InteractiveSearchNetworkViewModel;
import fr.ixsator.fleetme.presentation.model.InteractiveSearchViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.presenter.InteractiveSearchPresenter;
import fr.ixsator.fleetme.presentation.view.InteractiveSearchView;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.InteractiveSearchNetworkWayPointAdapter;
import fr.ixsator.fleetme.presentation.view.adapter.InteractiveSearchSpinnerAdapter;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.InteractiveSearchMapInteractionListener;
import fr.ixsator.fleetme.presentation.view.listener.SnackBarOkDismissClickListener;
import fr.ixsator.fleetme.presentation.view.listener.SpinnerDateTimeActivityClickListener;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;

import java.util.ArrayList;

import javax.inject.Inject;

public class InteractiveSearchActivity extends BaseActivity implements InteractiveSearchView<InteractiveSearchViewModel>, HasComponent<ActivityComponent> {

    public static final String CLASS_TAG = "InteractiveSearchActivity";
    /**
     * Passing null to TextView.setText shows an empty label, so this constant clears a stop row.
     */
    public static final String EMPTY_STOP_TEXT = null;
    public static final String VIEW_MODEL_KEY = CLASS_TAG + "KEY_FOR_TRIP_SEARCH_VIEW_MODEL";
    public static final String IS_DEPARTURE_KEY = CLASS_TAG + "KEY_FOR_TRIP_SEARCH_IS_DEPARTURE";

    @BindView(R.id.trip_details_activity__toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_spinner)
    public Spinner spinner;

    @BindView(R.id.activity__trip_map_relative_layout)
    public RelativeLayout mapLayout;

    @Inject
    public MapWrapper mapWrapper;

    @BindView(R.id.activity__trip_progressbar_layout)
    public RelativeLayout progressBarLayout;

    @BindView(R.id.trip_detail_activity__start_layout)
    public RelativeLayout startLayout;

    @BindView(R.id.trip_detail_activity__stop_layout)
    public RelativeLayout stopLayout;

    @BindView(R.id.trip_detail_activity__stop_arrow)
    public ImageView stopArrow;

    @BindView(R.id.trip_detail_activity__start_arrow)
    public ImageView startArrow;

    @BindView(R.id.trip_details_activity__selected_start)
    public TextView departureStop;

    @BindView(R.id.trip_details_activity__selected_stop)
    public TextView arrivalStop;

    @BindView(R.id.trip_details_acctivity__coordinatorlayout)
    public CoordinatorLayout coordinatorLayout;

    @Inject
    public InteractiveSearchPresenter interactiveSearchPresenter;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    @Inject
    public AlertFactory alertFactory;

    @Inject
    public AdapterFactory adapterFactory;

    @Inject
    public BitmapManager bitmapManager;

    public ActivityComponent activityComponent;
    /**
     * Mirrors the presenter's flag. It decides which stop id a stop-search result updates, and
     * whether a tap on a row opens the route choice.
     */
    public boolean choosingDeparture;
    /**
     * The ids and names are set from the stops passed to showDeparture and showArrival and from
     * stop-search results, and showing a null stop leaves them unchanged.
     */
    public String selectedDepartureId = null;
    public String selectedDepartureName = null;
    public String selectedArrivalId = null;
    public String selectedArrivalName = null;
    /**
     * Holds the picked date in epoch milliseconds as text; for example, 1700000000000 is stored as
     * "1700000000000".
     */
    public String selectedDateTime = null;

    private void injectDependencies() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        ButterKnife.bind(this);

        activityComponent.inject(this);
    }

    @Override
    public void showArrival(TripSearchStopViewModel arrival) {
        // A null arrival only blanks the label; the previously stored arrival id and name stay as
        // they were.
        if (arrival != null) {
            selectedArrivalId = arrival.getLogicalId();
            selectedArrivalName = arrival.getName();
            arrivalStop.setText(arrival.getName());
        } else {
            arrivalStop.setText(EMPTY_STOP_TEXT);
        }
    }

    @Override
    public void showMap() {
        // Swaps the loading indicator for the map once the presenter reports that the network is
        // ready.
        mapLayout.setVisibility(View.VISIBLE);
        progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void refreshMap() {
        mapWrapper.zoomToBounds(true);
        mapWrapper.refresh();
    }

    @OnClick(R.id.trip_details_ativity_floating_action_button)
    public void goToPlanActivityClick() {
        interactiveSearchPresenter.searchTrips();
    }

    @OnClick(R.id.activity_interactive_search__swipe_stop)
    public void onSwipeStopClick() {
        interactiveSearchPresenter.swapStops();
    }

    @OnClick(R.id.trip_detail_activity__start_layout)
    public void goToSearchStopActivityForDeparture() {
        // A tap on the row that is already active asks the presenter for the route choice. A tap
        // on the inactive row only makes that row active. For example, with the arrival row
        // active, the first tap on the start row switches rows and a second tap calls
        // showRouteChoice(true).
        if (choosingDeparture) {
            interactiveSearchPresenter.showRouteChoice(true);
        }

        // The presenter flag is set before the local one, so both agree before any further
        // callback.
        interactiveSearchPresenter.setChoosingDeparture(true);
        setChoosingDeparture(true);
    }

    @OnClick(R.id.trip_detail_activity__stop_layout)
    public void goToSearchStopActivityForArrival() {
        // Mirrors the departure handler: a repeated tap on the active arrival row calls
        // showRouteChoice(false).
        if (!choosingDeparture) {
            interactiveSearchPresenter.showRouteChoice(false);
        }

        interactiveSearchPresenter.setChoosingDeparture(false);
        setChoosingDeparture(false);
    }

    /**
     * Registers the presenter as the map listener, so map events reach it directly. It needs the
     * injected mapWrapper and presenter, and the R.id.map container in the layout.
     */
    public final void initMap() {
        InitParams initParams = new InitParams.Builder().setMapListener(interactiveSearchPresenter).build();
        mapWrapper.init(this, R.id.map, initParams);
    }

    /**
     * Reads startLayout's selected state, so it must run after setChoosingDeparture has updated
     * both layouts. The active row's arrow takes the primary color and the other arrow takes
     * white; SRC_ATOP keeps each icon's transparent pixels.
     */
    public final void updateArrowColors(){
        if(startLayout.isSelected()){
            startArrow.setColorFilter(ContextCompat.getColor(this, R.color.app__primary_color), PorterDuff.Mode.SRC_ATOP);
            stopArrow.setColorFilter(ContextCompat.getColor(this, R.color.white_background), PorterDuff.Mode.SRC_ATOP);
        }
        else{
            startArrow.setColorFilter(ContextCompat.getColor(this, R.color.white_background), PorterDuff.Mode.SRC_ATOP);
            stopArrow.setColorFilter(ContextCompat.getColor(this, R.color.app__primary_color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result that carries data is handled here; the 112 branch below handles
        // a cancelled date pick, which has no data.
        if (data != null && resultCode == RESULT_OK) {
            // 113: a stop was picked in the stop search screen, 111: a date was picked from the spinner
            if (requestCode == 113) {
                // The picked stop's id is stored on whichever side choosingDeparture marks as
                // active. The whole stop is then handed to the presenter.
                TripSearchStopViewModel stopViewModel = data.getParcelableExtra(SearchStopResultActivity.KEY_SELECTED_STOP);

                if (choosingDeparture) {
                    selectedDepartureId = stopViewModel.getLogicalId();
                } else {
                    selectedArrivalId = stopViewModel.getLogicalId();
                }

                interactiveSearchPresenter.selectStop(stopViewModel);

            } else if (requestCode == Navigator.TRIP_DATE_TIME_REQUEST_CODE) {
                // If the extra is missing, the current time is used. The same millisecond value is
                // stored as text and sent to the presenter.
                long dateTime = data.getLongExtra("key_trip_date", System.currentTimeMillis());
                selectedDateTime = String.valueOf(dateTime);
                interactiveSearchPresenter.loadTripDetailsAt(dateTime);
            }
        } else if (resultCode == 112) {
            // date picking cancelled: reset the spinner to its first entry
            if (requestCode == Navigator.TRIP_DATE_TIME_REQUEST_CODE) {
                spinner.setSelection(0, true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Because super is not called, pressing back does not finish the activity here; the
        // presenter's restoreState handles it instead.
        interactiveSearchPresenter.restoreState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__interactive_search);
        // The presenter is attached only after injection, and the map is initialised only after
        // that, since both need the injected fields.
        injectDependencies();

        interactiveSearchPresenter.setView(this);

        setSupportActionBar(toolbar);
        initMap();
        interactiveSearchPresenter.setupTripDetailsSpinner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaching the view after destruction stops the presenter from calling back into a
        // destroyed activity.
        interactiveSearchPresenter.clearView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button finishes the activity directly, without the restoreState step
        // that back uses.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registerAndLoadNetwork in onResume, so the presenter listens to events only
        // while the screen is in the foreground.
        interactiveSearchPresenter.unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the presenter and reloads the network on every resume, including on the first
        // start after onCreate.
        interactiveSearchPresenter.registerAndLoadNetwork();
    }

    /**
     * The view model and its network view model must be non-null, because both are dereferenced
     * here and in showNetworkOnMap.
     */
    @Override
    public void setViewModel(InteractiveSearchViewModel viewModel) {
        // isChoosingDeparture picks the active row. The departure goes to showDeparture and the arrival
        // goes to showArrival.
        setChoosingDeparture(viewModel.isChoosingDeparture());
        showDeparture(viewModel.getSelectedDeparture());
        showArrival(viewModel.getSelectedArrival());
        showNetworkOnMap(viewModel.getInteractiveSearchNetworkViewModel());
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public void showMessage(int message) {
        SnackBarOkDismissClickListener snackBarOkDismissClickListener = clickListenerFactory.createSnackBarOkDismissListener();
        // -2: the message stays until it is dismissed
        alertFactory.createSnackbarWithOkAction(coordinatorLayout, message, -2, AlertType.INFO_UNDISMISSABLE, snackBarOkDismissClickListener).show();
    }

    @Override
    public void setChoosingDeparture(boolean enabled) {
        // Keeps the two rows mutually exclusive: exactly one layout is selected, and the arrow
        // colors follow that choice.
        choosingDeparture = enabled;
        startLayout.setSelected(enabled);
        stopLayout.setSelected(!enabled);
        updateArrowColors();
    }

    @Override
    public void setAdapter(InteractiveSearchSpinnerAdapter interactiveSearchSpinnerAdapter) {
        spinner.setAdapter(interactiveSearchSpinnerAdapter);
        // Each call builds a new item-selection listener that is bound to this activity and to the
        // presenter, so spinner picks reach the presenter.
        SpinnerDateTimeActivityClickListener listener = clickListenerFactory.createSpinnerDateTimeActivityListener(this, interactiveSearchPresenter);
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * The same adapter serves as item adapter, shape adapter and listener source.
     */
    public void showNetworkOnMap(InteractiveSearchNetworkViewModel interactiveSearchNetworkViewModel) {

        // Builds a new adapter on every call from the network's waypoints and routes, which
        // replaces the one the map held before.
        InteractiveSearchNetworkWayPointAdapter adapter = adapterFactory.createInteractiveSearchNetworkWayPointAdapter(
                this, bitmapManager, interactiveSearchNetworkViewModel.getWayPointViewModels(), interactiveSearchNetworkViewModel.getRouteViewModels());

        mapWrapper.setItemAdapter(adapter);
        mapWrapper.setShapeAdapter(adapter);

        // The listener gets the same adapter, so a tapped map item can be resolved against the
        // data the map is drawing.
        InteractiveSearchMapInteractionListener mapItemSelectionListener = clickListenerFactory.createInteractiveSearchMapInteractionListener(adapter, interactiveSearchPresenter);
        mapWrapper.setOnMapItemClickListener(mapItemSelectionListener);
        mapWrapper.refresh();
        mapWrapper.zoomToBounds(true);
    }

    @Override
    public void navigateToStopSearch(boolean isDeparture, ArrayList<String> routeIds) {
        // Uses request code 113, which is the value onActivityResult checks for a picked stop; the
        // route ids limit the stop search.
        navigator.navigateToSearchStopResultActivityWithFlag(this, 113, isDeparture, routeIds);
    }

    @Override
    public void navigateToTripPlan(TripSearchStopViewModel departure, TripSearchStopViewModel arrival, String date, String time) {
        // Always requests a one-way booking.
        navigator.navigateToTripPlan(this, departure, arrival, date, time, BookingStateType.ONE_WAY);
    }

    @Override
    public void showDeparture(TripSearchStopViewModel departure) {
        // Works the same way as showArrival: a null departure blanks the label but keeps the
        // stored id and name.
        if (departure != null) {
            selectedDepartureId = departure.getLogicalId();
            selectedDepartureName = departure.getName();
            departureStop.setText(departure.getName());
        } else {
            departureStop.setText(EMPTY_STOP_TEXT);
        }
    }
}
