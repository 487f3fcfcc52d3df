/*
 * Turns map touches into panel and way-point actions. A click on empty map toggles the bottom
 * sheet between collapsed and half-expanded. A click on a map item looks up the way point at that
 * item's position in the adapter and hands it to the selection callback. All three collaborators
 * are supplied at construction and are never replaced.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fr.ixsator.fleetme.presentation.model.WayPointViewModel;
import fr.ixsator.fleetme.presentation.view.adapter.NetworkWayPointsAdapter;
import fr.ixsator.fleetme.presentation.view.callback.WayPointSelectedCallback;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;

public class MainMapInteractionListener implements OnMapClickListener, OnMapItemClickListener {
    public final BottomSheetBehavior bottomSheetBehavior;
    public final NetworkWayPointsAdapter wayPointsAdapter;
    public final WayPointSelectedCallback wayPointSelectedCallback;

    public MainMapInteractionListener(BottomSheetBehavior bottomSheetBehavior,
                                      NetworkWayPointsAdapter wayPointsAdapter,
                                      WayPointSelectedCallback wayPointSelectedCallback) {
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.wayPointsAdapter = wayPointsAdapter;
        this.wayPointSelectedCallback = wayPointSelectedCallback;
    }

    @Override
    public void onMapClick(Position position) {
        // Any state other than collapsed, including expanded, half-expanded or mid-drag, collapses
        // the sheet; only a sheet that is already collapsed is raised to half-expanded.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
    }

    @Override
    public boolean onMapItemClick(MapItemView mapItem, MapItemModelType mapItemModelType) {
        Position position = mapItem.getPosition();
        // The adapter looks way points up by LatLng, so the wrapper's Position is rebuilt as a
        // LatLng with the same latitude and longitude.
        LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());

        WayPointViewModel selectedStop = wayPointsAdapter.getWayPointByLocation(latLng);
        wayPointSelectedCallback.onWayPointSelected(selectedStop);

        return false;
    }
}
