/*
 * Runs the main map screen. The presenter calls back into this class through MainView to show the
 * network on the map, animate or remove drivers, and fill a bottom sheet with the selected stop's
 * routes and next passings. onCreate must go in this order: inflate the layout, compute the
 * padding, build the component, inject and bind, attach the presenter, then set up the map, sheet,
 * list and adapters. The lifecycle methods drive the presenter and the phone data-state listener.
 * The wayPointSelectionInProgress flag is shared by refresh, onPause and onActivityResult, and
 * decides whether the camera is refitted.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.controller.signalr.MockDriverPositionHandler;
import fr.ixsator.fleetme.presentation.controller.signalr.MockSignalRController;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutItemsType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.tool.DeviceIndependentConverter;
import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.model.MainViewModel;
import fr.ixsator.fleetme.presentation.model.NetworkViewModel;
import fr.ixsator.fleetme.presentation.model.RouteSummaryViewModel;
import fr.ixsator.fleetme.presentation.model.StopNextPassingTimeViewModel;
import fr.ixsator.fleetme.presentation.model.StopRouteSummaryViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.model.WayPointViewModel;
import fr.ixsator.fleetme.presentation.presenter.MainPresenter;
import fr.ixsator.fleetme.presentation.view.MainView;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.presentation.view.adapter.DriversPositionAdapter;
import fr.ixsator.fleetme.presentation.view.adapter.NetworkWayPointsAdapter;
import fr.ixsator.fleetme.presentation.view.adapter.StopNextPassingTimesAdapter;
import fr.ixsator.fleetme.presentation.view.custom.CustomLineIndicator;
import fr.ixsator.fleetme.presentation.view.custom.RecycleViewDivider;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.MainMapInteractionListener;
import fr.ixsator.fleetme.presentation.view.listener.OnMainPanelStateChangedUpdateMap;
import fr.ixsator.fleetme.presentation.view.listener.PhoneDataConnectionStateChangedListener;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.model.LocationButtonPosition;
import fr.ixsator.mapwrapperlib.model.Position;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends DrawerLayoutBaseActivity implements MainView<MainViewModel>, HasComponent<ActivityComponent> {

    /**
     * Serves as the prefix of every intent extra key below. deniedBookingKey, for example, becomes
     * "FLEETME MainActivity" followed by "MAIN_ACTIVITY__DENIED_BOOKING".
     */
    public static final String logTag = "FLEETME " + MainActivity.class.getSimpleName();
    /**
     * The six keys are read by handleDeniedBookingIntent, so a sender must build its intent with
     * these same constants.
     */
    public static final String deniedBookingKey = logTag + "MAIN_ACTIVITY__DENIED_BOOKING";
    public static final String deniedBookingNameKey = logTag + "KEY_DENIED_BOOKING_NAME";
    public static final String deniedBookingImgUrlKey = logTag + "KEY_DENIED_BOOKING_IMG_URL";
    public static final String deniedBookingDepartureKey = logTag + "KEY_DENIED_BOOKING_DEPARTURE";
    public static final String deniedBookingArrivalKey = logTag + "KEY_DENIED_BOOKING_ARRIVAL";
    public static final String deniedBookingDateKey = logTag + "KEY_DENIED_BOOKING_DATE";

    @Inject
    public MapWrapper mapWrapper;

    @Inject
    public MainPresenter mainPresenter;

    //DI
    @Inject
    public BitmapManager bitmapManager;

    @Inject
    public AdapterFactory adapterFactory;

    @Inject
    public AlertFactory alertFactory;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    @Inject
    public DateTimeManager dateTimeManager;

    @Inject
    public Navigator navigator;

    @Inject
    public MockSignalRController mockSignalRController;

    @Inject
    public MockDriverPositionHandler mockDriverPositionHandler;

    /**
     * Built again on each showNextPassings call. The other two adapters are created once, in
     * onCreate.
     */
    public StopNextPassingTimesAdapter stopNextPassingTimesAdapter;
    public NetworkWayPointsAdapter networkWayPointsAdapter;
    public DriversPositionAdapter driversPositionAdapter;

    //UI
    @BindView(R.id.main_activity__toolbar)
    public Toolbar toolbar;

    @BindView(R.id.main_activity__map_coordinator_layout)
    public CoordinatorLayout mapLayout;

    @BindView(R.id.main_activity__stop_route_layout)
    public LinearLayout routeStopLayout;

    @BindView(R.id.main_activity__map_progressbar_layout)
    public RelativeLayout progressBarLayout;

    @BindView(R.id.main_activity__stop_detail_progressbar_layout)
    public RelativeLayout stopDetailProgressBarLayout;

    @BindView(R.id.main_activity__stop_name)
    public TextView selectedStopName;

    @BindView(R.id.main_activity__line_name_Layout)
    public LinearLayout lineNamelayout;

    @BindView(R.id.main_activity__stop_route_progressBar)
    public ProgressBar stopRouteProgressBar;

    @BindView(R.id.main_activity__nextPassingDriverProgresBar)
    public ProgressBar nextPassingDriverProgressBar;

    @BindView(R.id.main_activity__stopPassingTimeList)
    public RecyclerView stopPassingTimeList;

    @BindView(R.id.main_activity__sliding_layout)
    public LinearLayout slidingView;

    @BindView(R.id.main_activity__no_stop_driver_next_passage)
    public LinearLayout noDriverNextPassage;

    @BindView(R.id.main_activity__no_stop_route)
    public TextView noStopRoute;

    @BindView(R.id.main_activity__no_driver_message_text)
    public TextView noDriverMessageText;

    @BindView(R.id.main_activity__trip_from)
    public TextView tripSince;

    @BindView(R.id.main_activity__trip_to)
    public TextView tripTo;

    //Variables

    public TelephonyManager telephonyManager;
    public PhoneDataConnectionStateChangedListener phoneDataConnectionListener;
    public Snackbar errorSnackbar;
    public BottomSheetBehavior bottomSheetBehavior;

    // Screen height below the status bar, in dp
    public int mapBottomPadding;

    /**
     * Built in initComponent and handed out by getComponent, so it is null until onCreate has run.
     */
    public ActivityComponent activityComponent;
    /**
     * When true, refresh redraws without refitting the camera. onActivityResult sets it after a
     * stop is picked, and onPause clears it.
     */
    public boolean wayPointSelectionInProgress;
    /**
     * Created before computeMapPadding and setupBottomSheet, because both convert pixels to dp
     * with it.
     */
    public DeviceIndependentConverter deviceIndependentConverter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Field inherited from DrawerLayoutBaseActivity, set to tell it which drawer entry this
        // screen is.
        currentItemType = DrawerLayoutItemsType.SEARCH_DRIVER;

        // The layout must be inflated before initComponent, because ButterKnife.bind looks up the
        // @BindView views in it.
        setContentView(R.layout.activity__main);
        deviceIndependentConverter = new DeviceIndependentConverter(this);
        // Must run before setupBottomSheet, which passes mapBottomPadding to the sheet listener.
        computeMapPadding();
        initComponent();

        // The presenter needs the view before initMap registers the presenter as the map listener.
        mainPresenter.setView(this);
        checkGooglePlayServices();
        initMap();
        startLocationService();
        setupToolbarWithMenuIcon(toolbar);
        setupBottomSheet();
        setupStopPassingTimeList();
        initPhoneListener();

        // Created after injection because they need adapterFactory and bitmapManager. showNetwork
        // relies on them existing.
        networkWayPointsAdapter = adapterFactory.createNetworkWayPointsAdapter(this, bitmapManager);
        driversPositionAdapter = adapterFactory.createDriversPositionAdapter(this, bitmapManager);

        // The same adapter serves as both item and shape adapter.
        mapWrapper.setItemAdapter(networkWayPointsAdapter);
        mapWrapper.setShapeAdapter(networkWayPointsAdapter);
        mapWrapper.setDynamicItemAdapter(driversPositionAdapter);

        // Handled last, once the dialog factory and the views are ready.
        handleDeniedBookingIntent(getIntent());
    }

    /**
     * Binds the views first and then injects, so every field is set before onCreate goes on to use
     * it.
     */
    private void initComponent() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule()).build();
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter stops calling back into a destroyed activity.
        mainPresenter.detachView();
        stopLocationService();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main__menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.qrcode_screen_button:
                navigator.navigateToQRCodeActivity(this);
                return true;

            case R.id.search_trip_button:
                // The request code 113 is the one onActivityResult checks for when a stop comes
                // back.
                navigator.navigateToSearchStopResultActivityWithFlag(this, 113, false);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The departure field goes through the "WithFlag" variant, while the arrival field below uses
     * the plain one.
     */
    @OnClick(R.id.main_activity__trip_from)
    public void onTripFromclick() {
        mainPresenter.showTripSearchStopWithFlag();
    }

    @OnClick(R.id.main_activity__trip_to)
    public void onTripToClick() {
        mainPresenter.showTripSearchStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onStart in onResume. Clearing the flag means the next refresh fits the camera
        // again, and listening stops while the screen is paused.
        mainPresenter.onStop();
        wayPointSelectionInProgress = false;
        stopPhoneStateListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        mainPresenter.onStart();
        startPhoneStateListening();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, which ends in showNetwork and a new map listener.
        mainPresenter.reloadNetwork();
    }

    @OnClick(R.id.main_activity__detail_trip_btn)
    public void goToTripDetailsActivity() {
        navigator.navigateToInteractiveSearchActivity(this);
    }

    @Override
    public void showNetwork(NetworkViewModel networkViewModel) {
        networkWayPointsAdapter.setWayPoints(networkViewModel.getWayPointViewModels());
        networkWayPointsAdapter.setRoutes(networkViewModel.getRouteViewModels());
        // A new listener is built on each network load. It captures the current bottom sheet,
        // adapter and presenter, and serves as both map listeners.
        MainMapInteractionListener listener = clickListenerFactory.createMainMapInteractionListener(bottomSheetBehavior, networkWayPointsAdapter, mainPresenter);

        mapWrapper.setOnMapItemClickListener(listener);
        mapWrapper.setOnMapClickListener(listener);
        refresh();
    }

    @Override
    public void showWayPoint(WayPointViewModel wayPointViewModel) {
        selectedStopName.setText(wayPointViewModel.getTitle());
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED && wayPointViewModel != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
    }


    @Override
    public void hideNetworkError() {
        // errorSnackbar stays null until showNetworkError first runs, which is why the null check
        // is needed.
        if (errorSnackbar != null && errorSnackbar.isShown()) {
            errorSnackbar.dismiss();
        }
    }

    @Override
    public void showNoNextPassings() {
        noDriverNextPassage.setVisibility(View.VISIBLE);
        noDriverMessageText.setText(R.string.activity_main__no_results_for_this_research);
        nextPassingDriverProgressBar.setVisibility(View.GONE);
        stopPassingTimeList.setVisibility(View.GONE);
    }

    @Override
    public void hideNextPassingsLoading() {
        // INVISIBLE keeps the bar's space in the layout, whereas showNoNextPassings uses GONE.
        if ((nextPassingDriverProgressBar.isShown())) {
            nextPassingDriverProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showNextPassingsLoading() {
        if (!nextPassingDriverProgressBar.isShown()) {
            nextPassingDriverProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDriverPoint(DynamicDriverPointViewModel driverPointViewModel) {
        driversPositionAdapter.updateDriver(driverPointViewModel);
        mapWrapper.animateItem(driverPointViewModel.getId(), driverPointViewModel.getMsDuration());
    }

    @Override
    public void showMap() {
        mapLayout.setVisibility(View.VISIBLE);
        progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void removeDriver(String id) {
        // The driver is looked up by id, removed by position, and then only the dynamic items are
        // redrawn.
        int index = driversPositionAdapter.indexOfDriver(id);
        driversPositionAdapter.removeDriver(index);

        mapWrapper.refreshDynamicItems();
    }

    @Override
    public void hideStopRoutesLoading() {
        if ((stopRouteProgressBar.isShown())) {
            stopRouteProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showNoStopRoutes() {
        // Reuses hideStopRoutesLoading to hide the route progress bar before showing the empty-route message.
        hideStopRoutesLoading();
        noStopRoute.setText(getString(R.string.main_activity__no_stop_route));
        noStopRoute.setVisibility(View.VISIBLE);
        routeStopLayout.setVisibility(View.GONE);
    }

    @Override
    public void showStopRoutesLoading() {
        if (!stopRouteProgressBar.isShown()) {
            stopRouteProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case RESULT_OK:
                    if (requestCode == 113) {
                        TripSearchStopViewModel tripSearchStopViewModelSelectedStop = data.getParcelableExtra(SearchStopResultActivity.KEY_SELECTED_STOP);
                        if (tripSearchStopViewModelSelectedStop != null) {
                            WayPointViewModel wayPointViewModel = networkWayPointsAdapter.getWayPointByTitle(tripSearchStopViewModelSelectedStop.getName());
                            mainPresenter.onWayPointSelected(wayPointViewModel);
                            // Clearing the flag lets this one refresh fit the camera to the items.
                            // Setting it afterwards keeps later refreshes, such as from
                            // showNetwork, from moving the camera.
                            wayPointSelectionInProgress = false;
                            refresh();
                            wayPointSelectionInProgress = true;
                        }
                    }
            }
        }
    }

    @Override
    public void refresh() {
        // The camera is fitted to the items only while no way point selection is active. Otherwise
        // the map is refreshed as it is.
        if (!wayPointSelectionInProgress) {
            mapWrapper.zoomToBounds(true);
        }
        mapWrapper.refresh();
    }

    @Override
    public void showNotConnected() {
        // Sets both "not connected" texts but makes only the next-passage message visible.
        noDriverNextPassage.setVisibility(View.VISIBLE);
        noStopRoute.setText(R.string.main_activity__not_connected_route_stop_message);
        noDriverMessageText.setText(R.string.main_activity__no_connexion_message);
        nextPassingDriverProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        // The snackbar has no duration and offers a retry through the presenter. Each call creates
        // a new snackbar and replaces the field, which hideNetworkError then dismisses.
        RetryUseCaseClickListener listener = clickListenerFactory.createRetryUseCaseListener(mainPresenter);
        errorSnackbar = alertFactory.createNetworkErrorSnackbar(mapLayout, R.string.error__network, Snackbar.LENGTH_INDEFINITE, AlertType.INFO_DISMISSABLE, listener);
        errorSnackbar.show();
    }

    @Override
    public void navigateToDriverInformation(DriverInformationType driverInformationType, String driverId, String tripId, String departureId, String arrivalId, TripSearchStopViewModel departureStop, TripSearchStopViewModel arrivalStop, BookingStateType bookingStateType) {
        navigator.navigateToDriverInformationActivity(this, driverInformationType, driverId, tripId, departureId, arrivalId, departureStop, arrivalStop, bookingStateType);
    }

    public final void checkGooglePlayServices() {
        // googleApiAvailability is inherited. Only the five statuses listed lead to
        // makeGooglePlayServicesAvailable; any other failure status is left as it is.
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            if (status == ConnectionResult.SERVICE_MISSING
                    || status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                    || status == ConnectionResult.SERVICE_DISABLED
                    || status == ConnectionResult.SERVICE_INVALID
                    || status == ConnectionResult.SERVICE_UPDATING
            ) {
                googleApiAvailability.makeGooglePlayServicesAvailable(this);
            }
        }
    }




    public final void initMap() {

        // Split on the comma into two parts, each parsed with Double.parseDouble, which ignores
        // the leading space. The two values go to userPreferences.getMapPosition, which returns
        // the pair used as the initial position.
        String[] userPosition = "-21.311268, 55.502222".split(",");
        Pair<Double, Double> convertedPosition = userPreferences.getMapPosition(Double.parseDouble(userPosition[0]), Double.parseDouble(userPosition[1]));

        Position position = new Position(convertedPosition.first, convertedPosition.second);

        // Either fine or coarse location is enough. Without either, mapWrapper.init is never
        // called, so the map is not initialised.
        boolean locationRights = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (locationRights) {
            InitParams params = new InitParams.Builder()
                    .setMapListener(mainPresenter)
                    .setInitialPosition(position)
                    .setLocationEnabled(true)
                    .setLocationButtonPosition(LocationButtonPosition.TOP_RIGHT, null)
                    .build();

            mapWrapper.init(this, R.id.map, params);
        }

    }

    public void computeMapPadding() {
        // Example: a 1920 px screen with a 63 px status bar gives 1857 px, which toDp converts and
        // Math.round rounds into mapBottomPadding.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int statusBarHeight = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));

        int height = displayMetrics.heightPixels - statusBarHeight;

        mapBottomPadding = Math.round(deviceIndependentConverter.toDp(height));
    }

    public final void setupStopPassingTimeList() {
        // setHasFixedSize is set here, but the adapter is attached later, in showNextPassings.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        stopPassingTimeList.addItemDecoration(new RecycleViewDivider(this));
        stopPassingTimeList.setLayoutManager(linearLayoutManager);
        stopPassingTimeList.setHasFixedSize(true);
    }

    public final void initPhoneListener() {
        // Must run before onResume calls startPhoneStateListening, because that method uses both
        // fields.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneDataConnectionListener = clickListenerFactory.createPhoneDataConnectionStateChangedListener(mainPresenter);
    }

    public final void startPhoneStateListening() {
        telephonyManager.listen(phoneDataConnectionListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
    }

    public final void stopPhoneStateListening() {
        // LISTEN_NONE unregisters the listener registered in startPhoneStateListening.
        telephonyManager.listen(phoneDataConnectionListener, PhoneStateListener.LISTEN_NONE);
    }

    public void setupBottomSheet() {
        // The sheet starts collapsed. Its peek height, in pixels, is converted to dp and cut down
        // to an int by the cast, then passed with mapBottomPadding to the listener that adjusts
        // the map on each state change.
        bottomSheetBehavior = BottomSheetBehavior.from(slidingView);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        int interimStepDp = (int) deviceIndependentConverter.toDp(bottomSheetBehavior.getPeekHeight());
        OnMainPanelStateChangedUpdateMap onMainPanelStateChangedUpdateMap =
                clickListenerFactory.createMainPanelStateChangedListener(mapWrapper, mapBottomPadding, interimStepDp);

        bottomSheetBehavior.setBottomSheetCallback(onMainPanelStateChangedUpdateMap);
    }

    @Override
    public void onBackPressed() {
        // Back collapses an open or half-open sheet first. Any other sheet state falls through to
        // the default back handling.
        int state = bottomSheetBehavior.getState();
        if (BottomSheetBehavior.STATE_EXPANDED == state
                || BottomSheetBehavior.STATE_HALF_EXPANDED == state) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    public final void showStopRouteSummary(StopRouteSummaryViewModel stopRouteSummaryViewModel) {
        routeStopLayout.setVisibility(View.VISIBLE);
        selectedStopName.setText(stopRouteSummaryViewModel.getName());

        List<RouteSummaryViewModel> routeSummaryViewModelList = stopRouteSummaryViewModel.getRouteSummaryViewModelList();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the 15 is a left margin in pixels between the indicators.
        layoutParams.setMargins(15, 0, 0, 0);

        //removal of the old views
        lineNamelayout.removeAllViews();

        for (RouteSummaryViewModel routeSummaryViewModel : routeSummaryViewModelList) {

            CustomLineIndicator customLineIndicator = new CustomLineIndicator(this);
            // An unparsable color string makes Color.parseColor throw IllegalArgumentException.
            customLineIndicator.setLineIndicatorBackground(Color.parseColor(routeSummaryViewModel.getRouteColor()));
            customLineIndicator.setLineNumber(routeSummaryViewModel.getShortName());

            lineNamelayout.addView(customLineIndicator, layoutParams);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public void showNextPassings(List<StopNextPassingTimeViewModel> nextPassingTimeViewModels) {
        // A new adapter is built on each call from injected and inherited collaborators. It is
        // filled before being attached to the list.
        hideNextPassingsLoading();
        noDriverNextPassage.setVisibility(View.GONE);
        stopNextPassingTimesAdapter = new StopNextPassingTimesAdapter(this, imageHandler, mainPresenter, dateTimeManager, clickListenerFactory, userPreferences, dialogBoxFactory);
        stopNextPassingTimesAdapter.updateItems(nextPassingTimeViewModels);
        stopPassingTimeList.setVisibility(View.VISIBLE);
        stopPassingTimeList.setAdapter(stopNextPassingTimesAdapter);
    }

    @Override
    public void showStopRoutes(StopRouteSummaryViewModel stopRouteSummaryViewModel) {
        hideStopRoutesLoading();
        noStopRoute.setVisibility(View.GONE);
        routeStopLayout.setVisibility(View.VISIBLE);
        showStopRouteSummary(stopRouteSummaryViewModel);
    }

    @Override
    public void navigateToInteractiveSearch(TripSearchStopViewModel stop, boolean isArrival) {
        navigator.navigateToInteractiveSearchActivity(this, stop, isArrival);
    }

    public final void handleDeniedBookingIntent(Intent intent) {
        // Proceeds when all six named extras are present, or when only "KEY_DENIED_BOOKING_DATA"
        // is present. In the second case the missing extras read as false or null.
        if (intent != null
                && ((intent.hasExtra(deniedBookingKey)
                && intent.hasExtra(deniedBookingNameKey)
                && intent.hasExtra(deniedBookingImgUrlKey)
                && intent.hasExtra(deniedBookingDepartureKey)
                && intent.hasExtra(deniedBookingArrivalKey)
                && intent.hasExtra(deniedBookingDateKey))
                || intent.hasExtra("KEY_DENIED_BOOKING_DATA"))) {
            boolean showDialog = intent.getBooleanExtra(deniedBookingKey, false);
            final String name = intent.getStringExtra(deniedBookingNameKey);
            final String imgUrl = intent.getStringExtra(deniedBookingImgUrlKey);
            final String departure = intent.getStringExtra(deniedBookingDepartureKey);
            final String arrival = intent.getStringExtra(deniedBookingArrivalKey);
            final String date = intent.getStringExtra(deniedBookingDateKey);
            // A null extra is formatted into the message as "null". When "KEY_DENIED_BOOKING_DATA"
            // is present, its text replaces the formatted message.
            String msg = getString(R.string.main_activity__denied_booking_dialog_message, name, departure, arrival, date);
            if (intent.hasExtra("KEY_DENIED_BOOKING_DATA")) {
                msg = intent.getStringExtra("KEY_DENIED_BOOKING_DATA");
            }
            // The dialog appears only when deniedBookingKey holds true, so a data-only intent
            // shows nothing.
            if (showDialog) {
                DialogBoxType type = DialogBoxType.OK_CANCEL_DISMISSIBLE;
                dialogBoxFactory.createDriverInfoDialog(this,
                        R.string.main_activity__denied_booking_dialog_title,
                        msg,
                        name,
                        imgUrl,
                        type,
                        R.string.main_activity__denied_booking_dialog_positive,
                        R.string.main_activity__denied_booking_dialog_negative).show(getSupportFragmentManager(), deniedBookingKey);
            }
            // Clearing the intent means a later getIntent returns null, and the null check above
            // stops the booking from being handled twice.
            setIntent(null);
        }
    }
}
