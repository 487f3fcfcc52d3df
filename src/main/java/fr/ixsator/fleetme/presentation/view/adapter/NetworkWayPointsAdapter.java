package fr.ixsator.fleetme.presentation.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.model.RouteViewModel;
import fr.ixsator.fleetme.presentation.model.WayPointViewModel;
import fr.ixsator.fleetme.presentation.view.custom.CustomMarkerView;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feeds the map with one marker per way point and one polyline per route. It also finds a way
 * point from a marker's title or location through two indexes kept in step with wayPoints.
 */
public class NetworkWayPointsAdapter implements MapItemAdapter, MapShapeAdapter {

    /**
     * Track line adapter context
     */
    public final Context context;

    /**
     * Track line way points
     */
    public final List<WayPointViewModel> wayPoints;

    /**
     * Map location <-> way point index
     */
    public final Map<LatLng, Integer> indexByLocation;

    /**
     * Map way point title <-> way point index
     */
    public final Map<String, Integer> indexByTitle;

    /**
     * Track line routes geometry and color
     */
    public final List<RouteViewModel> routes;

    /**
     * Marker custom view
     */
    public final Bitmap markerBitmap;

    /**
     * Constructor
     *
     * @param context       Track line adapter context
     * @param bitmapManager Manager used to convert the marker view into a bitmap
     */
    public NetworkWayPointsAdapter(Context context, BitmapManager bitmapManager) {
        this.context = context;

        // initialise track line way points and routes
        wayPoints = new ArrayList<>();
        // Keys are exact LatLng values, so a lookup only matches a location equal in both
        // coordinates.
        indexByLocation = new HashMap<>();
        routes = new ArrayList<>();

        // create marker view custom
        CustomMarkerView markerView = new CustomMarkerView(context, R.drawable.bg_road_map_default_marker, R.color.map_marker__content, R.color.map_marker__border, R.dimen.map_circle_stroke_width);
        // Built once here and shared by every marker from getItem, so all way points look the
        // same.
        markerBitmap = bitmapManager.createBitmapFromView(context, markerView);

        indexByTitle = new HashMap<>();
    }

    /**
     * Set track line routes
     *
     * @param routes Track line routes geometry and color
     */
    public void setRoutes(Collection<RouteViewModel> routes) {
        // Null or empty input is ignored and keeps the previous routes. Passing an empty
        // collection cannot clear the map's polylines.
        if (routes == null || routes.isEmpty()) {
            return;
        }

        // update track line routes data
        this.routes.clear();
        this.routes.addAll(routes);

        // update indexes
        rebuildIndexes();
    }

    /**
     * Set track line way points
     *
     * @param wayPoints Track line way points
     */
    public void setWayPoints(Collection<WayPointViewModel> wayPoints) {
        // Null or empty input is ignored and keeps the previous way points and indexes.
        if (wayPoints == null || wayPoints.isEmpty()) {
            return;
        }

        // update track line way points data
        this.wayPoints.clear();
        this.wayPoints.addAll(wayPoints);

        // update indexes
        rebuildIndexes();
    }

    /**
     * Update indexes used by map elements adapter
     */
    public final void rebuildIndexes() {
        // Both maps hold positions into wayPoints. Call this again after any direct change to that
        // public list, or lookups can return the wrong point or an out-of-range index.
        indexByLocation.clear();
        indexByTitle.clear();
        // With duplicates the last one wins. Titles A, B, A give A -> 2 and B -> 1, so the first A
        // can no longer be found by title.
        int currentIndex = 0;
        for (WayPointViewModel wayPoint : wayPoints) {
            // map location <-> way point index
            indexByLocation.put(wayPoint.getLocation(), currentIndex);
            // hash map title <-> way point index
            indexByTitle.put(wayPoint.getTitle(), currentIndex);
            // increment current index for next way point
            currentIndex++;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MapItemModel getItem(int position) {
        // create marker
        final MarkerOptions options = new MarkerOptions();
        // Position must be in 0..getCount()-1, otherwise the list get throws.
        WayPointViewModel wayPoint = wayPoints.get(position);

        options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
        // set data
        options.position(wayPoint.getLocation());
        // set anchor at center
        options.anchor(0.5f, 0.5f);
        // set info window anchor at center/left
        options.infoWindowAnchor(0.0f, 0.5f);
        // The marker is identified by the way point id, not by its position in the list.
        MarkerItemModel.Builder markerBuilder = new MarkerItemModel.Builder(wayPoint.getId(), options);

        return markerBuilder.build();
    }

    public WayPointViewModel getWayPointByTitle(String title) {
        // Returns null for an unknown title.
        if (!indexByTitle.containsKey(title)) {
            return null;
        }
        Integer position = indexByTitle.get(title);
        return wayPoints.get(position);
    }

    public WayPointViewModel getWayPointByLocation(LatLng position) {
        // Returns null when no way point sits exactly at this location.
        if (!indexByLocation.containsKey(position)) {
            return null;
        }
        Integer index = indexByLocation.get(position);
        return wayPoints.get(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getShapeCount() {
        return routes.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return wayPoints.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MapShapeModel getShape(int position) {
        final RouteViewModel route = routes.get(position);

        // create polyline
        final PolylineOptions options = new PolylineOptions()
                // set route geometry
                .addAll(route.getRouteShape())
                // set stroke width
                .width(context.getResources().getDimension(R.dimen.map_polyline_width))
                // set color
                .color(route.getRouteColor());
        PolylineShapeModel.Builder shapeBuilder = new PolylineShapeModel.Builder(route.getRouteId(), options);

        return shapeBuilder.build();
    }

}
