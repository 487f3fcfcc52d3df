/*
 * Stand-in for Google Maps (Play services) com.google.android.gms.maps.model.BitmapDescriptor: the
 * icon of a marker; here it simply holds the Bitmap it was made from (getBitmap, stand-in only).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
