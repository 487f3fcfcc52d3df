package fr.ixsator.mapwrapperlib.view.listener;

/**
 * Told how an animated camera move ended.
 */
public interface OnCameraMoveAnimationListener {

    OnCameraMoveAnimationListener EMPTY = new OnCameraMoveAnimationListener() {
        @Override
        public void onCancel() {
            // do nothing
        }

        @Override
        public void onFinish() {
            // do nothing
        }
    };

    void onCancel();

    void onFinish();
}
