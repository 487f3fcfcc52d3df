/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.BitmapDescriptorFactory:
 * wraps a Bitmap as a marker icon.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
