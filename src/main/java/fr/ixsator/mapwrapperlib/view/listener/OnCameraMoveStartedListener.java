package fr.ixsator.mapwrapperlib.view.listener;

/**
 * Told when the camera starts moving, with the map's reason code.
 */
public interface OnCameraMoveStartedListener {

    OnCameraMoveStartedListener EMPTY = new OnCameraMoveStartedListener() {
        @Override
        public void onCameraMoveStarted(int reason) {
            // do nothing
        }
    };

    void onCameraMoveStarted(int reason);
}
