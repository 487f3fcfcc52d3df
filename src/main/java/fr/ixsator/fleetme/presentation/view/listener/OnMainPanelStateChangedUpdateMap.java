/*
 * Re-enables the map on every bottom sheet state change, and while the sheet slides it moves the
 * map's bottom padding between the two heights given at construction.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;

public class OnMainPanelStateChangedUpdateMap extends BottomSheetBehavior.BottomSheetCallback {

    public MapWrapper mapWrapper;
    public int startHeight;
    public int endHeight;

    public OnMainPanelStateChangedUpdateMap(MapWrapper mapWrapper, int startHeight, int endHeight) {
        this.mapWrapper = mapWrapper;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        mapWrapper.setEnabled(true);
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        // Interpolates the bottom padding from endHeight towards startHeight as the panel slides
        int height = Math.round(endHeight + (startHeight - endHeight) * slideOffset);
        // With startHeight 600 and endHeight 200, an offset of 0.5 gives 200 + 400 × 0.5 = 400;
        // negative offsets give less than endHeight.
        mapWrapper.setPadding(0, 0, 0, height);
    }
}
