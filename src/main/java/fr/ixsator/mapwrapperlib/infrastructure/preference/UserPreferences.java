/*
 * Contract for saving the last known location and reading it back, with fallback coordinates on
 * the read side.
 */
package fr.ixsator.mapwrapperlib.infrastructure.preference;

import android.util.Pair;

public interface UserPreferences {
	public void setLastLocation(final double latitude, final double longitude);
	public Pair<Double, Double> getLastLocation(final double latitude, final double longitude);
}
