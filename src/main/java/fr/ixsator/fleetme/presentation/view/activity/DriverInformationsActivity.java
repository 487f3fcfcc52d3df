/*
 * Shows one driver's profile, vehicle and road map of stops on a map with a sliding bottom sheet,
 * and lets the passenger book the trip, call the driver, cancel or report a missing driver.
 * onCreate builds and injects the Dagger component, binds views, attaches the
 * DriverInformationPresenter, creates the stops adapter, prepares the phone listener, sets up the
 * bottom sheet and map, then plugs in the driver-position adapter. From then on the presenter
 * drives the screen through the DriverInformationView callbacks (loading, error, show and hide
 * methods), while clicks go either back to the presenter through listeners from
 * clickListenerFactory or out through navigator. onResume and onPause resume and pause the
 * presenter and start and stop listening for data-connection changes, and the inherited dialog
 * field is shared by the progress and no-credits dialogs.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.phone.PhoneIntent;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ToolbarsDimensionsRetriever;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.model.DisruptedSearchViewModel;
import fr.ixsator.fleetme.presentation.model.DriverInformationViewModel;
import fr.ixsator.fleetme.presentation.model.DriverViewModel;
import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.model.RoadMapViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.model.VehicleViewModel;
import fr.ixsator.fleetme.presentation.presenter.DriverInformationPresenter;
import fr.ixsator.fleetme.presentation.view.DriverInformationView;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.adapter.BookingBriefingType;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationsRoadMapStopsAdapter;
import fr.ixsator.fleetme.presentation.view.adapter.DriversPositionAdapter;
import fr.ixsator.fleetme.presentation.view.adapter.RoadMapWayPointsAdapter;
import fr.ixsator.fleetme.presentation.view.listener.BookTripConfirmationListener;
import fr.ixsator.fleetme.presentation.view.listener.BookingCancelClickListener;
import fr.ixsator.fleetme.presentation.view.listener.CancelPassengerClickListener;
import fr.ixsator.fleetme.presentation.view.listener.DismissClickListener;
import fr.ixsator.fleetme.presentation.view.listener.DismissNoCreditsDialogForBookingClickListener;
import fr.ixsator.fleetme.presentation.view.listener.DriverInformtionsRoadMapMapInteractionListener;
import fr.ixsator.fleetme.presentation.view.listener.GoToMyCreditsClickListener;
import fr.ixsator.fleetme.presentation.view.listener.NoDriverClickListener;
import fr.ixsator.fleetme.presentation.view.listener.NoDriverNotificationClickListener;
import fr.ixsator.fleetme.presentation.view.listener.OnDriverInformationPanelStateChangedUpdateMap;
import fr.ixsator.fleetme.presentation.view.listener.PhoneCallClickListener;
import fr.ixsator.fleetme.presentation.view.listener.PhoneDataConnectionStateChangedListener;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;
import fr.ixsator.fleetme.presentation.view.listener.SnackBarOkDismissClickListener;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;

import javax.inject.Inject;

/**
 * getComponent returns the ActivityComponent built in initComponent, so it is null until onCreate
 * has run that step.
 */
public class DriverInformationsActivity extends DrawerLayoutBaseActivity implements DriverInformationView<DriverInformationViewModel>, HasComponent<ActivityComponent> {

    /**
     * TAG is "FLEETME DriverInformationsActivity" and is also the prefix of every extra key below.
     */
    public static final String TAG = "FLEETME " + DriverInformationsActivity.class.getSimpleName();

    /**
     * Each key is TAG joined directly to a suffix, for example "FLEETME
     * DriverInformationsActivityKEY_FOR_DRIVER_ID", so callers filling the Intent must use these
     * constants rather than retyping the strings; in this class DRIVER_INFO_TYPE_EXTRA_KEY is read
     * by onCreate and bindDriver.
     */
    public static final String DRIVER_ID_EXTRA_KEY = TAG + "KEY_FOR_DRIVER_ID";
    public static final String TRIP_ID_EXTRA_KEY = TAG + "KEY_FOR_TRIP_ID";
    public static final String DEPARTURE_STOP_ID_EXTRA_KEY = TAG + "KEY_FOR_DEPARTURE_STOP_ID";
    public static final String ARRIVAL_STOP_ID_EXTRA_KEY = TAG + "KEY_FOR_ARRIVAL_STOP_ID";
    public static final String DEPARTURE_SEARCH_STOP_MODEL_EXTRA_KEY = TAG + "KEY_FOR_DEPARTURE_SEARCH_STOP_MODEL";
    public static final String ARRIVAL_SEARCH_STOP_MODEL_EXTRA_KEY = TAG + "KEY_FOR_ARRIVAL_SEARCH_STOP_MODEL";
    public static final String DRIVER_INFO_TYPE_EXTRA_KEY = TAG + "KEY_FOR_DRIVER_INFO_TYPE";
    public static final String BOOKING_STATE_TYPE_EXTRA_KEY = TAG + "KEY_FOR_BOOKING_STATE_TYPE";
    public static final String BOOKING_ID_EXTRA_KEY = TAG + "KEY_FOR_BOOKING_ID";



