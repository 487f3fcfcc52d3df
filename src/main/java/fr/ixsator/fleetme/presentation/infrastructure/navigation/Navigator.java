package fr.ixsator.fleetme.presentation.infrastructure.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.model.DisruptedSearchViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.model.UpdateInfoViewModel;
import fr.ixsator.fleetme.presentation.view.activity.BookingBriefingActivity;
import fr.ixsator.fleetme.presentation.view.activity.ChangePasswordActivity;
import fr.ixsator.fleetme.presentation.view.activity.ConfirmNumberActivity;
import fr.ixsator.fleetme.presentation.view.activity.DeleteAccountActivity;
import fr.ixsator.fleetme.presentation.view.activity.DriverInformationsActivity;
import fr.ixsator.fleetme.presentation.view.activity.InteractiveSearchActivity;
import fr.ixsator.fleetme.presentation.view.activity.LoginActivity;
import fr.ixsator.fleetme.presentation.view.activity.MainActivity;
import fr.ixsator.fleetme.presentation.view.activity.MyCreditsActivity;
import fr.ixsator.fleetme.presentation.view.activity.NetworkInfoActivity;
import fr.ixsator.fleetme.presentation.view.activity.ProfileActivity;
import fr.ixsator.fleetme.presentation.view.activity.PurchaseActivity;
import fr.ixsator.fleetme.presentation.view.activity.QRCodeReaderActivity;
import fr.ixsator.fleetme.presentation.view.activity.RatingActivity;
import fr.ixsator.fleetme.presentation.view.activity.RegistrationActivity;
import fr.ixsator.fleetme.presentation.view.activity.SearchStopResultActivity;
import fr.ixsator.fleetme.presentation.view.activity.ShowCarPictureActivity;
import fr.ixsator.fleetme.presentation.view.activity.SixCommandementsAndCGUActivity;
import fr.ixsator.fleetme.presentation.view.activity.TripDateTimeActivity;
import fr.ixsator.fleetme.presentation.view.activity.TripPlanActivity;
import fr.ixsator.fleetme.presentation.view.activity.UpdateInfoActivity;
import fr.ixsator.fleetme.presentation.view.activity.WizardActivity;
import fr.ixsator.fleetme.presentation.view.adapter.BookingBriefingType;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;

import java.io.File;
import java.util.ArrayList;

/**
 * Every screen switch of the app. Each method starts the activity its name says, with the extras
 * that screen reads. Results of the screens started for a result come back to the calling
 * activity's onActivityResult under the request code given (111 for the date and time screen).
 */
public class Navigator {

    public static final String TAG = "FLEETME " + Navigator.class.getSimpleName();

    /** Request code under which the calling screens read the chosen date and time. */
    public static final int TRIP_DATE_TIME_REQUEST_CODE = 111;

    /** Extra read by the login, confirm number and driver information screens. */
    public static final String DISRUPTED_SEARCH_VIEW_MODEL = DisruptedSearchViewModel.DISRUPTED_SEARCH_VIEW_MODEL;

    /** FileProvider authority of the avatar picture, the prefix the presenters give its file. */
    public static final String AVATAR_AUTHORITY = "fr.ixsator.fleetme.alterneo.passengeravatar";

    public final LoggerWrapper logger;

    public Navigator(LoggerWrapper logger) {
        this.logger = logger;
    }

    // region start and account

