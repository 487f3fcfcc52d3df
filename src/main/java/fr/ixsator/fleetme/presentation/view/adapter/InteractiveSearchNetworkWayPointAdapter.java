/*
 * Supplies a map with one marker per way point and one polyline per route, both read by position
 * from lists passed to the constructor. The constructor also builds a location-to-index table so
 * getWayPoint can find the way point under a given LatLng. Departure, arrival and default icons
 * are rendered to bitmaps once, and getItem picks one per way point from its departure and arrival
 * flags. Each polyline takes its points, colour and id from its route, with a width taken from a
 * dimension resource.
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractiveSearchNetworkWayPointAdapter implements MapItemAdapter, MapShapeAdapter {

    private final Context context;
    private final Bitmap defaultIcon;
    private final Bitmap departureIcon;
    private final Bitmap arrivalIcon;

    /**
     * Filled only in the constructor from the list's contents at that time. For duplicate
     * locations the later index wins, because put overwrites: way points at index 0 and 2 with the
     * same LatLng map to 2.
     */
    private final Map<LatLng, Integer> indexByLocation;
    private final List<WayPointViewModel> wayPoints;
    private final List<RouteViewModel> routes;

    /**
     * @param context   Android application context
     * @param routes    List of routeViewModel to display
     * @param wayPoints List of way points to display
     */
    public InteractiveSearchNetworkWayPointAdapter(Context context, @NonNull BitmapManager bitmapHelper, @NonNull List<WayPointViewModel> wayPoints, @NonNull List<RouteViewModel> routes) {
        this.context = context;
        this.wayPoints = wayPoints;

        this.indexByLocation = new HashMap<>();
        int index = 0;
        for (WayPointViewModel wayPointViewModel : wayPoints) {
            indexByLocation.put(wayPointViewModel.getLocation(), index);
            index++;
        }

        this.routes = routes;

        // The two flag markers add a flag drawable on the flag background, while the default
        // marker uses its own background with no flag.
        CustomMarkerView createBookingRouteInfoResultModelDepartureMapMarker = new CustomMarkerView(context, R.drawable.bg_road_map_flag_marker, R.drawable.ic_flag_depart, R.color.white_background, R.color.map_marker__content, R.color.map_marker__border, R.dimen.map_circle_stroke_width);
        CustomMarkerView createBookingRouteInfoResultModelArrivalMapMarker = new CustomMarkerView(context, R.drawable.bg_road_map_flag_marker, R.drawable.ic_flag_arrival, R.color.white_background, R.color.map_marker__content, R.color.map_marker__border, R.dimen.map_circle_stroke_width);
        CustomMarkerView defaultMapMarker = new CustomMarkerView(context, R.drawable.bg_road_map_default_marker, R.color.map_marker__content, R.color.map_marker__border, R.dimen.map_circle_stroke_width);

        // Each view is rendered to a bitmap here, so getItem only wraps an existing bitmap.
        this.departureIcon = bitmapHelper.createBitmapFromView(context, createBookingRouteInfoResultModelDepartureMapMarker);
        this.arrivalIcon = bitmapHelper.createBitmapFromView(context, createBookingRouteInfoResultModelArrivalMapMarker);
        this.defaultIcon = bitmapHelper.createBitmapFromView(context, defaultMapMarker);
    }

    /**
     * Lookup relies on LatLng equality, so only exact coordinates match. Any other location
     * returns null.
     */
    public WayPointViewModel getWayPoint(LatLng location) {
        WayPointViewModel ret = null;
        if (indexByLocation.containsKey(location)) {
            ret = wayPoints.get(indexByLocation.get(location));
        }
        return ret;
    }

    @Override
    public MapShapeModel getShape(int position) {
        RouteViewModel routeViewModel = routes.get(position);
        // getDimension converts the width resource to pixels. The points come straight from the
        // route's shape.
        PolylineOptions polylineOptions = new PolylineOptions().addAll(routeViewModel.getRouteShape())
                .width(context.getResources().getDimension(R.dimen.map_polyline_width))
                .color(routeViewModel.getRouteColor());
        // The shape id is the route id, letting the map match a shape to its route.
        return new PolylineShapeModel.Builder(routeViewModel.getRouteId(), polylineOptions).build();
    }

    @Override
    public int getShapeCount() {
        return this.routes.size();
    }

    @Override
    public MapItemModel getItem(int position) {
        MarkerOptions markerOptions = new MarkerOptions();
        WayPointViewModel stopViewModelGoogleAdapter = wayPoints.get(position);

        // Departure is tested first, so a way point flagged as both departure and arrival shows
        // the departure icon. A point with neither flag gets the default icon.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(stopViewModelGoogleAdapter.isDeparture() ? departureIcon : stopViewModelGoogleAdapter.isArrival() ? arrivalIcon : defaultIcon));
        markerOptions.position(stopViewModelGoogleAdapter.getLocation());
        markerOptions.anchor(0.5f, 0.5f);
        // The info window is anchored at the icon's left edge, half way down.
        markerOptions.infoWindowAnchor(0.0f, 0.5f);

        // The marker id is the way point id.
        return new MarkerItemModel.Builder(stopViewModelGoogleAdapter.getId(), markerOptions).build();
    }

    @Override
    public int getCount() {
        return wayPoints.size();
    }
}
