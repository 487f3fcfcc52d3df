package fr.ixsator.fleetme.presentation.imagehandling.transformations;

/**
 * Implementations turn the size Glide requests into the URL to fetch.
 */
public interface CustomImageSizeModel {
    /**
     * Build the URL according to the desired size
     *
     * @param width     Object requested image width
     * @param height    Object requested image height
     * @return          String url of the desired image
     */
    String buildUrl(int width, int height);
}
