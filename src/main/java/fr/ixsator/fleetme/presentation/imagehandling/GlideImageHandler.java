/*
 * Loads images into ImageViews with Glide. A local file is shown cropped to a circle, while
 * avatar, car thumbnail and full car images come through Cloudinary model objects built from a
 * path. Each remote loader replaces a null or empty path with "/" before building its model,
 * caches decoded resources on disk, and turns off Glide's animation. The avatar and thumbnail
 * loaders show the same icon while loading and on error, while the car image loader shows it only
 * on error.
 */
package fr.ixsator.fleetme.presentation.imagehandling;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.transformations.CircleTransform;
import fr.ixsator.fleetme.presentation.imagehandling.transformations.cloudinary.CloudinaryCustomAvatarModel;
import fr.ixsator.fleetme.presentation.imagehandling.transformations.cloudinary.CloudinaryCustomCarModel;
import fr.ixsator.fleetme.presentation.imagehandling.transformations.cloudinary.CloudinaryCustomCarThumbModel;

import java.io.File;

import javax.inject.Singleton;

/**
 * Class that uses Glide to load images on ImageView
 */
@Singleton
public class GlideImageHandler implements ImageHandler {

    public GlideImageHandler() {

    }

    @Override
    public void showFileImage(Context context, File file, ImageView imageView) {
        // The file becomes a file URI, and the same icon serves as placeholder and error image.
        // CircleTransform crops the loaded image to a circle.
        Glide.with(context)
                .load(Uri.fromFile(file))
                .placeholder(R.drawable.add_user_image_icon)
                .error(R.drawable.add_user_image_icon)
                .transform(new CircleTransform())
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void showAvatar(Context context, String path, ImageView imageView) {
        // Un chemin vide est remplacé par "/"
        if (path == null || path.isEmpty()) {
            path = "/";
        }

        CloudinaryCustomAvatarModel cloudinaryCustomAvatarModel = new CloudinaryCustomAvatarModel(path);
        Glide.with(context)
                .load(cloudinaryCustomAvatarModel)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.add_user_image_icon)
                .error(R.drawable.add_user_image_icon)
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void showCarThumb(Context context, String path, ImageView imageView) {
        // The same path normalization as in showAvatar, so the model never receives null or an
        // empty string.
        if (path == null || path.isEmpty()) {
            path = "/";
        }

        CloudinaryCustomCarThumbModel cloudinaryCustomCarThumbModel = new CloudinaryCustomCarThumbModel(path);
        Glide.with(context)
                .load(cloudinaryCustomCarThumbModel)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.add_user_image_icon)
                .error(R.drawable.add_user_image_icon)
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void showCarImage(Context context, String path, ImageView imageView) {
        if (path == null || path.isEmpty()) {
            path = "/";
        }

        CloudinaryCustomCarModel cloudinaryCustomCarModel = new CloudinaryCustomCarModel(path);
        // No placeholder is set here, so of the two icons only the error image is defined.
        Glide.with(context)
                .load(cloudinaryCustomCarModel)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.add_user_image_icon)
                .dontAnimate()
                .into(imageView);
    }
}
