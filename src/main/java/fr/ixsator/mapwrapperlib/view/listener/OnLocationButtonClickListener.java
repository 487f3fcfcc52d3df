package fr.ixsator.mapwrapperlib.view.listener;

/**
 * Told when the my-location button is tapped. Returning true consumes the tap, so the map does not
 * move to the user's location.
 */
public interface OnLocationButtonClickListener {

    /**
     * Returns false, so the map keeps its default behaviour.
     */
    OnLocationButtonClickListener EMPTY = new OnLocationButtonClickListener() {
        @Override
        public boolean onLocationButtonClick() {
            return false;
        }
    };

    boolean onLocationButtonClick();
}
