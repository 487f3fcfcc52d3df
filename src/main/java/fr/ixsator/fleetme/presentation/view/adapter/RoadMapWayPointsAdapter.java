package fr.ixsator.fleetme.presentation.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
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

import java.util.List;

/**
 * Road map way points adapters
 */
public class RoadMapWayPointsAdapter implements MapItemAdapter, MapShapeAdapter {

    /**
     * Way points adapter context
     */
    public final Context context;

    /**
     * Route way points with indication (departure, arrival)
     */
    public final List<WayPointViewModel> wayPoints;

    /**
     * Route to display between way points
     */
    public final RouteViewModel route;

    /**
     * Departure marker view
     */
    public final Bitmap departureMarker;

    /**
     * Arrival marker view
     */
    public final Bitmap arrivalMarker;

    /**
     * Classic marker view
     */
    public final Bitmap defaultMarker;

    /**
     * Create road map way points adapter
     *
     * @param context            Way points adapter context
     * @param bitmapManager      Manager used to convert the marker views into bitmaps
     * @param wayPointsViewModel Route way points
     * @param routeViewModel     Route to display between way points
     */
    public RoadMapWayPointsAdapter(final Context context, final BitmapManager bitmapManager, final List<WayPointViewModel> wayPointsViewModel, final RouteViewModel routeViewModel) {
        // The caller's list and route are kept as given, not copied, so later changes to that list
        // show up in getCount and getItem.
        this.context = context;

        // set route data
        route = routeViewModel;

        // get way points
        wayPoints = wayPointsViewModel;

        // create departure marker view
        CustomMarkerView departureMarker = new CustomMarkerView(context, R.drawable.bg_road_map_flag_marker, R.drawable.ic_flag_depart, R.color.white_background, R.color.map_marker__content, R.color.map_marker__border, R.dimen.map_circle_stroke_width);
        // create arrival marker view
        CustomMarkerView arrivalMarker = new CustomMarkerView(context, R.drawable.bg_road_map_flag_marker, R.drawable.ic_flag_arrival, R.color.white_background, R.color.map_marker__content, R.color.map_marker__border, R.dimen.map_circle_stroke_width);

        // create default marker view
        CustomMarkerView defaultMarker = new CustomMarkerView(context, R.drawable.bg_road_map_default_marker, R.color.map_marker__content, R.color.map_marker__border, R.dimen.map_circle_stroke_width);

        // convert custom views into bitmap
        this.departureMarker = bitmapManager.createBitmapFromView(context, departureMarker);
        // Three bitmaps are made once here and reused for every marker.
        this.arrivalMarker = bitmapManager.createBitmapFromView(context, arrivalMarker);
        this.defaultMarker = bitmapManager.createBitmapFromView(context, defaultMarker);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MapItemModel getItem(int position) {
        // create marker
        final MarkerOptions options = new MarkerOptions();
        WayPointViewModel wayPoint = wayPoints.get(position);

        // pick the marker bitmap for this way point
        Bitmap markerView = defaultMarker;
        // Departure is checked first, so a point flagged as both departure and arrival gets the
        // departure flag. A point flagged as neither gets the default circle.
        if (wayPoint.isDeparture()) {
            markerView = this.departureMarker;
        } else if (wayPoint.isArrival()) {
            markerView = this.arrivalMarker;
        }
        options.icon(BitmapDescriptorFactory.fromBitmap(markerView));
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
    public int getShapeCount() {
        // Always exactly one polyline, the single route. getShape ignores its position.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MapShapeModel getShape(int position) {
        // create polyline
        final PolylineOptions options = new PolylineOptions()
                // set route geometry
                .addAll(route.getRouteShape())
                // set stroke width
                .width(context.getResources().getDimension(R.dimen.map_polyline_width))
                // set color
                .color(route.getRouteColor());
        // The polyline width is read from a dimension resource in pixels on every call.
        PolylineShapeModel.Builder shapeBuilder = new PolylineShapeModel.Builder(route.getRouteId(), options);

        return shapeBuilder.build();
    }

}
