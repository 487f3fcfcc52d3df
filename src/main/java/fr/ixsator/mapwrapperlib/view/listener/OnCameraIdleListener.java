package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.PositionBounds;

/**
 * Told when the camera has stopped moving, with its zoom and visible bounds.
 */
public interface OnCameraIdleListener {

    OnCameraIdleListener EMPTY = new OnCameraIdleListener() {
        @Override
        public void onCameraIdle(float zoom, PositionBounds visibleBounds) {
            // do nothing
        }
    };

    void onCameraIdle(float zoom, PositionBounds visibleBounds);
}
