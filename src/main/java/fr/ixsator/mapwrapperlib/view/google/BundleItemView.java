/*
 * Groups several child item views into one view whose operations fan out to every child: binding
 * pairs children with the bundle model's items, removal and id listing recurse through the
 * children, and the position is the mean of the child positions. The children collection is held
 * as given, so its iteration order decides which model each child receives.
 */
package fr.ixsator.mapwrapperlib.view.google;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.view.MapItemView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Base implementation for google {@link BundleItemModel}.
 */
public class BundleItemView implements MapItemView {

    public static final String TAG = BundleItemView.class.getSimpleName();

    public final String id;
    public final Collection<MapItemView> items;

    public BundleItemView(final String id, final Collection<MapItemView> items){
        this.id = id;
        this.items = items;
    }

    @Override
    public void bindModel(final MapItemModel model) {

        if(!MapItemModelType.BUNDLE.equals(model.getType())) throw new IllegalStateException(TAG+": View and model handle different types");

        //Bind bundle items to their respective model
        final Iterator<MapItemView> itView = items.iterator();
        // Views and models are paired strictly by iteration order, and the loop stops at the
        // shorter sequence, so extra models or extra views are left untouched.
        final Iterator<MapItemModel> itModel = ((BundleItemModel)model).getItems().iterator();
        while(itView.hasNext() && itModel.hasNext()){
            final MapItemModel itemModel = itModel.next();
            final MapItemView itemView = itView.next();

            itemView.bindModel(itemModel);
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Position getPosition() {

        double lat = 0;
        double lng = 0;

        for(final MapItemView itemView : items){

            final Position current = itemView.getPosition();
            lat += current.getLatitude();
            lng += current.getLongitude();

        }

        // The position is the arithmetic mean of the child coordinates: children at (10, 20) and
        // (12, 24) give (11, 22). With no children this is 0/0, and both coordinates become NaN.
        lat /= items.size();
        lng /= items.size();

        return new Position(lat, lng);
    }

    @Override
    public void remove() {
        for(final MapItemView item : items){
            item.remove();
        }

    }

    @Override
    public List<String> getIds() {
        final List<String> list = new ArrayList<>();
        for(final MapItemView item : items){
            // Each child contributes its own ids, so nested bundles are flattened into one list.
            list.addAll(item.getIds());
        }
        return list;
    }


}
