/*
 * Extends the indexed item adapter with lookup by id; EMPTY_DYNAMIC is a ready no-op instance with
 * zero items that returns null for every index and every id.
 */
package fr.ixsator.mapwrapperlib.view.adapter;

import fr.ixsator.mapwrapperlib.model.MapItemModel;

public interface MapDynamicItemAdapter extends MapItemAdapter {

    MapDynamicItemAdapter EMPTY_DYNAMIC = new MapDynamicItemAdapter() {
        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public MapItemModel getItem(int position) {
            return null;
        }

        @Override
        public MapItemModel getItemById(String id) {
            return null;
        }
    };
    MapItemModel getItemById(String id);

}
