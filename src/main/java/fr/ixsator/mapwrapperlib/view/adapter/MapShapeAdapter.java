package fr.ixsator.mapwrapperlib.view.adapter;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;

/**
 * Supplies the shapes drawn on the map. Its methods are named apart from MapItemAdapter's, so one
 * class can serve as both adapters.
 */
public interface MapShapeAdapter {

    /**
     * EMPTY holds no shapes: getShapeCount is 0 and getShape returns null for any argument.
     */
    MapShapeAdapter EMPTY = new MapShapeAdapter() {
        @Override
        public int getShapeCount() {
            return 0;
        }

        @Override
        public MapShapeModel getShape(int position) {
            return null;
        }
    };

    int getShapeCount();

    MapShapeModel getShape(int position);
}
