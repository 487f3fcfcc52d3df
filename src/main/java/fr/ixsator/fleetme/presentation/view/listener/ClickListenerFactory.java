/*
 * Builds the app's click, dialog, map and panel listeners. The Navigator and UserPreferences are
 * given once to the constructor and injected into the listeners that need them, while per-screen
 * objects such as a Context, Activity, presenter, callback, adapter or map wrapper are passed on
 * each call. Every create method returns a new instance and keeps no reference to it, so callers
 * own what they receive.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.DisruptedSearchViewModel;
import fr.ixsator.fleetme.presentation.presenter.DriverInformationPresenter;
import fr.ixsator.fleetme.presentation.presenter.InteractiveSearchPresenter;
import fr.ixsator.fleetme.presentation.presenter.RetryablePresenter;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationsRoadMapStopsAdapter;
import fr.ixsator.fleetme.presentation.view.adapter.InteractiveSearchNetworkWayPointAdapter;
import fr.ixsator.fleetme.presentation.view.adapter.NetworkWayPointsAdapter;
import fr.ixsator.fleetme.presentation.view.callback.BookTripConfirmedCallback;
import fr.ixsator.fleetme.presentation.view.callback.DriverInformationWayPointAdapterCallback;
import fr.ixsator.fleetme.presentation.view.callback.GooglePlayServiceDialogCancelCallback;
import fr.ixsator.fleetme.presentation.view.callback.LogoutConfirmedCallback;
import fr.ixsator.fleetme.presentation.view.callback.OnFastEnoughConnectionCallback;
import fr.ixsator.fleetme.presentation.view.callback.OnReloadWebViewCallback;
import fr.ixsator.fleetme.presentation.view.callback.WayPointSelectedCallback;
import fr.ixsator.fleetme.presentation.view.custom.CustomDrawerLayout;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;

public class ClickListenerFactory {

    /**
     * The same Navigator is handed to every listener built here that takes one, so all of them
     * navigate through this one object.
     */
    public final Navigator navigator;
    /**
     * Passed only to the main-activity and login listeners, which set the first-start flag to
     * false before navigating.
     */
    public final UserPreferences userPreferences;

    /**
     * Neither argument is checked for null; a null Navigator would only fail when a listener built
     * from it runs.
     */
    public ClickListenerFactory(
            Navigator navigator,
            UserPreferences userPreferences) {
        this.navigator = navigator;
        this.userPreferences = userPreferences;
    }

    /**
     * The dismiss listener takes no dependencies and stores no state.
     */
    public DismissClickListener createDismissListener() {
        return new DismissClickListener();
    }

    /**
     * The Context given here is kept by the listener and passed to the Navigator on each click, so
     * it must still be valid whenever the view is clicked.
     */
    public GoToAirplaneParameterClickListener createGoToAirplaneParameterListener(Context context) {
        return new GoToAirplaneParameterClickListener(navigator, context);
    }

    public GoToLocationSettingsClickListener createGoToLocationSettingsListener(Context context) {
        return new GoToLocationSettingsClickListener(navigator, context);
    }

    /**
     * Receives UserPreferences too, because the listener writes the first-start flag before
     * opening the main activity.
     */
    public GoToMainActivityClickListener createGoToMainActivityListener(Context context) {
        return new GoToMainActivityClickListener(navigator, userPreferences, context);
    }

    public GoToSettingsClickListener createGoToSettingsListener(Context context) {
        return new GoToSettingsClickListener(navigator, context);
    }

    public GoToSixCommandementAndCGUActivityClickListener createGoToSixCommandementAndCguListener(
            Context context
    ) {
        return new GoToSixCommandementAndCGUActivityClickListener(navigator, context);
    }

    /**
     * Built from the Context alone; no Navigator is involved.
     */
    public SharedAppListener createSharedAppListener(Context context) {
        return new SharedAppListener(context);
    }

    /**
     * The callback fires for any dialog button, since the listener does not check which one was
     * pressed.
     */
    public LogoutClickListener createLogoutListener(LogoutConfirmedCallback callback) {
        return new LogoutClickListener(callback);
    }

    public SnackBarOkDismissClickListener createSnackBarOkDismissListener() {
        return new SnackBarOkDismissClickListener();
    }

    /**
     * One of four builders here that wrap a RetryablePresenter, alongside the snack-bar,
     * swipe-to-refresh and dialog-box ones; the presenter is passed unchanged to each.
     */
    public RetryUseCaseClickListener createRetryUseCaseListener(RetryablePresenter presenter) {
        return new RetryUseCaseClickListener(presenter);
    }

    public RetrySnackBarClickListener createRetrySnackBarListener(RetryablePresenter presenter) {
        return new RetrySnackBarClickListener(presenter);
    }

    /**
     * Takes an Activity rather than a Context because the listener finishes it after navigating to
     * the credits screen and dismissing the dialog.
     */
    public GoToMyCreditsClickListener createGoToMyCreditsListener(Activity activity) {
        return new GoToMyCreditsClickListener(navigator, activity);
    }

    /**
     * forceLogin becomes the listener's field of that name. The view model is passed through
     * unchanged to the login navigation.
     */
    public GoToLoginActivityClickListener createGoToLoginActivityListener(
            Context context,
            boolean forceLogin,
            DisruptedSearchViewModel disruptedSearchViewModel

    ) {
        // Injects both the Navigator and UserPreferences; the constructor expects userPreferences
        // before context, unlike this method's parameter order.
        return new GoToLoginActivityClickListener(navigator, userPreferences, context, forceLogin, disruptedSearchViewModel);
    }

    public SwipeToRefreshListener createSwipeToRefreshListener(RetryablePresenter presenter) {
        return new SwipeToRefreshListener(presenter);
    }

    /**
     * The Activity is finished right after the dialog is dismissed.
     */
    public DismissNoPassBackDialogClickListener createDismissNoPassBackDialogListener(Activity activity) {
        return new DismissNoPassBackDialogClickListener(activity);
    }

    /**
     * Any button on the dialog finishes the given Activity.
     */
    public FinishPaymentOnClickListener createFinishPaymentListener(Activity activity) {
        return new FinishPaymentOnClickListener(activity);
    }

    /**
     * The drawer and first name are passed through as given; the factory reads neither.
     */
    public GoToProfileActivityClickListener createGoToProfileActivityListener(
            Context context,
            CustomDrawerLayout drawer,
            String firstName
    ) {
        return new GoToProfileActivityClickListener(navigator, context, drawer, firstName);
    }

    public NoDriverClickListener createNoDriverListener(DriverInformationWayPointAdapterCallback callback) {
        return new NoDriverClickListener(callback);
    }

    /**
     * The constructor takes the permission type first and the activity second, the reverse of this
     * method's parameters.
     */
    public RequestPermissionClickListener createRequestPermissionListener(Activity activity, PermissionType permissionType) {
        return new RequestPermissionClickListener(permissionType, activity);
    }

    public NoDriverNotificationClickListener createNoDriverNotificationListener(DriverInformationPresenter driverInformationPresenter) {
        return new NoDriverNotificationClickListener(driverInformationPresenter);
    }

    /**
     * Combines the shared Navigator with the caller's Activity and search presenter.
     */
    public SpinnerDateTimeActivityClickListener createSpinnerDateTimeActivityListener(Activity activity, InteractiveSearchPresenter interactiveSearchPresenter) {
        return new SpinnerDateTimeActivityClickListener(navigator, activity, interactiveSearchPresenter);
    }

    public SimpleDialogClickListener createSimpleDialogListener(
            Context context,
            boolean navigateOnClick,
            DisruptedSearchViewModel disruptedSearchViewModel

    ) {
        // navigateOnClick and the view model go to the constructor unchanged, after the shared
        // Navigator and the Context.
        return new SimpleDialogClickListener(navigator, context, navigateOnClick, disruptedSearchViewModel);
    }

    public DriverInformtionsRoadMapMapInteractionListener createDriverInformationRoadMapMapInteractionListener(BottomSheetBehavior bottomSheetBehavior, DriverInformationsRoadMapStopsAdapter driverInformationsRoadMapStopsAdapter, RecyclerView recyclerView) {
        // The result implements the map click, map item click and next-stop listener interfaces,
        // so one instance can be registered for all three.
        return new DriverInformtionsRoadMapMapInteractionListener(bottomSheetBehavior, driverInformationsRoadMapStopsAdapter, recyclerView);
    }

    public DismissNoCreditsDialogForBookingClickListener createDismissNoCreditsDialogForBookingListener(Activity activity) {
        return new DismissNoCreditsDialogForBookingClickListener(activity);
    }

    public MainMapInteractionListener createMainMapInteractionListener(BottomSheetBehavior bottomSheetBehavior, NetworkWayPointsAdapter networkWayPointsAdapter, WayPointSelectedCallback callback) {
        return new MainMapInteractionListener(bottomSheetBehavior, networkWayPointsAdapter, callback);
    }

    /**
     * Unlike the main map builder, this one takes no BottomSheetBehavior.
     */
    public InteractiveSearchMapInteractionListener createInteractiveSearchMapInteractionListener(InteractiveSearchNetworkWayPointAdapter interactiveSearchNetworkWayPointAdapter, WayPointSelectedCallback callback) {
        return new InteractiveSearchMapInteractionListener(interactiveSearchNetworkWayPointAdapter, callback);
    }

    /**
     * Takes DisplayMetrics and a Context, while the main panel builder below takes two precomputed
     * screen heights instead.
     */
    public OnDriverInformationPanelStateChangedUpdateMap createDriverInformationPanelStateChangedListener(MapWrapper mapWrapper, Context context, DisplayMetrics displayMetrics) {
        return new OnDriverInformationPanelStateChangedUpdateMap(mapWrapper, context, displayMetrics);
    }

    public OnMainPanelStateChangedUpdateMap createMainPanelStateChangedListener(MapWrapper mapWrapper, int screenHeightWithOnlyTopPadding, int screenHeightWithAllPaddings) {
        return new OnMainPanelStateChangedUpdateMap(mapWrapper, screenHeightWithOnlyTopPadding, screenHeightWithAllPaddings);
    }

    public DialogBoxRetryListener createDialogBoxRetryListener(RetryablePresenter presenter) {
        return new DialogBoxRetryListener(presenter);
    }

    /**
     * Only the positive button reaches the callback; every other button just dismisses the dialog.
     */
    public BookTripConfirmationListener createBookTripConfirmationListener(BookTripConfirmedCallback callback) {
        return new BookTripConfirmationListener(callback);
    }

    public BookingCancelClickListener createBookingCancelClickListener(DriverInformationWayPointAdapterCallback callback) {
        return new BookingCancelClickListener(callback);
    }

    /**
     * The presenter's cancelPassenger runs on any button the listener is set on.
     */
    public CancelPassengerClickListener createCancelPassengerClickListener(DriverInformationPresenter presenter) {
        return new CancelPassengerClickListener(presenter);
    }

    /**
     * position and stopId are passed through as given; no check against any list is made here.
     */
    public RoadMapStopClickListener createRoadMapStopClickListener(DriverInformationWayPointAdapterCallback callback, int position, String stopId) {
        return new RoadMapStopClickListener(callback, position, stopId);
    }

    public OnReloadWebViewClickListener createReloadWebViewClickListener(OnReloadWebViewCallback callback) {
        return new OnReloadWebViewClickListener(callback);
    }

    public GooglePlayServiceDialogCancelClickListener createGooglePlayServiceDialogCancelListener(GooglePlayServiceDialogCancelCallback callback) {
        // The result is a DialogInterface.OnCancelListener, so it belongs in setOnCancelListener,
        // not on a dialog button.
        return new GooglePlayServiceDialogCancelClickListener(callback);
    }

    public DismissNoCreditsDialogClickListener createDismissNoCreditsDialogListener(Activity activity) {
        // Unlike the booking variant, the built listener finishes the Activity after dismissing
        // the dialog.
        return new DismissNoCreditsDialogClickListener(activity);
    }

    public PhoneDataConnectionStateChangedListener createPhoneDataConnectionStateChangedListener(OnFastEnoughConnectionCallback callback) {
        return new PhoneDataConnectionStateChangedListener(callback);
    }

    public AppInfoListener createAppInfoListener(Context context) {
        // The Navigator is injected here; clicks open the FAQ activity for the about screen.
        return new AppInfoListener(navigator, context);
    }
}
