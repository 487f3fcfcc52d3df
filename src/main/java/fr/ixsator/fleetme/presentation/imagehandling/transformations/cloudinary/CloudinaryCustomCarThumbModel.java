/*
 * Builds a Cloudinary thumbnail URL with a fixed crop by inserting c_thumb,g_auto after "upload"
 * in the stored URL.
 */
package fr.ixsator.fleetme.presentation.imagehandling.transformations.cloudinary;

import fr.ixsator.fleetme.presentation.imagehandling.transformations.CustomImageSizeModel;
import fr.ixsator.fleetme.presentation.log.Logger;

public class CloudinaryCustomCarThumbModel implements CustomImageSizeModel {

    public static final String logTag = CloudinaryCustomCarThumbModel.class.getSimpleName();
    public final String url;

    public CloudinaryCustomCarThumbModel(String url) {
        this.url = url;
    }

    @Override
    public String buildUrl(int width, int height) {
        // The width and height arguments are ignored, so every call on the same instance returns
        // the same URL whatever size is requested.
        String customImageSizeUrl = url.replace("upload", "upload/c_thumb,g_auto");
        Logger.createLogger().debug(logTag, "CloudinaryCustomCarThumbModel.requestCustomImageSizeUrl #26 " + customImageSizeUrl);
        return customImageSizeUrl;
    }
}
