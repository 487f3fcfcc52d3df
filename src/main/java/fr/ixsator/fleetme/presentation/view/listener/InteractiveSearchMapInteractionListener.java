/*
 * Turns a tap on an item of the interactive search map into a way point selection: the item's
 * position becomes a LatLng, the way point adapter resolves it, and the result goes to the
 * WayPointSelectedCallback.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.fleetme.presentation.model.WayPointViewModel;
import fr.ixsator.fleetme.presentation.view.adapter.InteractiveSearchNetworkWayPointAdapter;
import fr.ixsator.fleetme.presentation.view.callback.WayPointSelectedCallback;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;

public class InteractiveSearchMapInteractionListener implements OnMapItemClickListener {
    public final InteractiveSearchNetworkWayPointAdapter adapter;
    public final WayPointSelectedCallback callback;

    public InteractiveSearchMapInteractionListener(InteractiveSearchNetworkWayPointAdapter interactiveSearchNetworkWayPointAdapter, WayPointSelectedCallback callback) {
        this.adapter = interactiveSearchNetworkWayPointAdapter;
        this.callback = callback;
    }

    @Override
    public boolean onMapItemClick(MapItemView mapItemView, MapItemModelType mapItemModelType) {
        Position position = mapItemView.getPosition();
        // Position is copied into a LatLng because the adapter looks way points up by LatLng.
        LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());

        // The adapter's result is forwarded unchecked, so the callback gets whatever the lookup
        // yields.
        WayPointViewModel wayPoint = adapter.getWayPoint(latLng);
        callback.onWayPointSelected(wayPoint);
        // The method returns true for every item tap.
        return true;
    }
}
