package fr.ixsator.mapwrapperlib.view.callback;

import fr.ixsator.mapwrapperlib.model.PositionBounds;

/**
 * Allow the library users to add custom actions related to map initialization and further state changes.
 */
public interface MapInitializedCallback {

    /**
     * Empty implementation which does nothing.
     */
    public static final MapInitializedCallback EMPTY = new MapInitializedCallback() {
        // Shared stateless no-op for when a callback is required but no reaction is wanted. Both
        // methods return immediately, so one instance can serve any number of maps.
        @Override
        public void onMapInitialized() {
            // do nothing
        }

        @Override
        public void onCameraChanged(final float zoom, final PositionBounds bounds) {
            // do nothing
        }
    };

    /**
     * Called when map is initialized.
     */
    public void onMapInitialized();

    /**
     * Called when map camera has changed.
     * @param zoom the new zoom level
     * @param visibleBounds the new visibleBounds.
     */
    public void onCameraChanged(final float zoom, final PositionBounds visibleBounds);
}