    /**
     * Creates the stops, way-points and driver-position adapters; injected in initComponent, so it
     * is null before that runs.
     */
    @Inject
    public AdapterFactory adapterFactory;

    /**
     * Handed to the driver-position and way-points adapters that draw map items.
     */
    @Inject
    public BitmapManager bitmapManager;

    /**
     * Holds a placeholder avatar from loadPictures until bindDriver loads the real one; a click
     * opens the driver profile.
     */
    @BindView(R.id.driver_information_activity__driver_picture)
    public CircleImageView driverPicture;
    @BindView(R.id.driver_information_activity_driver_name)
    public TextView driverName;

    /**
     * Its visibility comes from the DriverInformationType action visibility in bindDriver, and a
     * click runs onContactClick.
     */
    @BindView(R.id.driver_information_activity_reservation_contact)
    public TextView contact;
    /**
     * Filled only when the driver's rating count reaches the rating_limit integer resource.
     */
    @BindView(R.id.driver_information_activity__rating_bar)
    public AppCompatRatingBar ratingBar;

    /**
     * Visibility follows the footer visibility of the DriverInformationType in bindDriver.
     */
    @BindView(R.id.driver_information_activity_reservation_state)
    public TextView resevationState;
    @BindView(R.id.driver_information_activity_driver_car_type)
    public TextView carType;
    @BindView(R.id.driver_information_activity__driver_car_picture)
    public CircleImageView carPicture;
    /**
     * bindVehicle casts this layout's background to GradientDrawable to tint it with the vehicle
     * colour, so the layout background must be that drawable type.
     */
    @BindView(R.id.driver_information_activity__driver_car_color)
    public RelativeLayout carColor;

    @BindView(R.id.driver_information_activity_car_license_plate)
    public TextView carLicensePlate;

    /**
     * Anchor for every snackbar this screen shows.
     */
    @BindView(R.id.activity_driver_information__coordiantorLayout)
    public CoordinatorLayout coordinatorLayout;
    /**
     * The view that BottomSheetBehavior.from turns into the sliding panel in initBottomSheet.
     */
    @BindView(R.id.activity_driver_information__sliding_layout)
    public LinearLayout slidingLayout;
    /**
     * Hidden by initLayout and by every loading and error state; only
     * showDriverInformation(DriverInformationType) can make it visible, using the type's header
     * visibility.
     */
    @BindView(R.id.driver_information_activity__book_trip)
    public LinearLayout bookThisTripButton;

    /**
     * Uses layoutManager from initBottomSheet and gets stopsAdapter only in showRoadMap; it stays
     * hidden while the road map loads.
     */
    @BindView(R.id.driver_information_activity__driver_stop_list)
    public RecyclerView nextDriverStopList;

    /**
     * Injected, then attached in onCreate, paused and resumed with the activity, and released in
     * onDestroy.
     */
    @Inject
    public DriverInformationPresenter driverInformationPresenter;

    /**
     * Initialised in initMap with the presenter as map listener; receives the way-points adapter
     * as item and shape adapter and the driver-position adapter as dynamic adapter.
     */
    @Inject
    public MapWrapper mapWrapper;


    /**
     * Loading indicator for the stop list; hidden once the road map, its error or the driver
     * information type arrives.
     */
    @BindView(R.id.driver_information_list_progressbar)
    public ProgressBar listProgressBar;

    /**
     * Loading indicator for the driver header; hidden when driver info arrives or fails.
     */
    @BindView(R.id.driver_information_progressbar)
    public ProgressBar driverInfoProgressBar;

    /**
     * Header with driver and vehicle details, hidden while loading or on a network error.
     */
    @BindView(R.id.driver_information_activity__driver_info_layout)
    public LinearLayout driverInfoLayout;

    /**
     * Created in onCreate before initLayout and used by setupMapClickListeners, scrollToStop's
     * callers and showRoadMap, which feeds it the stops and departure and arrival indexes.
     */
    public DriverInformationsRoadMapStopsAdapter stopsAdapter;

    /**
     * Rebuilt on every showRoadMap call and registered both as item and shape adapter of the map.
     */
    public RoadMapWayPointsAdapter wayPointsAdapter;

    /**
     * Created after initLayout so the map has been initialised before it is set as dynamic item
     * adapter.
     */
    public DriversPositionAdapter driversPositionAdapter;

    /**
     * Set in initBottomSheet; scrollToStop calls it, so scrolling needs initLayout to have run.
     */
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Null until initBottomSheet runs; setupMapClickListeners and
     * showDriverInformation(DriverInformationType) use it, so both depend on onCreate having
     * finished layout setup.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Set from the bound DriverViewModel in bindDriver and passed to the driver profile screen; it
     * stays null until driver info is shown.
     */
    public String driverId;

