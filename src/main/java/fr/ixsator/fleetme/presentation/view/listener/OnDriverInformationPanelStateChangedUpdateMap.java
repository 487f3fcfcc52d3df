/*
 * Keeps the map's bottom padding matched to the driver information panel while the bottom sheet
 * slides, and re-enables the map on every state change. Each slide calls updateMap, which reads
 * where the panel's top now sits in the window. setPanelView must have been called before the
 * first slide, because panelView is read there.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fr.ixsator.fleetme.presentation.infrastructure.tool.DeviceIndependentConverter;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;

public class OnDriverInformationPanelStateChangedUpdateMap extends BottomSheetBehavior.BottomSheetCallback {

    public MapWrapper mapWrapper;
    public View panelView;
    public Context context;
    public DisplayMetrics displayMetrics;
    public boolean firstUpdate;
    public DeviceIndependentConverter converter;

    public OnDriverInformationPanelStateChangedUpdateMap(MapWrapper mapWrapper, Context context, DisplayMetrics displayMetrics) {
        this.mapWrapper = mapWrapper;
        this.context = context;
        this.displayMetrics = displayMetrics;
        this.converter = new DeviceIndependentConverter(context);
        firstUpdate = true;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        mapWrapper.setEnabled(true);
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        updateMap();
    }

    public void setPanelView(View panelView) {
        this.panelView = panelView;
    }

    public final void updateMap() {
        int[] coordonnee = new int[2];
        panelView.getLocationInWindow(coordonnee);
        // top and bottom both pass through the same converter.toDp, so the padding is the screen
        // height left below the panel's top; for example, a top of 500 and a bottom of 800 give a
        // padding of 300.
        int top = Math.round(converter.toDp(coordonnee[1]));
        int bottom = Math.round(converter.toDp(displayMetrics.heightPixels));
        // The first update uses a fixed bottom padding
        if (!firstUpdate) {
            mapWrapper.setPadding(0, 0, 0, bottom - top);
        } else {
            mapWrapper.setPadding(0, 0, 0, 300);
        }
        firstUpdate = false;
    }
}
