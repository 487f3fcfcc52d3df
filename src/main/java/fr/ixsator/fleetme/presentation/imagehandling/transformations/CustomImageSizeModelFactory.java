/*
 * Glide uses this factory to build the loader for CustomImageSizeModel requests once it is
 * registered in GlideConfiguration.
 */
package fr.ixsator.fleetme.presentation.imagehandling.transformations;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class CustomImageSizeModelFactory implements ModelLoaderFactory<CustomImageSizeModel, InputStream> {
    @Override
    public ModelLoader<CustomImageSizeModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
        // Hands over multiFactory so the new loader can obtain the registered
        // GlideUrl-to-InputStream loader for delegation.
        return new CustomImageSizeUrlLoader(multiFactory);
    }

    @Override
    public void teardown() {

    }
}