    /**
     * isConnected decides whether the book button starts booking or sends the user to log in
     * first.
     */
    @Inject
    public UserPreferences userPreferences;

    @Inject
    public ToolbarsDimensionsRetriever toolbarsDimensionsRetriever;

    /**
     * Obtained in initPhoneStateListener and used to register and unregister phoneStateListener in
     * onResume and onPause.
     */
    public TelephonyManager telephonyManager;


    /**
     * Created with the presenter so data-connection changes reach it; registered only while the
     * activity is resumed.
     */
    public PhoneDataConnectionStateChangedListener phoneStateListener;

    @Inject
    public ImageHandler imageHandler;
    /**
     * Built in initComponent and returned by getComponent.
     */
    public ActivityComponent activityComponent;

    /**
     * The smoking, certified and rating layouts are only ever switched to VISIBLE, in bindDriver,
     * when the driver's data qualifies.
     */
    @BindView(R.id.driver_informations_activity__smoking_icon)
    public ImageView smokingIcon;

    @BindView(R.id.driver_information_activity_certified_layout)
    public LinearLayout certifiedInfoLayout;

    @BindView(R.id.driver_information_activity_rating_layout)
    public LinearLayout ratingLayout;

    @BindView(R.id.driver_informations_activity__certified_text)
    public TextView certifiedInfoText;

    @BindView(R.id.driver_informations_activity__rating_text)
    public TextView ratingtext;

    @BindView(R.id.driver_informations_activity__smoking_layout)
    public LinearLayout smokingInfoLayout;

    @BindView(R.id.driver_informations_activity__smoking_text)
    public TextView smokingInfoText;

    @BindView(R.id.driver_information_activity__toolbar)
    public Toolbar toolbar;


    private void initComponent() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    /**
     * Stops the stop-list spinner and shows a snackbar that stays until its action is used; the
     * retry listener gets the presenter so it can rerun the request, and booking stays hidden
     * meanwhile.
     */
    @Override
    public void showRoadMapError() {
        listProgressBar.setVisibility(View.GONE);
        RetryUseCaseClickListener retryUseCaseClickListener = clickListenerFactory.createRetryUseCaseListener(driverInformationPresenter);
        alertFactory.createNetworkErrorSnackbar(coordinatorLayout, R.string.error__network, Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE, retryUseCaseClickListener).show();
        bookThisTripButton.setVisibility(View.GONE);
    }

    /**
     * Swaps the header for its spinner, hides booking and puts placeholder pictures in place until
     * driver data arrives.
     */
    @Override
    public void showDriverInfoLoading() {
        driverInfoProgressBar.setVisibility(View.VISIBLE);
        driverInfoLayout.setVisibility(View.GONE);
        bookThisTripButton.setVisibility(View.GONE);
        loadPictures();
    }

    /**
     * Shows the stop-list spinner and hides both the list and the book button until showRoadMap or
     * showRoadMapError.
     */
    @Override
    public void showRoadMapLoading() {
        listProgressBar.setVisibility(View.VISIBLE);
        bookThisTripButton.setVisibility(View.GONE);
        nextDriverStopList.setVisibility(View.GONE);
    }

    /**
     * Same retry snackbar as showRoadMapError, plus placeholder pictures since no driver data was
     * bound.
     */
    @Override
    public void showDriverInfoError() {
        driverInfoProgressBar.setVisibility(View.GONE);
        RetryUseCaseClickListener retryUseCaseClickListener = clickListenerFactory.createRetryUseCaseListener(driverInformationPresenter);
        alertFactory.createNetworkErrorSnackbar(coordinatorLayout, R.string.error__network, Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE, retryUseCaseClickListener).show();
        loadPictures();
        bookThisTripButton.setVisibility(View.GONE);
    }

    @Override
    public void refreshMap() {
        mapWrapper.refresh();
    }

    /**
     * showDialog is inherited; the PROGRESS_NOT_DISMISSIBLE_NO_BUTTON type gives the user no way
     * to close it, so hideBookingProgress or showNoCreditsDialog must end it.
     */
    @Override
    public void showBookingProgress() {
        String title = getString(R.string.driver_information_activity__booktrip_dialog_title);
        String message = getString(R.string.driver_information_activity__booktrip_dialog_message);
        showDialog(DriverInformationsActivity.this, title, message, DialogBoxType.PROGRESS_NOT_DISMISSIBLE_NO_BUTTON);
    }

