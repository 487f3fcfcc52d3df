/*
 * Builds a resized Cloudinary avatar URL by inserting a transformation segment after "upload" in
 * the stored URL, sized by the smaller requested side.
 */
package fr.ixsator.fleetme.presentation.imagehandling.transformations.cloudinary;

import fr.ixsator.fleetme.presentation.imagehandling.transformations.CustomImageSizeModel;
import fr.ixsator.fleetme.presentation.log.Logger;

public class CloudinaryCustomAvatarModel implements CustomImageSizeModel {

    public static final String logTag = CloudinaryCustomAvatarModel.class.getSimpleName();
    public final String url;

    public CloudinaryCustomAvatarModel(String url) {
        this.url = url;
    }

    @Override
    public String buildUrl(int width, int height) {

        // Equal sides yield height; for 300 by 200 the size is 200, so the segment becomes
        // upload/g_face,c_thumb,w_200,z_0.8 and height is otherwise unused.
        int size = width >= height? height : width;

        String customImageSizeUrl = url
                .replace("upload", "upload/g_face,c_thumb,w_" + size + ",z_0.8") ;

        Logger.createLogger().debug(logTag, "CloudinaryCustomAvatarModel.requestCustomImageSizeUrl #26 " + customImageSizeUrl);
        return customImageSizeUrl;
    }
}
