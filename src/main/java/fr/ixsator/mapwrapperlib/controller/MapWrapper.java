package fr.ixsator.mapwrapperlib.controller;

import androidx.fragment.app.FragmentActivity;

import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;

/**
 * Map abstraction driven through adapters and listeners. init supplies the host activity,
 * the container view id and the setup values.
 */
public interface MapWrapper {

    /**
     * @param activity Container Activity
     * @param container_id R.id.container
     * @param params initialization parameters
     */
    void init(FragmentActivity activity, int container_id, InitParams params);

    /**
     * Focus item then centring and auto zoom to the specified item
     *
     * @param id item id
     * @param animation Animation duration in milliseconds
     */
    void focusItem(String id, long animation);

    void refresh();

    /**
     * Redraws the dynamic items, dropping those no longer in their adapter.
     */
    void refreshDynamicItems();

    /**
     * Moves the dynamic item to its adapter's current model, animated over duration milliseconds.
     */
    void animateItem(String id, long duration);

    /**
     * Moves the camera so that every static item is in view.
     */
    void zoomToBounds(boolean animated);

    void clear();

    void setItemAdapter(MapItemAdapter itemAdapter);
    
    void setDynamicItemAdapter(MapDynamicItemAdapter dynamicAdapter);

    void setShapeAdapter(MapShapeAdapter shapeAdapter);
    
    void setOnMapClickListener(OnMapClickListener listener);
    
    void setOnMapItemClickListener(OnMapItemClickListener listener);
    

    void setMyLocationEnabled(boolean isEnabled);

    void setItemsVisible(boolean visible);

    /**
     * Turns the user's gestures on the map on or off.
     */
    void setEnabled(boolean enabled);

    void setPadding(int left, int top, int right, int bottom);
}
