/*
 * Instance wrappers around BitmapFactory that AndroidBitmapManager uses to build decode options
 * and decode files.
 */
package fr.ixsator.fleetme.presentation.infrastructure.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Wrapper des méthodes statiques de {@link BitmapFactory}
 */
public class BitmapFactoryWrapper {

    public Bitmap decodeFile(String s, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(s, options);
    }

    /**
     * With true, decodeFile on these options returns null and only fills outWidth and outHeight.
     */
    public BitmapFactory.Options createBoundsOptions(boolean inJustDecodeBounds) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = inJustDecodeBounds;
        return o;
    }

    /**
     * Only inSampleSize is set; other options keep their defaults.
     */
    public BitmapFactory.Options createSampleOptions(int inSampleSize) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = inSampleSize;
        return o;
    }
}
