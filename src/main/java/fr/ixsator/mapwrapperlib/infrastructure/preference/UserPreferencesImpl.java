/*
 * Keeps the last location in an app-private SharedPreferences file, each coordinate stored as a
 * long holding the double's bit pattern, since SharedPreferences stores no doubles.
 * setLastLocation writes both keys through one editor; getLastLocation reads them back and falls
 * back to the caller's coordinates for a key never written.
 */
package fr.ixsator.mapwrapperlib.infrastructure.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

public class UserPreferencesImpl implements UserPreferences {

	private static final String PREFS_NAME = "MAP_WRAPPER_SHARED_PREFERENCES";

	private static final String PREFS_LAST_LOCATION_LATITUDE = "PREFS_LAST_LOCATION_LATITUDE";
	private static final String PREFS_LAST_LOCATION_LONGITUDE = "PREFS_LAST_LOCATION_LONGITUDE";

	public final SharedPreferences preferences;
	public final Context context;

	public UserPreferencesImpl(Context context) {
		this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		this.context = context;
	}

	@Override
	public Pair<Double, Double> getLastLocation(final double latitude, final double longitude) {
		Double lat = getDouble(preferences, PREFS_LAST_LOCATION_LATITUDE, latitude);
		Double lng = getDouble(preferences, PREFS_LAST_LOCATION_LONGITUDE, longitude);

		return new Pair<Double, Double>(lat, lng);
	}

	@Override
	public void setLastLocation(final double latitude, final double longitude) {
		SharedPreferences.Editor editor = preferences.edit();
		putDouble(editor, PREFS_LAST_LOCATION_LATITUDE, latitude);
		putDouble(editor, PREFS_LAST_LOCATION_LONGITUDE, longitude);
		// apply saves in the background and returns no result; both coordinates go out in the same
		// apply.
		editor.apply();
	}

	public final SharedPreferences.Editor putDouble(final SharedPreferences.Editor edit, final String key,
			final double value) {
		return edit.putLong(key, Double.doubleToRawLongBits(value));
	}

	public final double getDouble(final SharedPreferences prefs, final String key, final double defaultValue) {
		// The default goes through the same encoding, so a missing key decodes back to
		// defaultValue exactly.
		return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToLongBits(defaultValue)));
	}

}