    public void navigateToWizardActivity(Activity activity) {
        Intent intent = new Intent(activity, WizardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * The main screen becomes the root of the task: back from it leaves the app instead of
     * returning to the splash, wizard or login screen.
     */
    public void navigateToMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Goes back to the main screen already under this one, and closes this one.
     */
    public void navigateUpToMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public void navigateBack(Activity activity) {
        activity.finish();
    }

    /**
     * A forced login (after a logout, a deleted account or from the wizard) clears the screens
     * left under it. The disrupted search, if any, is handed to the login screen, which returns to
     * it once logged in.
     */
    public void navigateToLoginActivity(Context context, boolean forceLogin, DisruptedSearchViewModel disruptedSearchViewModel) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (disruptedSearchViewModel != null) {
            intent.putExtra(DISRUPTED_SEARCH_VIEW_MODEL, disruptedSearchViewModel);
        }
        if (forceLogin) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        start(context, intent);
    }

    /**
     * Opens the login screen on its obsolete-version dialog, after the session was closed.
     */
    public void navigateToLoginActivityForObsoleteVersion(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("KEY_OBSOLETE_VERSION", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void navigateToRegistrationActivity(Activity activity, DisruptedSearchViewModel disruptedSearchViewModel) {
        Intent intent = new Intent(activity, RegistrationActivity.class);
        if (disruptedSearchViewModel != null) {
            intent.putExtra(DISRUPTED_SEARCH_VIEW_MODEL, disruptedSearchViewModel);
        }
        activity.startActivity(intent);
    }

    /**
     * certificationCodeAlreadySent tells the screen that a code was already sent to the phone.
     */
    public void navigateToConfirmNumberActivity(Activity activity, boolean certificationCodeAlreadySent) {
        Intent intent = new Intent(activity, ConfirmNumberActivity.class);
        intent.putExtra(ConfirmNumberActivity.certificationCodeAlreadySentKey, certificationCodeAlreadySent);
        activity.startActivity(intent);
    }

    public void navigateToSixCommandementsAndCGUActivity(Context context) {
        start(context, new Intent(context, SixCommandementsAndCGUActivity.class));
    }

    // endregion

    // region map, search and booking

    /**
     * Opens the trip search with nothing preselected.
     */
    public void navigateToInteractiveSearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, InteractiveSearchActivity.class));
    }

    /**
     * The stop is preselected as arrival when isArrival is true, else as departure.
     */
    public void navigateToInteractiveSearchActivity(Activity activity, TripSearchStopViewModel stop, boolean isArrival) {
        Intent intent = new Intent(activity, InteractiveSearchActivity.class);
        intent.putExtra(InteractiveSearchActivity.VIEW_MODEL_KEY, stop);
        intent.putExtra(InteractiveSearchActivity.IS_DEPARTURE_KEY, !isArrival);
        activity.startActivity(intent);
    }

    /**
     * The chosen stop comes back under SearchStopResultActivity.KEY_SELECTED_STOP.
     */
    public void navigateToSearchStopResultActivityWithFlag(Activity activity, int requestCode, boolean isDeparture) {
        navigateToSearchStopResultActivityWithFlag(activity, requestCode, isDeparture, null);
    }

