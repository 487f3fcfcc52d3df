/*
 * Turns a CustomImageSizeModel into a URL for the requested size, then delegates the fetch to
 * whatever GlideUrl-to-InputStream loader is registered.
 */
package fr.ixsator.fleetme.presentation.imagehandling.transformations;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

public class CustomImageSizeUrlLoader extends BaseGlideUrlLoader<CustomImageSizeModel> {

    public CustomImageSizeUrlLoader(MultiModelLoaderFactory multiFactory) {
        // In this configuration the delegate is the prepended OkHttp loader.
        super(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public String getUrl(CustomImageSizeModel model, int width, int height, Options options) {
        // width and height are the target or override size Glide resolved for this request. For
        // example, override(300, 200) yields buildUrl(300, 200).
        return model.buildUrl(width, height);
    }

    @Override
    public boolean handles(CustomImageSizeModel model) {
        // Returning true accepts every model of this type.
        return true;
    }
}
