/*
 * Relays a denied-booking notice to MainActivity without showing any screen. onCreate reads six
 * extras from the starting intent. Only when all six are present does it start MainActivity with
 * the same values under MainActivity's own keys, in a fresh task. onResume then finishes this
 * activity, so it closes whether or not MainActivity was started.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * Main activity with no view.
 *
 */
public class UILessMainActivity extends BaseActivity {

  public static final String TAG = UILessMainActivity.class.getSimpleName();

  /**
   * These are the extras this activity expects. Each name is TAG-prefixed, and all six must be
   * present for the relay to happen.
   */
  public static final String KEY_DENIED_BOOKING = TAG + "MAIN_ACTIVITY__DENIED_BOOKING";
  public static final String KEY_DENIED_BOOKING_NAME = TAG + "KEY_DENIED_BOOKING_NAME";
  public static final String KEY_DENIED_BOOKING_IMG_URL = TAG + "KEY_DENIED_BOOKING_IMG_URL";
  public static final String KEY_DENIED_BOOKING_DEPARTURE = TAG + "KEY_DENIED_BOOKING_DEPARTURE";
  public static final String KEY_DENIED_BOOKING_ARRIVAL = TAG + "KEY_DENIED_BOOKING_ARRIVAL";
  public static final String KEY_DENIED_BOOKING_DATE = TAG + "KEY_DENIED_BOOKING_DATE";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // get booking that's denied booking
    handleDeniedBookingIntent(getIntent());
  }

  @Override
  public void onResume() {
    super.onResume();
    // destroy current activity to access to main activity
    finish();
  }

  /**
   * Copies each value to its MainActivity key unchanged, so null strings pass through as null.
   */
  public final void startMainActivityWithDeniedBooking(boolean isDeniedBooking,
                                                  String driverName,
                                                  String driverImgUrl,
                                                  String departureName,
                                                  String arrivalName,
                                                  String bookingDate) {
    Intent intent = new Intent(this, MainActivity.class);
    intent.putExtra(MainActivity.deniedBookingKey, isDeniedBooking);
    intent.putExtra(MainActivity.deniedBookingNameKey, driverName);
    intent.putExtra(MainActivity.deniedBookingImgUrlKey, driverImgUrl);
    intent.putExtra(MainActivity.deniedBookingDepartureKey, departureName);
    intent.putExtra(MainActivity.deniedBookingArrivalKey, arrivalName);
    intent.putExtra(MainActivity.deniedBookingDateKey, bookingDate);
    // NEW_TASK combined with CLEAR_TASK empties the existing task, so MainActivity starts as its
    // only activity; SINGLE_TOP is also set.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  public final void handleDeniedBookingIntent(Intent intent) {
    // hasExtra checks only that a key exists, so a key mapped to null still passes and arrives as
    // null.
    if (intent != null && intent.hasExtra(KEY_DENIED_BOOKING) && intent.hasExtra(
        KEY_DENIED_BOOKING_NAME)
        && intent.hasExtra(KEY_DENIED_BOOKING_IMG_URL) && intent.hasExtra(
        KEY_DENIED_BOOKING_DEPARTURE)
        && intent.hasExtra(KEY_DENIED_BOOKING_ARRIVAL) && intent.hasExtra(
        KEY_DENIED_BOOKING_DATE)) {
      // A missing boolean would default to false, though the check above already requires the key
      // to be present.
      startMainActivityWithDeniedBooking(intent.getBooleanExtra(KEY_DENIED_BOOKING, false),
          intent.getStringExtra(KEY_DENIED_BOOKING_NAME), intent.getStringExtra(KEY_DENIED_BOOKING_IMG_URL),
          intent.getStringExtra(KEY_DENIED_BOOKING_DEPARTURE), intent.getStringExtra(KEY_DENIED_BOOKING_ARRIVAL),
          intent.getStringExtra(KEY_DENIED_BOOKING_DATE));
    }
  }
}
