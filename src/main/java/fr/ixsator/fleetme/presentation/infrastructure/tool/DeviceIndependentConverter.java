/*
 * Converts pixels to dp by dividing by the display density read once from the Context: 300 px at
 * density 2.0 gives 150 dp.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceIndependentConverter {

    public DisplayMetrics displayMetrics;

    public DeviceIndependentConverter(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public float toDp(float value) {

        return value / displayMetrics.density;
    }
}
