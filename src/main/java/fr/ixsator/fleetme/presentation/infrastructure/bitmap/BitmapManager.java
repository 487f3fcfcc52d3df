/*
 * Bitmap operations contract: scaled file decoding, EXIF orientation lookup, orientation
 * correction and view rendering, implemented by AndroidBitmapManager.
 */
package fr.ixsator.fleetme.presentation.infrastructure.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public interface BitmapManager {
    Bitmap loadScaledBitmap(String absolutePath, Context ctx);
    int getPictureOrientation(String absolutePath);
    Bitmap rotateBitmap(Bitmap bitmap, int orientation, Context ctx);
    Bitmap createBitmapFromView(Context ctx, View v);
}
