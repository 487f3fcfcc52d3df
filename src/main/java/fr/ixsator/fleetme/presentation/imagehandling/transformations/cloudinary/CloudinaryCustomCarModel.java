/*
 * Builds a Cloudinary URL that bounds the image to the requested width and height by inserting a
 * transformation segment after "upload".
 */
package fr.ixsator.fleetme.presentation.imagehandling.transformations.cloudinary;

import fr.ixsator.fleetme.presentation.imagehandling.transformations.CustomImageSizeModel;
import fr.ixsator.fleetme.presentation.log.Logger;

public class CloudinaryCustomCarModel implements CustomImageSizeModel {

    public static final String logTag = CloudinaryCustomCarModel.class.getSimpleName();
    public final String url;

    public CloudinaryCustomCarModel(String url) {
        this.url = url;
    }

    @Override
    public String buildUrl(int width, int height) {
        // For 640 by 480 the segment becomes upload/w_640,h_480,c_limit; String.replace rewrites
        // every occurrence of upload in the URL, not only the first.
        String customImageSizeUrl = url
                .replace("upload", "upload/w_" + width + ",h_" + height + ",c_limit");
        Logger.createLogger().debug(logTag, "CloudinaryCustomCarModel.requestCustomImageSizeUrl #26 " + customImageSizeUrl);
        return customImageSizeUrl;
    }
}
