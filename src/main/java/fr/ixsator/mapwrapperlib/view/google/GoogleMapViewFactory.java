package fr.ixsator.mapwrapperlib.view.google;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import fr.ixsator.mapwrapperlib.view.MapItemView;

import java.util.Collection;

/**
 * Wraps the objects added to a Google map into the library's item and shape views.
 */
public interface GoogleMapViewFactory {

    MarkerItemView createMarkerView(String id, Marker marker);

    CircleItemView createCircleView(String id, Circle circle);

    BundleItemView createBundleView(String id, Collection<MapItemView> items);

    PolylineShapeView createPolylineView(String id, Polyline polyline);

    PolygonShapeView createPolygonView(String id, Polygon polygon);
}
