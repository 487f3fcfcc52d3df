/*
 * Connects the driver road-map screen's map to its bottom sheet and stop list. A tap on a map item
 * is looked up as a stop; a match raises a collapsed sheet to half-expanded, shows a marker's info
 * window, selects the stop and scrolls the list to it. A tap on the bare map toggles the sheet and
 * clears the selection.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationsRoadMapStopsAdapter;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.google.MarkerItemView;
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;

public class DriverInformtionsRoadMapMapInteractionListener implements OnMapClickListener, OnMapItemClickListener, OnNextStopChangedListener {
    public final BottomSheetBehavior bottomSheetBehavior;
    public final DriverInformationsRoadMapStopsAdapter stopsAdapter;
    public final RecyclerView recyclerView;

    public DriverInformtionsRoadMapMapInteractionListener(BottomSheetBehavior bottomSheetBehavior, DriverInformationsRoadMapStopsAdapter stopsAdapter, RecyclerView recyclerView) {
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.stopsAdapter = stopsAdapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onMapItemClick(MapItemView mapItemView, MapItemModelType mapItemModelType) {
        Position position = mapItemView.getPosition();
        // The adapter looks stops up by LatLng, so the wrapper's Position is copied into one.
        LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());

        int stopIndex = stopsAdapter.getStopIndex(latLng);

        // -1 means no stop matched: nothing changes, yet true is still returned.
        if (stopIndex != -1) {

            // The sheet is raised to STATE_HALF_EXPANDED only when getState() equals STATE_COLLAPSED. Any
            // other state is left as it is.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            }


            if (mapItemModelType == MapItemModelType.MARKER) {
                ((MarkerItemView) mapItemView).getMarker().showInfoWindow();
            }

            // One index drives both selection and scrolling, so the adapter's stop order must
            // match the list's rows.
            stopsAdapter.selectStop(stopIndex);
            recyclerView.scrollToPosition(stopIndex);
        }
        return true;
    }

    @Override
    public void onMapClick(Position position) {
        // Any non-collapsed state, including dragging or settling, collapses; only a collapsed
        // sheet goes to half-expanded, so taps alternate between the two.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
        // Selection is cleared on every map tap.
        stopsAdapter.clearSelection();
    }
}