    /**
     * Any dialog still showing, such as the booking progress, is dismissed first so the two do not
     * stack; the new dialog is stored in the same field so hideBookingProgress and
     * hideProgressDialog can close it later.
     */
    @Override
    public void showNoCreditsDialog() {
        if (dialog != null) {
            if ((dialog.isShowing())) {
                dialog.dismiss();
            }
        }
        GoToMyCreditsClickListener goToMyCreditsClickListener = clickListenerFactory.createGoToMyCreditsListener(this);
        DismissNoCreditsDialogForBookingClickListener dismissNoCreditsDialogForBookingClickListener = clickListenerFactory.createDismissNoCreditsDialogForBookingListener(this);
        // OK goes to the credits screen and cancel goes through the no-credits dismiss listener,
        // both built around this activity.
        dialog = dialogBoxFactory.createOkCancelDialog(this,
                getString(R.string.qr_code__no_credits_title),
                getString(R.string.qr_code__no_credits),
                DialogBoxType.PROGRESS_NOT_DISMISSIBLE,
                goToMyCreditsClickListener,
                dismissNoCreditsDialogForBookingClickListener);
        dialog.show();
    }

    /**
     * One listener handles both marker clicks and map clicks and is given the bottom sheet, the
     * stops adapter and the list, so it needs initLayout and the stops adapter to exist first.
     */
    @Override
    public void setupMapClickListeners() {
        DriverInformtionsRoadMapMapInteractionListener driverInformtionsRoadMapMapInteractionListener = clickListenerFactory.createDriverInformationRoadMapMapInteractionListener(bottomSheetBehavior, stopsAdapter, nextDriverStopList);
        mapWrapper.setOnMapItemClickListener(driverInformtionsRoadMapMapInteractionListener);
        mapWrapper.setOnMapClickListener(driverInformtionsRoadMapMapInteractionListener);
    }