    /**
     * routeIds, when given, limits the search to the stops of these routes.
     */
    public void navigateToSearchStopResultActivityWithFlag(Activity activity, int requestCode, boolean isDeparture, ArrayList<String> routeIds) {
        Intent intent = new Intent(activity, SearchStopResultActivity.class);
        intent.putExtra(SearchStopResultActivity.KEY_IS_DEPARTURE, isDeparture);
        if (routeIds != null) {
            intent.putStringArrayListExtra(SearchStopResultActivity.KEY_ROUTE_IDS, routeIds);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The chosen time comes back as "key_trip_date" (milliseconds) under request code 111.
     */
    public void navigateToTripDateTimeActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, TripDateTimeActivity.class), TRIP_DATE_TIME_REQUEST_CODE);
    }

    /**
     * date and time hold the same departure, as an ISO date-time and in compact UTC form.
     */
    public void navigateToTripPlan(Activity activity, TripSearchStopViewModel departure, TripSearchStopViewModel arrival, String date, String time, BookingStateType bookingStateType) {
        Intent intent = new Intent(activity, TripPlanActivity.class);
        intent.putExtra(TripPlanActivity.KEY_TRIP_DEPARTURE, departure);
        intent.putExtra(TripPlanActivity.KEY_TRIP_ARRIVAL, arrival);
        intent.putExtra(TripPlanActivity.KEY_TRIP_DEPARTURE_TIME, date);
        intent.putExtra(TripPlanActivity.KEY_TRIP_DEPARTURE_TIME_UTC, time);
        intent.putExtra(TripPlanActivity.KEY_BOOKING_STATE_TYPE, bookingStateType);
        activity.startActivity(intent);
    }

    /**
     * A trip of a driver between two stops. Every id extra is written, even when null, because the
     * screen requires them all to be present.
     */
    public void navigateToDriverInformationActivity(Activity activity, DriverInformationType driverInformationType, String driverId, String tripId, String departureId, String arrivalId, TripSearchStopViewModel departureStop, TripSearchStopViewModel arrivalStop, BookingStateType bookingStateType) {
        Intent intent = createDriverInformationIntent(activity, driverInformationType, driverId, tripId, departureId, arrivalId, bookingStateType);
        intent.putExtra(DriverInformationsActivity.DEPARTURE_SEARCH_STOP_MODEL_EXTRA_KEY, departureStop);
        intent.putExtra(DriverInformationsActivity.ARRIVAL_SEARCH_STOP_MODEL_EXTRA_KEY, arrivalStop);
        activity.startActivity(intent);
    }

    /**
     * A booking of the passenger.
     */
    public void navigateToDriverInformationActivity(Activity activity, DriverInformationType driverInformationType, String driverId, String tripId, String departureId, String arrivalId, String bookingId) {
        Intent intent = createDriverInformationIntent(activity, driverInformationType, driverId, tripId, departureId, arrivalId, BookingStateType.NONE);
        intent.putExtra(DriverInformationsActivity.BOOKING_ID_EXTRA_KEY, bookingId);
        activity.startActivity(intent);
    }

    /**
     * Returns to the trip the passenger had chosen before being asked to log in.
     */
    public void navigateToDriverInformationActivity(Activity activity, DisruptedSearchViewModel disruptedSearchViewModel) {
        Intent intent = new Intent(activity, DriverInformationsActivity.class);
        intent.putExtra(DISRUPTED_SEARCH_VIEW_MODEL, disruptedSearchViewModel);
        activity.startActivity(intent);
    }

    public final Intent createDriverInformationIntent(Activity activity, DriverInformationType driverInformationType, String driverId, String tripId, String departureId, String arrivalId, BookingStateType bookingStateType) {
        Intent intent = new Intent(activity, DriverInformationsActivity.class);
        intent.putExtra(DriverInformationsActivity.DRIVER_INFO_TYPE_EXTRA_KEY, driverInformationType);
        intent.putExtra(DriverInformationsActivity.DRIVER_ID_EXTRA_KEY, driverId);
        intent.putExtra(DriverInformationsActivity.TRIP_ID_EXTRA_KEY, tripId);
        intent.putExtra(DriverInformationsActivity.DEPARTURE_STOP_ID_EXTRA_KEY, departureId);
        intent.putExtra(DriverInformationsActivity.ARRIVAL_STOP_ID_EXTRA_KEY, arrivalId);
        intent.putExtra(DriverInformationsActivity.BOOKING_STATE_TYPE_EXTRA_KEY, bookingStateType);
        return intent;
    }

    public void navigateToBookingBriefing(Activity activity, BookingBriefingType bookingBriefingType, TripSearchStopViewModel departureStop) {
        Intent intent = new Intent(activity, BookingBriefingActivity.class);
        intent.putExtra(BookingBriefingActivity.EXTRA_BRIEFING_TYPE, bookingBriefingType);
        intent.putExtra(BookingBriefingActivity.EXTRA_DEPARTURE_SEARCH_STOP_MODEL, departureStop);
        activity.startActivity(intent);
    }

    public void navigateToBookingBriefing(Activity activity, BookingBriefingType bookingBriefingType, TripSearchStopViewModel departureStop, TripSearchStopViewModel arrivalStop, String departureDate, String driverFirstName) {
        Intent intent = new Intent(activity, BookingBriefingActivity.class);
        intent.putExtra(BookingBriefingActivity.EXTRA_BRIEFING_TYPE, bookingBriefingType);
        intent.putExtra(BookingBriefingActivity.EXTRA_DEPARTURE_SEARCH_STOP_MODEL, departureStop);
        intent.putExtra(BookingBriefingActivity.EXTRA_ARRIVAL_SEARCH_STOP_MODEL, arrivalStop);
        intent.putExtra(BookingBriefingActivity.EXTRA_DEPARTURE_DATE_TIME, departureDate);
        intent.putExtra(BookingBriefingActivity.EXTRA_DRIVER_FIRST_NAME, driverFirstName);
        activity.startActivity(intent);
    }

    public void navigateToShowCarPictureActivity(Activity activity, String carType, String carBrand, String licencePlate, String pictureUrl) {
        Intent intent = new Intent(activity, ShowCarPictureActivity.class);
        intent.putExtra(ShowCarPictureActivity.KEY_CAR_TYPE, carType);
        intent.putExtra(ShowCarPictureActivity.KEY_CAR_BRAND, carBrand);
        intent.putExtra(ShowCarPictureActivity.KEY_CAR_LICENCE, licencePlate);
        intent.putExtra(ShowCarPictureActivity.KEY_CAR_PICTURE, pictureUrl);
        activity.startActivity(intent);
    }

    public void navigateToQRCodeActivity(Activity activity) {
        activity.startActivity(new Intent(activity, QRCodeReaderActivity.class));
    }

    /**
     * The FAQ page, titled with the app name.
     */
    public void navigateToFaqActivityForAboutScreen(Context context) {
        Intent intent = new Intent(context, NetworkInfoActivity.class);
        intent.putExtra("NETWORK_PAGE", "FAQ_PAGE");
        intent.putExtra("ABOUT_MODE", true);
        start(context, intent);
    }

    // endregion

    // region profile, credits and history

    public void navigateToProfileActivity(Context context) {
        start(context, new Intent(context, ProfileActivity.class));
    }

    /**
     * The public profile of a driver. The driver's phone is shown only when showPersonalData is
     * true.
     */
    public void navigateToDriverProfile(Activity activity, String driverId, boolean showPersonalData) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("DRIVER_ID_TO_RETRIEVE", driverId);
        intent.putExtra("DRIVER_SHOW_PERSONNAL_DATA", showPersonalData);
        activity.startActivity(intent);
    }

    public void navigateToUpdateInfo(Activity activity, UpdateInfoViewModel updateInfoViewModel) {
        Intent intent = new Intent(activity, UpdateInfoActivity.class);
        intent.putExtra(UpdateInfoActivity.PASSENGER_ENTITY_EXTRA_KEY, updateInfoViewModel);
        activity.startActivity(intent);
    }

    public void navigateToChangePassword(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
    }

    public void navigateToDeleteAccount(Activity activity) {
        activity.startActivity(new Intent(activity, DeleteAccountActivity.class));
    }

    public void navigateToMyCreditsActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyCreditsActivity.class));
    }

    public void goToPurchase(Activity activity) {
        activity.startActivity(new Intent(activity, PurchaseActivity.class));
    }

    public void navigateToRatingActivity(Activity activity, String driverId, String vehicleTripId) {
        Intent intent = new Intent(activity, RatingActivity.class);
        intent.putExtra(RatingActivity.KEY_DRIVER_ID, driverId);
        intent.putExtra(RatingActivity.KEY_VEHICLE_TRIP_ID, vehicleTripId);
        activity.startActivity(intent);
    }

    /**
     * Offers the gallery and, when a file is given, the camera writing into that file. The picked
     * image comes back as the result's data; a camera result has none and is read from the file.
     */
    public void navigateToImagePicker(Activity activity, File imageFile, int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        Intent chooser = Intent.createChooser(galleryIntent, null);
        if (imageFile != null) {
            try {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AVATAR_AUTHORITY, imageFile));
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
            } catch (IllegalArgumentException e) {
                logger.e(TAG, "No file provider for the avatar picture, gallery only", e);
            }
        }
        activity.startActivityForResult(chooser, requestCode);
    }

    // endregion

    // region outside the app

    public void openUri(Context context, String uri) {
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            logger.e(TAG, "No activity to open " + uri, e);
        }
    }

    public void navigateToAirplaneSettings(Context context) {
        start(context, new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
    }

    public void navigateToLocationSettings(Context context) {
        start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public void navigateToNetworksSettings(Context context) {
        start(context, new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    // endregion

    /**
     * A context that is not an activity can only start an activity in a new task.
     */
    public final void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
