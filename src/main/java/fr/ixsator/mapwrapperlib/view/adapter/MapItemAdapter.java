/*
 * Supplies MapItemModels by index alongside a count; EMPTY reports zero items and returns null for
 * any index.
 */
package fr.ixsator.mapwrapperlib.view.adapter;

import fr.ixsator.mapwrapperlib.model.MapItemModel;

public interface MapItemAdapter {

    MapItemAdapter EMPTY = new MapItemAdapter() {
        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public MapItemModel getItem(int position) {
            return null;
        }
    };
    int getCount();

    MapItemModel getItem(int position);

}