    /**
     * Confirms the missing-driver report with a long toast, then leaves the screen through
     * onBackPressed.
     */
    @Override
    public void showReportSentAndClose() {
        alertFactory.makeToast(this, getString(R.string.driver_information_factory__no_driver_validation), Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    /**
     * The position is an index into the stops adapter's list.
     */
    @Override
    public void scrollToStop(int position) {
        layoutManager.scrollToPosition(position);
    }

    /**
     * Marks which stop in the list is the passenger's departure.
     */
    @Override
    public void showDepartureStop(int index) {
        stopsAdapter.setDepartureIndex(index);
    }

    @Override
    public void hideBookingProgress() {
        if (dialog != null) {
            if ((dialog.isShowing())) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void hideProgressDialog() {
        // Unlike hideBookingProgress, this dismisses without checking isShowing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void closeScreen() {
        this.onBackPressed();
    }

    /**
     * Reads the number from the presenter's DriverInformationViewModel, so it relies on driver
     * info having loaded.
     */
    public void callDriver() {
        PhoneIntent phoneIntent = new PhoneIntent(this);
        phoneIntent.dial(driverInformationPresenter.getDriverInfoViewModel().getDriverViewModel().getPhoneNumber());
    }

    /**
     * Shows the given string resource in a snackbar that stays until the user taps OK.
     */
    @Override
    public void showBookingError(int messageResId) {
        SnackBarOkDismissClickListener snackBarOkDismissClickListener = clickListenerFactory.createSnackBarOkDismissListener();
        alertFactory.createSnackbarWithOkAction(coordinatorLayout, messageResId, Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE, snackBarOkDismissClickListener).show();
    }


    /**
     * The presenter is the map listener, and R.id.map names the map container inside this
     * activity's layout.
     */
    public final void initMap() {
        InitParams initParams = new InitParams.Builder()
                .setMapListener(driverInformationPresenter)
                .build();
        mapWrapper.init(DriverInformationsActivity.this, R.id.map, initParams);
    }

    /**
     * Display metrics go to the panel-state listener so it can relate the sheet's position to the
     * screen when updating the map.
     */
    public final void initBottomSheet() {
        // Get display metrics
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Init RecyclerView
        layoutManager = new LinearLayoutManager(this);
        nextDriverStopList.setLayoutManager(layoutManager);
        // Init BottomSheetBehavior
        bottomSheetBehavior = BottomSheetBehavior.from(slidingLayout);

        OnDriverInformationPanelStateChangedUpdateMap onPanelStateChangedListener = clickListenerFactory.createDriverInformationPanelStateChangedListener(mapWrapper, this, metrics);

        bottomSheetBehavior.setBottomSheetCallback(onPanelStateChangedListener);
        // This runs on every global layout pass of the sheet, so the peek height follows later
        // size changes of the three header parts.
        slidingLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int statusBarHeight;

            View topHeaderLayout = findViewById(R.id.llTopHeaderLayout);
            View midHeaderLayout = findViewById(R.id.llMiddleHeaderLayout);
            View bottomHeaderLayout = findViewById(R.id.llBottomHeaderLayout);

            // status_bar_height is the platform dimension in the "android" package, read in
            // pixels.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);

            // Peek height covers the three header parts and the status bar
            int headerHeight = topHeaderLayout.getHeight() + midHeaderLayout.getHeight() + bottomHeaderLayout.getHeight() + statusBarHeight;
            // For example headers of 120, 80 and 60 pixels plus a 72-pixel status bar give a peek
            // height of 332 pixels.
            bottomSheetBehavior.setPeekHeight(headerHeight);

            View bottomView = findViewById(R.id.bottom_view);
            // The listener gets its panel view here because the view is only looked up once layout
            // has run.
            onPanelStateChangedListener.setPanelView(bottomView);
        });
    }

    /**
     * Only creates the manager and listener; registration happens in onResume, so this must run in
     * onCreate first.
     */
    public final void initPhoneStateListener(){
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = clickListenerFactory.createPhoneDataConnectionStateChangedListener(driverInformationPresenter);
    }

    /**
     * The book button starts hidden; the bottom sheet is set up before the map.
     */
    public final void initLayout() {
        bookThisTripButton.setVisibility(View.GONE);
        initBottomSheet();
        initMap();
    }

    /**
     * A connected user must have an arrival stop before a confirmation dialog starts booking; a
     * user who is not connected is sent to login with the current search context instead.
     */
    @OnClick(R.id.driver_information_activity__book_trip)
    public void onBookThisTripButtonClicked() {
        if (userPreferences.isConnected()) {
            if (driverInformationPresenter.getArrivalSearchStop() == null) {
                showMessage(R.string.driver_informations_activity__select_arrival_mesasge);
            } else {
                // The same listener answers both OK and cancel of the confirmation dialog.
                BookTripConfirmationListener confirmationListener = clickListenerFactory.createBookTripConfirmationListener(driverInformationPresenter);
                String title = getString(R.string.driver_information_activity__booktrip_confirm_dialog_title);
                String message = getString(R.string.driver_information_activity__booktrip_confirm_dialog_message);
                // This local shadows the dialog field. hideBookingProgress, showNoCreditsDialog and hideProgressDialog
                // therefore never close this confirmation.
                Dialog dialog = dialogBoxFactory.createOkCancelDialog(DriverInformationsActivity.this, title, message, DialogBoxType.OK_CANCEL_DISMISSIBLE, confirmationListener, confirmationListener);
                if (dialog != null)
                    dialog.show();
            }
        }
        else {
            // The login screen receives the trip, departure stop, driver, info type and this
            // class's canonical name, with no date and booking state NONE.
            DisruptedSearchViewModel.Builder disruptedSearchBuilder = new DisruptedSearchViewModel.Builder()
                    .withTripId(driverInformationPresenter.tripId)
                    .withDepartureId(driverInformationPresenter.getDepartureSearchStop().getLogicalId())
                    .withDepartureName(driverInformationPresenter.getDepartureSearchStop().getName());
            // The arrival is optional here, so the builder skips arrival id and name when none is
            // chosen.
            if (driverInformationPresenter.getArrivalSearchStop() != null) {
                disruptedSearchBuilder.withArrivalId(driverInformationPresenter.getArrivalSearchStop().getLogicalId())
                        .withArrivalName(driverInformationPresenter.getArrivalSearchStop().getName());
            }
            DisruptedSearchViewModel disruptedDepartureSearchViewModel = disruptedSearchBuilder
                    .withDriverId(driverInformationPresenter.getDriverInfoViewModel().getDriverViewModel().getDriverId())
                    .withSelectedDate(null)
                    .withDisruptionActivityName(DriverInformationsActivity.class.getCanonicalName())
                    .withDriverInfoType(driverInformationPresenter.getDriverInfoType())
                    .withBookingState(BookingStateType.NONE)
                    .build();
            navigator.navigateToLoginActivity(this, false, disruptedDepartureSearchViewModel);
        }
    }

    /**
     * While the road map is running, the user confirms in a dialog before the phone call;
     * otherwise the dialer opens at once.
     */
    @OnClick(R.id.driver_information_activity_reservation_contact)
    public void onContactClick() {
        if (driverInformationPresenter.isRoadMapRunning()) {
            DriverViewModel driverViewModel = driverInformationPresenter.getDriverInfoViewModel().getDriverViewModel();

            String title = String.format(getString(R.string.driver_information_activity__dialog_contact_title), driverViewModel.getDriverFirstName());
            String message = String.format(getString(R.string.driver_information_activity__dialog_contact_message), driverViewModel.getDriverFirstName());
            DismissClickListener dismissClickListener = clickListenerFactory.createDismissListener();
            PhoneCallClickListener phoneCallClickListener = new PhoneCallClickListener(DriverInformationsActivity.this);
            dialogBoxFactory.createOkCancelDialog(DriverInformationsActivity.this, title, message, DialogBoxType.OK_CANCEL_NOT_DISMISSIBLE, phoneCallClickListener, dismissClickListener).show();
        }
        else{
            callDriver();
        }
    }

    /**
     * Order matters: views and injection first, then the presenter is attached, the stops adapter
     * built, the phone listener prepared, layout and map set up, and the driver-position adapter
     * plugged into the initialised map.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.createLogger().info(TAG, "DriverInformationsActivity.onCreate #148");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__driver_informations);
        initComponent();
        driverInformationPresenter.attachView(this);
        toolbar.setNavigationIcon(R.drawable.ic_back_light);
        toolbar.setTitle(R.string.driver_information_activity__driver_informations);
        setSupportActionBar(toolbar);

        BookingCancelClickListener bookingCancelClickListener = clickListenerFactory.createBookingCancelClickListener(driverInformationPresenter);
        NoDriverClickListener noDriverClickListener = clickListenerFactory.createNoDriverListener(driverInformationPresenter);
        DriverInformationType driverInformationType;
        // The info type comes from the DRIVER_INFO_TYPE extra when present; otherwise from the
        // DisruptedSearchViewModel parcelable stored under the literal key
        // "DISRUPTED_SEARCH_VIEW_MODEL".
        if (getIntent().hasExtra(DRIVER_INFO_TYPE_EXTRA_KEY))
            driverInformationType = (DriverInformationType) getIntent().getSerializableExtra(DRIVER_INFO_TYPE_EXTRA_KEY);
        else {
            DisruptedSearchViewModel disruptedSearchViewModel = getIntent().getParcelableExtra("DISRUPTED_SEARCH_VIEW_MODEL");
            driverInformationType = disruptedSearchViewModel.getDriverInfoType();
            Logger.createLogger().info(TAG, disruptedSearchViewModel.toString());
        }
        Logger.createLogger().info(TAG, "Create DriverAdapter from Factory");
        // The stops adapter is created before initLayout because setupMapClickListeners and showRoadMap use it.
        stopsAdapter = adapterFactory.createDriverInformationsRoadMapStopsAdapter(driverInformationType, bookingCancelClickListener, noDriverClickListener, driverInformationPresenter, this);
        initPhoneStateListener();
        initLayout();
        driversPositionAdapter = adapterFactory.createDriversPositionAdapter(this, bitmapManager);
        mapWrapper.setDynamicItemAdapter(driversPositionAdapter);
        setupActionBar(toolbar);
    }

    /**
     * The menu, with the QR-code button handled in onOptionsItemSelected, is inflated only for
     * BOOKING_ACCEPTED.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (driverInformationPresenter.getDriverInfoType() == DriverInformationType.BOOKING_ACCEPTED) {
            getMenuInflater().inflate(R.menu.driver_information__menu, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    /**
     * The presenter is released after the platform teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        driverInformationPresenter.release();
    }

    /**
     * The presenter decides what to show for the vehicle, such as calling navigateToCarPicture.
     */
    @OnClick(R.id.driver_information_activity__driver_car_picture)
    public void onDriverCarClick() {
        driverInformationPresenter.showVehicle();
    }

    /**
     * driverId is null if no driver has been bound yet; the availability flag tells the profile
     * screen whether driver info loaded.
     */
    @OnClick(R.id.driver_information_activity__driver_picture)
    public void onDriverPictureClick() {
        navigator.navigateToDriverProfile(this, driverId, driverInformationPresenter.isDriverInfoAvailable());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar back arrow set in onCreate.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        else if (item.getItemId() == R.id.qrcode_screen_button) {
            navigator.navigateToQRCodeActivity(this);
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Listening stops here and restarts in onResume, so the telephony listener is registered only
     * while the screen is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        driverInformationPresenter.pause();
        stopListeningPhoneState();
    }

    @Override
    public void onResume() {
        super.onResume();
        driverInformationPresenter.resume();
        startListeningPhoneState();
    }

    /**
     * Registers for data-connection state changes only.
     */
    public final void startListeningPhoneState() {
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
    }

    /**
     * LISTEN_NONE removes every event registration for this listener.
     */
    public final void stopListeningPhoneState() {
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }


    /**
     * Unlike the other error states, this snackbar has no retry action and hides the header as
     * well.
     */
    @Override
    public void showNetworkError() {
        driverInfoProgressBar.setVisibility(View.GONE);
        driverInfoLayout.setVisibility(View.GONE);
        bookThisTripButton.setVisibility(View.GONE);
        loadPictures();
        alertFactory.createSnackbar(coordinatorLayout, R.string.error__network, Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE).show();
    }
    /**
     * In this class, loadPictures is called only from showDriverInfoLoading, showDriverInfoError and showNetworkError. It
     * passes "/" in place of a picture id, before any DriverViewModel has been bound.
     */
    public final void loadPictures(){
        imageHandler.showAvatar(this, "/", driverPicture);
        imageHandler.showCarThumb(this, "/", carPicture);
    }

    /**
     * OK goes to a listener holding the presenter that cancels the booking; cancel just closes the
     * dialog.
     */
    @Override
    public void showCancelBookingConfirmation() {
        DismissClickListener dismissClickListener = clickListenerFactory.createDismissListener();
        CancelPassengerClickListener cancelPassengerClickListener = clickListenerFactory.createCancelPassengerClickListener(driverInformationPresenter);
        dialogBoxFactory.createOkCancelDialog(DriverInformationsActivity.this,
                getString(R.string.driver_information_activity__cancel_booking),
                getString(R.string.cancel_booking_dialog_message),
                DialogBoxType.OK_CANCEL_NOT_DISMISSIBLE,
                cancelPassengerClickListener, dismissClickListener).show();
    }

    /**
     * OK sends the missing-driver report through the presenter; cancel only closes.
     */
    @Override
    public void showNoDriverConfirmation() {
        DismissClickListener dismissClickListener = clickListenerFactory.createDismissListener();
        NoDriverNotificationClickListener noDriverNotificationClickListener = clickListenerFactory.createNoDriverNotificationListener(driverInformationPresenter);
        dialogBoxFactory.createOkCancelDialog(DriverInformationsActivity.this,
                getString(R.string.no_driver_dialog_title),
                getString(R.string.no_driver_dialog_message),
                DialogBoxType.OK_CANCEL_NOT_DISMISSIBLE,
                noDriverNotificationClickListener, dismissClickListener).show();
    }

    @Override
    public void clearDriverPositions() {
        // Clearing the adapter removes the driver markers only after refreshDynamicItems redraws the map.
        driversPositionAdapter.clear();
        mapWrapper.refreshDynamicItems();
    }

    /**
     * Shows the header and fills it from the driver and vehicle parts of the view model.
     */
    @Override
    public void showDriverInformation(DriverInformationViewModel driverInfoViewModel) {
        driverInfoLayout.setVisibility(View.VISIBLE);
        driverInfoProgressBar.setVisibility(View.GONE);
        bindDriver(driverInfoViewModel.getDriverViewModel());
        bindVehicle(driverInfoViewModel.getVehicleViewModel());
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public void showMessage(int messageResId) {
        SnackBarOkDismissClickListener snackBarOkDismissClickListener = clickListenerFactory.createSnackBarOkDismissListener();
        alertFactory.createSnackbarWithOkAction(coordinatorLayout, messageResId, Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE, snackBarOkDismissClickListener).show();
    }

    /**
     * Stops are set before the indexes are looked up, since getStopIndex searches the adapter's
     * current stops by name; for stops A, B, C with departure B, getStopIndex("B") gives the
     * departure index.
     */
    @Override
    public void showRoadMap(RoadMapViewModel roadMapViewModel) {
        listProgressBar.setVisibility(View.GONE);
        stopsAdapter.setStops(roadMapViewModel.getRoadMapStopViewModels());
        // A new way-points adapter is built each time from the way points and route, and serves
        // both map items and shapes.
        wayPointsAdapter = adapterFactory.createRoadMapWayPointsAdapter(this, bitmapManager, roadMapViewModel.getWayPointsViewModels(), roadMapViewModel.getRouteViewModel());
        mapWrapper.setItemAdapter(wayPointsAdapter);
        mapWrapper.setShapeAdapter(wayPointsAdapter);
        nextDriverStopList.setAdapter(stopsAdapter);
        mapWrapper.setItemsVisible(true);
        nextDriverStopList.setVisibility(View.VISIBLE);
        if (driverInformationPresenter != null) {
            if (driverInformationPresenter.getDepartureSearchStop() != null) {
                int departureIndex = stopsAdapter.getStopIndex(driverInformationPresenter.getDepartureSearchStop().getName());
                stopsAdapter.setDepartureIndex(departureIndex);
            }
            if (driverInformationPresenter.getArrivalSearchStop() != null) {
                int arrivalIndex = stopsAdapter.getStopIndex(driverInformationPresenter.getArrivalSearchStop().getName());
                stopsAdapter.setArrivalIndex(arrivalIndex);
            }
        }
        // The map is refreshed last so it draws the new adapters and visibility.
        mapWrapper.refresh();
    }

    /**
     * Opens the sheet half way and sets book-button visibility from the type's header visibility.
     */
    @Override
    public void showDriverInformation(DriverInformationType driverInformationType) {
        listProgressBar.setVisibility(View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        bookThisTripButton.setVisibility(driverInformationType.getHeaderVisibility());
    }

    @Override
    public void showBookingStop(BookingBriefingType bookingBriefingType, TripSearchStopViewModel tripSearchStopViewModelToBook) {
        navigator.navigateToBookingBriefing(this, bookingBriefingType, tripSearchStopViewModelToBook);
    }

    /**
     * This screen is finished after navigating, so back from the briefing does not return here.
     */
    @Override
    public void showBookingTrip(BookingBriefingType bookingBriefingType, TripSearchStopViewModel departureSearchStopModelToBook, TripSearchStopViewModel arrivalSearchStopModelToBook, String departureDate, String driverFirstName) {
        navigator.navigateToBookingBriefing(this, bookingBriefingType, departureSearchStopModelToBook, arrivalSearchStopModelToBook, departureDate, driverFirstName);
        DriverInformationsActivity.this.finish();
    }

    @Override
    public void navigateToCarPicture(String carType, String carBrand, String licencePlate, String pictureUrl) {
        navigator.navigateToShowCarPictureActivity(this, carType, carBrand, licencePlate, pictureUrl);
    }

    /**
     * Sets driverId, avatar and full name, then toggles header parts by info type, rating,
     * certification and smoking.
     */
    public final void bindDriver(DriverViewModel driverViewModel) {
        driverId = driverViewModel.getDriverId();
        imageHandler.showAvatar(this, driverViewModel.getDriverPictureId(), driverPicture);
        driverName.setText(String.format("%s %s", driverViewModel.getDriverFirstName(), driverViewModel.getDriverLastName()));

        // The info type from the Intent extra takes precedence; the presenter's type is used only
        // when the extra is absent and the type is not null.
        if (getIntent() != null && getIntent().hasExtra(DRIVER_INFO_TYPE_EXTRA_KEY)) {
            DriverInformationType driverInformationType = (DriverInformationType) getIntent().getSerializableExtra(DRIVER_INFO_TYPE_EXTRA_KEY);
            resevationState.setVisibility(driverInformationType.getFooterVisibility());
            contact.setVisibility(driverInformationType.getActionVisibility());
        }
        else {
            if (driverInformationPresenter.getDriverInfoType() != null) {
                DriverInformationType driverInformationType = driverInformationPresenter.getDriverInfoType();
                resevationState.setVisibility(driverInformationType.getFooterVisibility());
                contact.setVisibility(driverInformationType.getActionVisibility());
            }
        }
        // For example with rating_limit 3 and 5 ratings, the bar shows the average and the plural
        // rating text gets 5.
        if (driverViewModel.getRatingNumber() >= getResources().getInteger(R.integer.rating_limit)) {
            ratingLayout.setVisibility(View.VISIBLE);
            ratingBar.setRating(driverViewModel.getRatingAverage());
            ratingtext.setText(getResources().getQuantityString(R.plurals.rating_text, driverViewModel.getRatingNumber(), driverViewModel.getRatingNumber()));
        }
        if(driverViewModel.isValidatedByNetwork()){
            certifiedInfoLayout.setVisibility(View.VISIBLE);
            certifiedInfoText.setText(R.string.driver_information_activity_certified_text);
        }

        // getSmoker is a Boolean, so only an explicit false shows this layout; null and true leave
        // it unchanged.
        if (driverViewModel.getSmoker() != null && !driverViewModel.getSmoker()) {
            smokingInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the car thumbnail, tints the colour badge, and writes brand plus model and the licence
     * plate.
     */
    public final void bindVehicle(VehicleViewModel vehicleViewModel) {
        imageHandler.showCarThumb(this, vehicleViewModel.getVehiculePictureUrl(), carPicture);
        GradientDrawable carColorBackgroundDrawable = (GradientDrawable) carColor.getBackground();
        final String color = vehicleViewModel.getVehiculeColor();
        if (carColorBackgroundDrawable != null) {
            // The colour string must match the color_regex resource before Color.parseColor, which
            // throws IllegalArgumentException on strings it cannot read.
            if (color != null && color.matches(getString(R.string.color_regex))) {
                int colorInt = Color.parseColor(color);
                carColorBackgroundDrawable.setColor(colorInt);
            }
        }
        carType.setText(vehicleViewModel.getVehiculeBrand() + " " + vehicleViewModel.getVehiculeModel());
        carLicensePlate.setText(vehicleViewModel.getVehiculeLicensePlate());
    }

    /**
     * Both arguments are string resource ids; the dialog has no button.
     */
    @Override
    public void showProgressDialog(int dialogtitle, int dialogMessage) {
        String title = getString(dialogtitle);
        String message = getString(dialogMessage);
        showDialog(DriverInformationsActivity.this, title, message, DialogBoxType.PROGRESS_NOT_DISMISSIBLE_NO_BUTTON);
    }

    /**
     * The adapter gets the new position first, then the map animates the marker with that id over
     * the given duration in milliseconds.
     */
    @Override
    public void showDriverPoint(DynamicDriverPointViewModel pointViewModel) {
        driversPositionAdapter.updateDriver(pointViewModel);
        mapWrapper.animateItem(pointViewModel.getId(), pointViewModel.getMsDuration());
    }
}
