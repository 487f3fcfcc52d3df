/*
 * Decodes image files at reduced resolution, reads their EXIF orientation, rotates or mirrors
 * bitmaps to match it, and renders views into bitmaps. File decoding goes through the injected
 * BitmapFactoryWrapper, and every tuning value is read from integer resources of the passed
 * Context. getPictureOrientation returns the code that rotateBitmap switches on, and its fallback
 * 0 lands in rotateBitmap's default branch.
 */
package fr.ixsator.fleetme.presentation.infrastructure.bitmap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.log.Logger;

import java.io.IOException;

public class AndroidBitmapManager implements BitmapManager {

    public static final String logTag = "FLEETME " + AndroidBitmapManager.class.getSimpleName();

    public final BitmapFactoryWrapper bitmapFactoryWrapper;

    public AndroidBitmapManager(BitmapFactoryWrapper bitmapFactoryWrapper) {
        this.bitmapFactoryWrapper = bitmapFactoryWrapper;
    }

    @Override
    public Bitmap loadScaledBitmap(String absolutePath, Context ctx) {

        // Bounds-only pass: the decoder fills outWidth and outHeight without allocating pixels, so
        // the sample size is chosen before any pixel memory is spent.
        BitmapFactory.Options o = bitmapFactoryWrapper.createBoundsOptions(true);
        // Find the sample size by dividing the dimensions until one falls below the required size.
        final int REQUIRED_SIZE = ctx.getResources().getInteger(R.integer.bitmap_manager_required_size);


        bitmapFactoryWrapper.decodeFile(absolutePath, o);
        int width_tmp = o.outWidth;
        int height_tmp = o.outHeight;

        int scale = ctx.getResources().getInteger(R.integer.bitmap_manager_required_scale);

        int required_diviser = ctx.getResources().getInteger(R.integer.bitmap_manager_required_diviser);

        // Divides while both sides would stay at or above REQUIRED_SIZE after one more division.
        // With size 500, divisor 2 and starting scale 1, 4000x3000 gives 2000x1500 (scale 2), then
        // 1000x750 (scale 4); 750/2 is 375, below 500, so scale ends at 4.
        while (true) {
            if (width_tmp / required_diviser < REQUIRED_SIZE || height_tmp / required_diviser < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= required_diviser;
            height_tmp /= required_diviser;
            scale *= required_diviser;
        }


        // Decode with inSampleSize
        BitmapFactory.Options o2 = bitmapFactoryWrapper.createSampleOptions(scale);
        // The decoder may round inSampleSize down to a power of two, and returns null when the
        // file cannot be decoded.
        Bitmap b = bitmapFactoryWrapper.decodeFile(absolutePath, o2);

        return b;
    }

    @Override
    public int getPictureOrientation(String absolutePath) {

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(absolutePath);
        } catch (IOException ex) {
            Logger.createLogger().error(logTag, "AndroidBitmapManager.getPictureOrientation #55 Error when get picture orientation", ex);
        }

        // 0 comes back both when the file cannot be opened, since the IOException is only logged,
        // and when the orientation tag is missing.
        return exif != null ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) : 0;

    }

    @Override
    public Bitmap rotateBitmap(Bitmap bitmap, int orientation, Context ctx) {

        // Rotation is set first and mirroring post-concatenated, so the bitmap is rotated, then
        // flipped; reversing that order gives a different result for the combined cases.
        Matrix matrix = new Matrix();
        int required_scaleX = ctx.getResources().getInteger(R.integer.bitmap_manager_required_scalex);
        int required_scaleY = ctx.getResources().getInteger(R.integer.bitmap_manager_required_scaley);
        int required_rotate_clock = ctx.getResources().getInteger(R.integer.bitmap_manager_required_rotate_clock);
        int required_rotate_unclock = ctx.getResources().getInteger(R.integer.bitmap_manager_required_rotate_unclock);
        int required_rotate_flip = ctx.getResources().getInteger(R.integer.bitmap_manager_required_rotate_flip);


        // NORMAL and any unlisted code, including 0, return the input bitmap itself, neither
        // copied nor recycled.
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return bitmap;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(required_scaleX, required_scaleY);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(required_rotate_flip);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(required_rotate_flip);
                matrix.postScale(required_scaleX, required_scaleY);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(required_rotate_clock);
                matrix.postScale(required_scaleX, required_scaleY);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(required_rotate_clock);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(required_rotate_unclock);
                matrix.postScale(required_scaleX, required_scaleY);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(required_rotate_unclock);
                break;
            default:
                return bitmap;
        }


        try {
            // The copy starts at this resource-defined origin, spans the source's full width and
            // height, and is transformed by the matrix with filtering.
            int required_basic_width = ctx.getResources().getInteger(R.integer.bitmap_manager_required_basic_width);
            int required_basic_height = ctx.getResources().getInteger(R.integer.bitmap_manager_required_basic_height);
            Bitmap bmRotated = Bitmap.createBitmap(bitmap, required_basic_width, required_basic_height, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // After a transforming call the source is recycled, so callers must use only the
            // returned bitmap.
            bitmap.recycle();
            return bmRotated;
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the source stays unrecycled and the result is null.
            Logger.createLogger().error(logTag, "AndroidBitmapManager.rotateBitmap #109 out of memory error", e);
            return null;
        }

    }

    @Override
    public Bitmap createBitmapFromView(Context ctx, View v) {


        // The cast requires an Activity context; any other Context throws ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Display pixel counts serve as measure specs and layout bounds, but the bitmap takes the
        // measured size, and the caller owns it.
        v.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        v.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        v.buildDrawingCache();
        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

}
