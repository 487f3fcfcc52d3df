/*
 * Crops the largest centred square out of a bitmap and draws it as an anti-aliased circle on a
 * square canvas of that size, taking the canvas from Glide's bitmap pool when it can. outWidth and
 * outHeight are ignored: the result's side is always the source's shorter side. The disk cache key
 * mixes the device build id with a constant.
 */
package fr.ixsator.fleetme.presentation.imagehandling.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Transforms an image to be rounded
 */
public class CircleTransform extends BitmapTransformation
{


    /**
     * Build.ID as UTF-8 bytes, fed into every disk cache key, so transformed images cached under
     * one system build get a different key after the build changes.
     */
    public static final byte[] buildIdBytes = Build.ID.getBytes(Charset.forName("UTF-8"));

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform,
                                 int outWidth, int outHeight) {
        // Returns null when there is no bitmap, with nothing drawn or allocated.
        if (toTransform == null) {
            return null;
        }

        final int size = Math.min(toTransform.getWidth(), toTransform.getHeight());

        // Offsets that centre the square. A 300x200 source gives size 200, x = 50, y = 0, so
        // columns 50 to 249 are kept.
        final int x = (toTransform.getWidth() - size) / 2;
        final int y = (toTransform.getHeight() - size) / 2;

        final Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

        // Reuses a pooled bitmap of the right size and config when one exists, and falls back to a
        // new allocation only on a pool miss.
        Bitmap result = pool.get(size, size, toTransform.getConfig());
        if (result == null) {
            result = Bitmap.createBitmap(size, size, toTransform.getConfig());
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling never comes into play, because the shader bitmap and the circle's bounding
        // box are both size x size.
        paint.setShader(
                new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        );
        paint.setAntiAlias(true);
        // Centre and radius are both half the side. For size 200 the circle is centred at (100,
        // 100) with radius 100, touching all four edges, and pixels outside it stay as the result
        // bitmap holds them.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // createBitmap returns the source itself when it is already square
        if (squared != toTransform) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // A four-byte big-endian encoding of the constant 2, added after the build id bytes. The
        // key does not depend on the image size.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(2).array();
        messageDigest.update(buildIdBytes);
        messageDigest.update(radiusData);
    }
}
