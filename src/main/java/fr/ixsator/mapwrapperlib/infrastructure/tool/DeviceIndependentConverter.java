/*
 * Converts dp to pixels by scaling with densityDpi / 160: at 480 dpi, 10 dp gives 30 px. The int
 * version rounds to the nearest pixel; the float version keeps the fraction.
 */
package fr.ixsator.mapwrapperlib.infrastructure.tool;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceIndependentConverter {

	public final DisplayMetrics displayMetrics;

	public DeviceIndependentConverter(Context context) {
		this.displayMetrics = context.getResources().getDisplayMetrics();
	}

	public int dpToPx(int dp) {
		return Math.round(dp * (displayMetrics.densityDpi / 160f));
	}

	public float dpToPx(float dp) {
		return dp * (displayMetrics.densityDpi / 160f);
	}
}
