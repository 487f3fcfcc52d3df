package fr.ixsator.fleetme.presentation.imagehandling;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * Loads an image in an ImageView
 */
public interface ImageHandler {

    /**
     * Load file image
     */
    void showFileImage(Context context, File file, ImageView imageView);

    /**
     * Load car image from url/path
     */
    void showCarImage(Context context, String path, ImageView imageView);

    /**
     * Load avatar image from url/path
     */
    void showAvatar(Context context, String path, ImageView imageView);

    /**
     * Load car thumb from url/path
     */
    void showCarThumb(Context context, String path, ImageView imageView);
}
