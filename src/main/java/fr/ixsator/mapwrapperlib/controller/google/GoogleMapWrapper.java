/*
 * Wraps a Google Maps fragment behind the MapWrapper interface and turns adapter-supplied models
 * into drawn markers, circles, bundles, polylines and polygons. init stores settings and the last
 * saved center, then asks the fragment for the map asynchronously. onMapReady keeps the map and
 * places the camera, and onMapLoaded draws the static items and applies traffic and location
 * settings. Created views are kept in maps keyed by model id, and in index maps keyed by the ids
 * each view reports, so that Google marker, circle and shape callbacks can be traced back to their
 * views. refresh first removes views whose models are gone, then creates or rebinds the rest.
 * Dynamic items are animated and can steer the camera while tracked.
 */
package fr.ixsator.mapwrapperlib.controller.google;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.base.Preconditions;

import fr.ixsator.mapwrapperlib.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.mapwrapperlib.infrastructure.preference.UserPreferences;
import fr.ixsator.mapwrapperlib.infrastructure.preference.UserPreferencesImpl;
import fr.ixsator.mapwrapperlib.infrastructure.tool.DeviceIndependentConverter;
import fr.ixsator.mapwrapperlib.model.LocationButtonPosition;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.model.google.CircleItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.google.PolygonShapeModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolatorFactory;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.mapwrapperlib.view.google.BundleItemView;
import fr.ixsator.mapwrapperlib.view.google.CircleItemView;
import fr.ixsator.mapwrapperlib.view.google.GoogleMapViewFactory;
import fr.ixsator.mapwrapperlib.view.google.GoogleMapViewFactoryImpl;
import fr.ixsator.mapwrapperlib.view.google.MarkerItemView;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraIdleListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveStartedListener;
import fr.ixsator.mapwrapperlib.view.listener.OnInfoWindowClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnLocationButtonClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemDragListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapLongClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapShapeClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements the Google callback interfaces itself, so setupMap, the listener setters and
 * setLocationButton register this one object with the map.
 */
public class GoogleMapWrapper
        implements MapWrapper,
        OnMapReadyCallback,
        GoogleMap.OnMapLoadedCallback,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnCircleClickListener,
        GoogleMap.OnMapLongClickListener,
        GoogleMap.OnMarkerDragListener,
        GoogleMap.OnPolylineClickListener,
        GoogleMap.OnPolygonClickListener,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.CancelableCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.InfoWindowAdapter {

    public static final String TAG = "GoogleMapWrapper";

    public final Context context;

    public final GoogleMapViewFactory viewFactory;
    public final PositionMapper positionMapper;

    /**
     * Null until onMapReady; most setters check it and do nothing while it is null.
     */
    public GoogleMap map;
    /**
     * Looked up in init; setLocationButton reads its view hierarchy.
     */
    public SupportMapFragment mapFragment;

    /**
     * Taken from the params' min zoom and used only for the first, unanimated camera move in
     * setupMap.
     */
    public float initialZoom;
    /**
     * zoomBase and zoomScale define the line used by computeZoom to turn a speed into a zoom
     * level.
     */
    public float zoomBase;
    public float zoomScale;
    /**
     * Either the center saved by saveCenter or whatever getLastLocation returns for the configured
     * position.
     */
    public LatLng initialCenter;
    /**
     * Pixel padding, rounded from dp in init, that fitBounds keeps between the bounds and the map
     * edges.
     */
    public int boundsPadding;

    //Listener
    public MapInitializedCallback initializedCallback;

    /**
     * Source of static items. It is compared by identity with EMPTY to tell whether an adapter was
     * ever set.
     */
    public MapItemAdapter itemAdapter;

    public MapShapeAdapter shapeAdapter;

    /**
     * Source of items that move. They are animated through updateItem and are kept apart from the
     * static items in dynamicItemViews.
     */
    public MapDynamicItemAdapter dynamicItemAdapter;

    /**
     * Asked for info window views by the id of the item view behind a marker, not by the marker's
     * id.
     */
    public MapInfoWindowAdapter infoWindowAdapter;

    public final DeviceIndependentConverter deviceConverter;

    public final UserPreferences userPreferences;

    public final MapAnimationHandler animationHandler;

    /**
     * The three view maps are keyed by model id. Static items and dynamic items share
     * itemViewIndex.
     */
    public final Map<String, MapItemView> itemViews;
    public final Map<String, MapShapeView> shapeViews;
    public final Map<String, MapItemView> dynamicItemViews;

    /**
     * Keyed by each id a view reports through getIds. One view can register several ids, and each
     * of them points to that view. Marker and circle callbacks look up their object id here.
     */
    public final Map<String, MapItemView> itemViewIndex;
    /**
     * Keyed by view.getId(), and looked up with the polyline or polygon id in the click callbacks.
     */
    public final Map<String, MapShapeView> shapeViewIndex;

    /**
     * Becomes true in onMapLoaded. refresh, fitBounds and the adapter setters only draw or move
     * the camera once it is set.
     */
    public boolean mapLoaded;
    public OnMapClickListener mapClickListener;
    public OnMapItemClickListener itemClickListener;
    public OnMapItemDragListener itemDragListener;
    public OnMapShapeClickListener shapeClickListener;
    public OnMapLongClickListener mapLongClickListener;
    public OnCameraIdleListener cameraIdleListener;
    public OnCameraMoveStartedListener cameraMoveStartedListener;
    public OnInfoWindowClickListener infoWindowClickListener;
    public OnCameraMoveAnimationListener cameraAnimationListener;

    public boolean trafficEnabled;
    public boolean locationButtonEnabled;
    public boolean myLocationEnabled;
    public OnLocationButtonClickListener locationButtonClickListener;
    public LocationButtonPosition locationButtonPosition;

    // Feature to follow an item
    public boolean trackingEnabled;
    /**
     * Only updates for this id move the camera, and only while trackingEnabled is true.
     */
    public String trackedItemId;

    // Static items are hidden while false
    public boolean itemsVisible;

    /**
     * Builds the collaborators. The same MapAnimationHandler instance goes into the view factory
     * and is used by updateItem to play animations, so views and updates share one handler.
     */
    public GoogleMapWrapper(Context context) {
        this.context = context;
        animationHandler = new MapAnimationHandler();
        positionMapper = new PositionMapper();
        viewFactory = new GoogleMapViewFactoryImpl(animationHandler, new MapAnimatorFactory(new InterpolatorFactory(), new InterpolationEvaluatorFactory()), positionMapper);
        userPreferences = new UserPreferencesImpl(context);
        //Listeners

        mapClickListener = OnMapClickListener.EMPTY;
        // Listeners and adapters start as shared EMPTY objects. Adapter checks compare against
        // these exact instances.
        itemClickListener = OnMapItemClickListener.EMPTY;
        itemDragListener = OnMapItemDragListener.EMPTY;
        shapeClickListener = OnMapShapeClickListener.EMPTY;
        itemAdapter = MapItemAdapter.EMPTY;
        shapeAdapter = MapShapeAdapter.EMPTY;
        dynamicItemAdapter = MapDynamicItemAdapter.EMPTY_DYNAMIC;
        infoWindowAdapter = MapInfoWindowAdapter.EMPTY;
        initializedCallback = MapInitializedCallback.EMPTY;
        cameraIdleListener = OnCameraIdleListener.EMPTY;
        cameraMoveStartedListener = OnCameraMoveStartedListener.EMPTY;
        infoWindowClickListener = OnInfoWindowClickListener.EMPTY;
        cameraAnimationListener = OnCameraMoveAnimationListener.EMPTY;

        // views
        itemViews = new ConcurrentHashMap<>();
        shapeViews = new ConcurrentHashMap<>();
        dynamicItemViews = new ConcurrentHashMap<>();
        itemViewIndex = new ConcurrentHashMap<>();
        shapeViewIndex = new ConcurrentHashMap<>();

        // Traffic / Device
        deviceConverter = new DeviceIndependentConverter(context);
        // The map is not loaded yet, tracking is off, and static items start visible until
        // setItemsVisible(false).
        mapLoaded = false;
        trackingEnabled = false;
        trafficEnabled = false;
        itemsVisible = true;

        // Location
        myLocationEnabled = false;
        locationButtonEnabled = false;
        locationButtonClickListener = OnLocationButtonClickListener.EMPTY;
        locationButtonPosition = LocationButtonPosition.BOTTOM_LEFT;
    }

    /**
     * Must run before anything can be drawn. mapId has to name a SupportMapFragment in the
     * activity, or the cast below fails. The settings read here are applied later, in onMapLoaded.
     */
    @Override
    public final void init(FragmentActivity activity, int mapId, InitParams params) {
        Logger.getInstance().d(TAG, "initMap");

        initializedCallback = params.getCallback();
        // dpToPx returns a value that is rounded to whole pixels, because newLatLngBounds takes an
        // int padding.
        boundsPadding = Math.round(deviceConverter.dpToPx(params.getBoundsPadding()));

        initialZoom = params.getMinZoom();
        zoomBase = params.getZoomBase();
        zoomScale = params.getZoomScale();
        trafficEnabled = params.isTrafficEnabled();

        // Reads the stored location with the configured position passed in. The returned pair,
        // latitude first, becomes the camera's starting point in setupMap.
        Pair<Double, Double> saveLocation = userPreferences
                .getLastLocation(params.getPosition().getLatitude(), params.getPosition().getLongitude());
        initialCenter = new LatLng(saveLocation.first, saveLocation.second);

        // Location stuff
        myLocationEnabled = params.isMyLocationEnabled();
        locationButtonEnabled = params.isLocationButtonEnabled();
        locationButtonClickListener = params.getLocationButtonListener();
        locationButtonPosition = params.getLocationButtonPosition();

        FragmentManager fm = activity.getSupportFragmentManager();
        mapFragment = (SupportMapFragment) fm.findFragmentById(mapId);
        // The map arrives later through onMapReady on this object. Until then, map stays null.
        mapFragment.getMapAsync(this);
    }

    @Override
    public final void refreshDynamicItems() {
        refreshAllDynamicItems(
                context.getResources().getInteger(
                        R.integer.default_dynamic_marker_animation_time_offset));
    }

    @Override
    public final void setMyLocationEnabled(boolean displayMyLocationButton) {
        // Without a map this does nothing. Without either location permission it also silently
        // does nothing, since the Google map refuses my-location without one.
        if (map != null) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(displayMyLocationButton);
            }
        }
    }

    /**
     * Creates a shape view for each new model id, or rebinds the existing one, so a shape already
     * on the map is updated in place instead of being drawn twice. Null models are skipped. It
     * does nothing when the adapter is EMPTY or holds no shapes.
     */
    public final void updateShapes() {
        if (shapeAdapter != MapShapeAdapter.EMPTY && shapeAdapter.getShapeCount() != 0) {
            for (int i = 0; i < shapeAdapter.getShapeCount(); i++) {
                MapShapeModel model = shapeAdapter.getShape(i);
                if (model != null) {
                    String id = model.getId();
                    MapShapeView view;
                    if (shapeViews.containsKey(id)) {
                        view = shapeViews.get(id);
                        view.bindModel(model);
                    } else {
                        view = createShapeView(model);
                    }
                    shapeViews.put(id, view);
                    // The index is refreshed on every pass, so clicks on the shape resolve even
                    // for views created just now.
                    shapeViewIndex.put(view.getId(), view);
                }
            }
        }
    }

    /**
     * Has no null check, so it must only be called after onMapReady. It converts the corners of
     * the visible region into library Positions.
     */
    public final PositionBounds getVisibleBounds() {
        LatLngBounds bounds = map
                .getProjection()
                .getVisibleRegion().latLngBounds;
        Position southWestCorner = positionMapper.toPosition(bounds.southwest);
        Position northEastCorner = positionMapper.toPosition(bounds.northeast);
        return new PositionBounds(southWestCorner, northEastCorner);
    }

    public final float getZoom() {
        // Gives 0 before onMapReady, so callers get a number rather than an exception.
        return (map != null ? map.getCameraPosition().zoom : 0.f);
    }

    /**
     * Bounds that cover every non-null static model, used by zoomToBounds. It returns null when
     * the adapter is EMPTY or empty, and fitBounds then does nothing.
     */
    public final LatLngBounds getItemBounds() {
        if (itemAdapter != MapItemAdapter.EMPTY && itemAdapter.getCount() != 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < itemAdapter.getCount(); i++) {
                MapItemModel model = itemAdapter.getItem(i);
                if (model != null) {
                    builder.include(new LatLng(
                            model.getPosition().getLatitude(), model.getPosition().getLongitude()));
                }
            }
            return builder.build();
        }
        return null;
    }

    /**
     * Resolves the marker to its item view and asks the adapter by that view's id. A marker that
     * is not indexed yields null, and the Google map then falls back to its default window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        Logger.getInstance().d(TAG, "getting Info Content: " + marker.getPosition().toString());
        MapItemView itemView = getItemView(marker.getId());
        return (itemView != null ? infoWindowAdapter.getInfoContents(itemView.getId()) : null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Logger.getInstance().d(TAG, "getting Info Window: " + marker.getPosition().toString());
        MapItemView itemView = getItemView(marker.getId());
        return (itemView != null ? infoWindowAdapter.getInfoWindow(itemView.getId()) : null);
    }

    /**
     * Registers the load callback, hides the Google toolbar and jumps the camera to initialCenter
     * at initialZoom. Only then does it notify the init callback. Items are drawn later, in
     * onMapLoaded.
     */
    public final void setupMap() {
        if (map != null) {
            map.setOnMapLoadedCallback(this);

            //disable default map toolbar
            map.getUiSettings().setMapToolbarEnabled(false);
            map.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(initialCenter, initialZoom));
            initializedCallback.onMapInitialized();
        }
    }

    /**
     * Collects the ids the dynamic adapter still supplies, then removes every dynamic view not
     * among them: from the map, from dynamicItemViews and from the index. For example, adapter ids
     * {a, b} against views {a, b, c} removes only c.
     */
    public final void removeStaleDynamicItems() {
        Set<String> visibleIds = new HashSet<>();
        for (int i = 0; i < dynamicItemAdapter.getCount(); i++) {
            MapItemModel model = dynamicItemAdapter.getItem(i);
            if (model != null) {
                visibleIds.add(model.getId());
            }
        }

        for (Map.Entry<String, MapItemView> entry : dynamicItemViews.entrySet()) {
            if (!visibleIds.contains(entry.getKey())) {
                // Reads the view again, because the entry may already be gone; in that case the
                // null check skips it.
                MapItemView view = dynamicItemViews.get(entry.getKey());
                if (view != null) {
                    view.remove();
                    dynamicItemViews.remove(entry.getKey());
                    unindexView(view);
                }
            }
        }
    }

    /**
     * Works like removeStaleDynamicItems, but for shapes. A shape has a single index entry under
     * view.getId(), so one remove clears it.
     */
    public final void removeStaleShapes() {
        // Collect the ids of the models still provided by the adapter
        Set<String> visibleIds = new HashSet<>();
        for (int i = 0; i < shapeAdapter.getShapeCount(); i++) {
            MapShapeModel model = shapeAdapter.getShape(i);
            if (model != null) {
                visibleIds.add(model.getId());
            }
        }

        //Remove any objects that are no longer visible. Remove from map and from hash
        //referencing them.
        for (Map.Entry<String, MapShapeView> entry : shapeViews.entrySet()) {
            if (!visibleIds.contains(entry.getKey())) {
                MapShapeView view = shapeViews.get(entry.getKey());
                if (view != null) {
                    view.remove();
                    shapeViews.remove(entry.getKey());
                    shapeViewIndex.remove(view.getId());
                }
            }
        }
    }

    /**
     * Static-item version of the stale sweep. unindexView drops every id the view registered, so
     * no click can resolve to a removed view.
     */
    public final void removeStaleItems() {
        // Collect the ids of the models still provided by the adapter
        Set<String> visibleIds = new HashSet<>();
        for (int i = 0; i < itemAdapter.getCount(); i++) {
            MapItemModel model = itemAdapter.getItem(i);
            if (model != null) {
                visibleIds.add(model.getId());
            }
        }

        //Remove any objects that are no longer visible. Remove from map and from hash
        //referencing them.
        for (Map.Entry<String, MapItemView> entry : itemViews.entrySet()) {
            if (!visibleIds.contains(entry.getKey())) {
                MapItemView view = itemViews.get(entry.getKey());
                if (view != null) {
                    view.remove();
                    itemViews.remove(entry.getKey());
                    unindexView(view);
                }
            }
        }
    }

    /**
     * Shapes are drawn only once the map exists, because createShapeView adds objects to the map
     * directly.
     */
    public final void refreshShapes() {
        if (map != null) {
            updateShapes();
        }
    }

    /**
     * Creates or rebinds the static item views and stores the center of their bounds, which init
     * reads back as the start center next time.
     */
    public final void updateItemsAndSaveCenter() {
        if (map != null) {
            LatLngBounds bounds = updateItems();
            // Bounds are null when there are no static items, so the previously stored center is
            // kept.
            if (bounds != null) {
                saveCenter(bounds);
            }
        }
    }

    @Override
    public void onCameraIdle() {
        Logger.getInstance().d(TAG, "on Camera Idle");
        cameraIdleListener.onCameraIdle(getZoom(), getVisibleBounds());
    }

    @Override
    public void onCameraMoveStarted(int i) {
        Logger.getInstance().d(TAG, "on Camera Move Start");
        cameraMoveStartedListener.onCameraMoveStarted(i);
    }

    /**
     * onCancel and onFinish belong to CancelableCallback. focusItem is the only camera animation
     * here that passes this object, so only focus moves reach cameraAnimationListener.
     */
    @Override
    public void onCancel() {
        cameraAnimationListener.onCancel();
    }

    @Override
    public final void onCircleClick(Circle circle) {
        Logger.getInstance().d(TAG, "on Circle Clicked: " + circle.getCenter());
        MapItemView view = getItemView(circle.getId());
        if (view != null) {
            MapItemModelType itemType = MapItemModelType.CIRCLE;
            if (view instanceof BundleItemView) {
                itemType = MapItemModelType.BUNDLE;
            }
            itemClickListener.onMapItemClick(view, itemType);
        }
    }

    @Override
    public void onFinish() {
        cameraAnimationListener.onFinish();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Logger.getInstance().d(TAG, "on Info Windows Click");
        MapItemView view = getItemView(marker.getId());
        infoWindowClickListener.onInfoWindowClick(view);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        Logger.getInstance().d(TAG, "on Map Clicked: " + latLng.toString());
        mapClickListener.onMapClick(positionMapper.toPosition(latLng));
    }

    /**
     * Runs once the map has rendered. From here, refresh and fitBounds take effect. Settings read
     * in init are applied now, and onCameraChanged reports the camera state after that setup.
     */
    @Override
    public final void onMapLoaded() {
        Logger.getInstance().d(TAG, "map loaded");
        mapLoaded = true;
        updateItemsAndSaveCenter();
        setTrafficEnabled(trafficEnabled);
        setMyLocationEnabled(myLocationEnabled);
        setLocationButton(locationButtonEnabled, locationButtonPosition);
        initializedCallback.onCameraChanged(getZoom(), getVisibleBounds());
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        Logger.getInstance().d(TAG, "on Map Long Clicked: " + latLng.toString());
        mapLongClickListener.onMapLongClick(positionMapper.toPosition(latLng));
    }

    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        Logger.getInstance().d(TAG, "map ready");
        map = googleMap;
        setupMap();

    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        Logger.getInstance().d(TAG, "on Marker Clicked: " + marker.getPosition());
        MapItemView view = getItemView(marker.getId());
        MapItemModelType itemType = MapItemModelType.MARKER;
        if (view instanceof BundleItemView) {
            itemType = MapItemModelType.BUNDLE;
        }
        return view != null && itemClickListener.onMapItemClick(view, itemType);
    }

    @Override
    public final void onMarkerDrag(Marker marker) {
        Logger.getInstance().d(TAG, "on Marker Drag: " + marker.getPosition());
        MapItemView view = getItemView(marker.getId());
        MapItemModelType itemType = MapItemModelType.MARKER;
        if (view instanceof BundleItemView) {
            itemType = MapItemModelType.BUNDLE;
        }
        itemDragListener.onMapItemDrag(view, itemType);
    }

    @Override
    public final void onMarkerDragEnd(Marker marker) {
        Logger.getInstance().d(TAG, "on Marker Drag ended: " + marker.getPosition());
        MapItemView view = getItemView(marker.getId());
        MapItemModelType itemType = MapItemModelType.MARKER;
        if (view instanceof BundleItemView) {
            itemType = MapItemModelType.BUNDLE;
        }
        itemDragListener.onMapItemDragEnd(view, itemType);
    }

    @Override
    public final void onMarkerDragStart(Marker marker) {
        Logger.getInstance().d(TAG, "on Marker Drag started: " + marker.getPosition());
        MapItemView view = getItemView(marker.getId());
        MapItemModelType itemType = MapItemModelType.MARKER;
        if (view instanceof BundleItemView) {
            itemType = MapItemModelType.BUNDLE;
        }
        itemDragListener.onMapItemDragStart(view, itemType);
    }

    @Override
    public boolean onMyLocationButtonClick() {
        Logger.getInstance().d(TAG, "on Location button Clicked");
        return locationButtonClickListener.onLocationButtonClick();
    }

    @Override
    public final void onPolygonClick(Polygon polygon) {
        Logger.getInstance().d(TAG, "On Polygon Clicked: " + polygon.getPoints());
        MapShapeView shapeView = getShapeView(polygon.getId());
        if (shapeView != null) {
            shapeClickListener.onMapShapeClick(shapeView, MapShapeModelType.POLYGON);
        }
    }

    @Override
    public final void onPolylineClick(Polyline polyline) {
        Logger.getInstance().d(TAG, "on Polyline Clicked: " + polyline.getPoints());
        MapShapeView shapeView = getShapeView(polyline.getId());
        if (shapeView != null) {
            shapeClickListener.onMapShapeClick(shapeView, MapShapeModelType.POLYLINE);
        }
    }

    public final MapShapeView getShapeView(String id) {
        MapShapeView shapeView = null;
        if (shapeViewIndex.containsKey(id)) {
            shapeView = shapeViewIndex.get(id);
        }
        return shapeView;
    }

    public final void setTrafficEnabled(boolean enabled) {
        if (map != null) {
            map.setTrafficEnabled(enabled);
        }
    }

    /**
     * Creates or rebinds a view for each non-null static model, hides it while itemsVisible is
     * false, and stores and indexes it. It returns the bounds of all those models, or null for an
     * EMPTY or empty adapter.
     */
    public final LatLngBounds updateItems() {
        if (itemAdapter != MapItemAdapter.EMPTY && itemAdapter.getCount() != 0) {
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < itemAdapter.getCount(); i++) {
                MapItemModel model = itemAdapter.getItem(i);
                if (model != null) {
                    String id = model.getId();
                    MapItemView view;
                    if (itemViews.containsKey(id)) {
                        view = itemViews.get(id);
                        view.bindModel(model);
                    } else {
                        view = createItemView(model);
                    }

                    // New views and rebound views are hidden again here, so items added while
                    // hidden do not appear.
                    if (!itemsVisible) {
                        setViewVisible(view, false);
                    }
                    itemViews.put(id, view);
                    indexView(view);
                    builder.include(positionMapper.toLatLng(model.getPosition()));
                }
            }
            return builder.build();
        }
        return null;
    }

    public final void unindexView(MapItemView view) {
        for (String id : view.getIds()) {
            itemViewIndex.remove(id);
        }
    }

    /**
     * Each model goes through updateItem with the same duration. It does nothing for an EMPTY or
     * empty dynamic adapter.
     */
    public final void updateDynamicItems(long duration) {
        if (dynamicItemAdapter != MapDynamicItemAdapter.EMPTY_DYNAMIC
                && dynamicItemAdapter.getCount() != 0) {
            for (int i = 0; i < dynamicItemAdapter.getCount(); i++) {
                MapItemModel model = dynamicItemAdapter.getItem(i);
                if (model != null) {
                    updateItem(model, duration);
                }
            }
        }
    }

    /**
     * The model returned by getItemById goes straight to updateItem, which reads its id without
     * checking for null.
     */
    @Override
    public final void animateItem(String id, long duration) {
        Logger.getInstance().d(TAG, "refresh dynamic map item: id = " + id);
        updateItem(dynamicItemAdapter.getItemById(id), duration);
    }

    /**
     * Stale views are removed before the updates, so a model that is gone is never rebound. After
     * that come the static items (which also saves the center), the dynamic items with the default
     * duration, and finally the shapes.
     */
    @Override
    public final void refresh() {
        Logger.getInstance().d(TAG, "refresh");
        // Map can be null, if there were no map initialized.
        if (map != null && mapLoaded) {
            // Remove all obsolete items
            removeStaleItems();
            removeStaleDynamicItems();
            removeStaleShapes();

            updateItemsAndSaveCenter();
            updateDynamicItems(context.getResources().getInteger(
                    R.integer.default_dynamic_marker_animation_time_offset));
            refreshShapes();
        }
    }

    /**
     * Lets the caller pick the animation duration. It does not check map or mapLoaded the way
     * refresh does.
     */
    public final void refreshAllDynamicItems(long duration) {
        Logger.getInstance().d(TAG, "refresh all dynamic map items");
        removeStaleDynamicItems();
        updateDynamicItems(duration);
    }

    @Override
    public final void zoomToBounds(boolean animated) {
        Logger.getInstance().d(TAG, "update camera to fit static map items");
        fitBounds(getItemBounds(), animated);
    }

    @Override
    public final void setOnMapClickListener(OnMapClickListener mapClickListener) {
        Preconditions.checkNotNull(mapClickListener);
        if (map != null) {
            map.setOnMapClickListener(this);
            this.mapClickListener = mapClickListener;
        }
    }

    @Override
    public final void setOnMapItemClickListener(OnMapItemClickListener itemClickListener) {
        Preconditions.checkNotNull(itemClickListener);
        setItemClickListenerForType(itemClickListener, MapItemModelType.BUNDLE);
    }

    /**
     * There is a single itemClickListener field, so any call replaces the listener used for
     * markers and circles alike. The type only chooses which Google callbacks get registered.
     * Before onMapReady, nothing is stored.
     */
    public final void setItemClickListenerForType(OnMapItemClickListener itemClickListener,
                                                  MapItemModelType typeItemObj) {
        Preconditions.checkNotNull(itemClickListener);
        if (map != null) {
            switch (typeItemObj) {
                case MARKER:
                    map.setOnMarkerClickListener(this);
                    break;
                case CIRCLE:
                    map.setOnCircleClickListener(this);
                    break;
                case BUNDLE:
                    map.setOnMarkerClickListener(this);
                    map.setOnCircleClickListener(this);
                    break;
            }
            this.itemClickListener = itemClickListener;
        }
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        if (map != null) {
            left = deviceConverter.dpToPx(left);
            top = deviceConverter.dpToPx(top);
            right = deviceConverter.dpToPx(right);
            bottom = deviceConverter.dpToPx(bottom);
            map.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public final void setItemAdapter(MapItemAdapter adapter) {
        Preconditions.checkNotNull(adapter);
        this.itemAdapter = adapter;
        if (mapLoaded) {
            updateItemsAndSaveCenter();
        }
    }

    @Override
    public final void setShapeAdapter(MapShapeAdapter adapter) {
        Preconditions.checkNotNull(adapter);
        this.shapeAdapter = adapter;
        if (mapLoaded) {
            updateItemsAndSaveCenter();
        }
    }

    @Override
    public final void setDynamicItemAdapter(MapDynamicItemAdapter adapter) {
        Preconditions.checkNotNull(adapter);
        this.dynamicItemAdapter = adapter;
        if (mapLoaded) {
            updateDynamicItems(context.getResources().getInteger(
                    R.integer.default_dynamic_marker_animation_time_offset));
        }
    }

    /**
     * Starts following the item, static or dynamic: the camera centres on it at zoomBase, animated
     * over the given milliseconds, and cameraAnimationListener hears how the move ended. Dynamic
     * updates of the item then keep the camera on it. Does nothing before onMapReady or for an
     * item not drawn yet.
     */
    @Override
    public final void focusItem(String id, long animation) {
        // A dynamic view wins over a static one with the same id. computeZoom(0) gives exactly
        // zoomBase, so with zoomBase 16 the camera ends at zoom 16.
        MapItemView view = dynamicItemViews.containsKey(id) ? dynamicItemViews.get(id) : itemViews.get(id);
        if (map != null && view != null) {
            trackingEnabled = true;
            trackedItemId = id;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(positionMapper.toLatLng(view.getPosition()),
                    computeZoom(0)), (int) animation, this);
        }
    }

    /**
     * Removes every item, dynamic item and shape from the map. The adapters stay, so the next
     * refresh draws them again.
     */
    @Override
    public final void clear() {
        // Removes every map object first, then empties all five maps, so no index entry outlives
        // its view.
        for (MapItemView view : itemViews.values()) {
            view.remove();
        }
        for (MapItemView view : dynamicItemViews.values()) {
            view.remove();
        }
        for (MapShapeView view : shapeViews.values()) {
            view.remove();
        }
        itemViews.clear();
        dynamicItemViews.clear();
        shapeViews.clear();
        itemViewIndex.clear();
        shapeViewIndex.clear();
    }

    /**
     * Shows or hides the static items drawn now and, while hidden, those drawn later. Dynamic items
     * and shapes are not affected.
     */
    @Override
    public final void setItemsVisible(boolean visible) {
        // The flag is stored as well, so updateItems keeps later static items hidden too.
        itemsVisible = visible;
        for (MapItemView view : itemViews.values()) {
            setViewVisible(view, visible);
        }
    }

    /**
     * Recurses into bundle children, so a bundle of markers and circles is toggled object by
     * object. Other view types are left untouched.
     */
    public final void setViewVisible(MapItemView view, boolean visible) {
        if (view instanceof MarkerItemView) {
            ((MarkerItemView) view).getMarker().setVisible(visible);
        } else if (view instanceof CircleItemView) {
            ((CircleItemView) view).circle.setVisible(visible);
        } else if (view instanceof BundleItemView) {
            for (MapItemView child : ((BundleItemView) view).items) {
                setViewVisible(child, visible);
            }
        }
    }

    /**
     * Like the other setters guarded by map, this has no effect before onMapReady.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        if (map != null) {
            map.getUiSettings().setAllGesturesEnabled(enabled);
        }
    }

    /**
     * Returns null for ids that are not indexed, including map objects created outside this
     * wrapper.
     */
    public final MapItemView getItemView(String id) {
        MapItemView itemView = null;
        if (itemViewIndex.containsKey(id)) {
            itemView = itemViewIndex.get(id);
        }
        return itemView;
    }

    /**
     * Turns the my-location button on or off and always registers this object for its clicks. It
     * then moves the button within its RelativeLayout.
     */
    public final void setLocationButton(boolean enabled, LocationButtonPosition position) {
        if (map != null) {
            map.getUiSettings().setMyLocationButtonEnabled(enabled);
            map.setOnMyLocationButtonClickListener(this);

            // The fragment view is null before the fragment has created it. In that case the
            // button keeps its default position.
            View mapView = mapFragment.getView();

            if (mapView != null && mapView.findViewById(1) != null) {
                // The view with id 2, next to the view with id 1, is treated as the location
                // button.
                View locationButton = ((View) mapView.findViewById(1).getParent())
                        .findViewById(2);

                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

                // hide default option
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(position.getVerticalRule());
                layoutParams.addRule(position.getHorizontalRule());
                // set margin
                layoutParams.setMargins(30, 30, 30, 30);
            }
        }
    }

    /**
     * Every id of the view is pointed at the view itself. Together with unindexView, this keeps
     * callbacks resolving only to live views.
     */
    public final void indexView(MapItemView view) {
        for (String id : view.getIds()) {
            itemViewIndex.put(id, view);
        }
    }

    /**
     * Adds the Google object to the map first, then wraps it. The model's type decides the cast,
     * so a POLYLINE model must be a PolylineShapeModel and a POLYGON model must be a
     * PolygonShapeModel. A null model yields null.
     */
    public final MapShapeView createShapeView(MapShapeModel model) {
        MapShapeView view = null;
        if (model != null) {
            switch (model.getType()) {
                case POLYLINE:
                    PolylineShapeModel polylineModel = (PolylineShapeModel) model;
                    Polyline polyline = addPolyline(polylineModel.getOptions());
                    view = viewFactory.createPolylineView(model.getId(), polyline);
                    break;
                case POLYGON:
                    PolygonShapeModel polygonModel = (PolygonShapeModel) model;
                    Polygon polygon = addPolygon(polygonModel.getOptions());
                    view = viewFactory.createPolygonView(model.getId(), polygon);
                    break;
                default:
                    throw new IllegalStateException("This type of map model is unknown");
            }
        }
        return view;
    }

    /**
     * Same pattern for items. BUNDLE recurses into each child and draws every child on the map.
     * Children that come back null are left out of the bundle.
     */
    public final MapItemView createItemView(MapItemModel model) {
        MapItemView view = null;
        if (model != null) {
            switch (model.getType()) {
                case MARKER:
                    MarkerItemModel itemModel = (MarkerItemModel) model;
                    Marker marker = addMarker(itemModel.getOptions());
                    view = viewFactory.createMarkerView(model.getId(), marker);
                    break;
                case CIRCLE:
                    CircleItemModel circleModel = (CircleItemModel) model;
                    Circle circle = addCircle(circleModel.getOptions());
                    view = viewFactory.createCircleView(model.getId(), circle);
                    break;
                case BUNDLE:
                    BundleItemModel bundleModel = (BundleItemModel) model;
                    Collection<MapItemModel> itemModels = bundleModel.getItems();
                    // This local list shadows the itemViews field. Children go only into the
                    // bundle, never into the field, so they are reached through the bundle view.
                    Collection<MapItemView> itemViews = new ArrayList<>();
                    for (MapItemModel childModel : itemModels) {
                        MapItemView v = createItemView(childModel);
                        if (v != null) {
                            itemViews.add(v);
                        }
                    }
                    view = viewFactory.createBundleView(model.getId(), itemViews);
                    break;
                default:
                    throw new IllegalStateException("This type of map model is unknown");
            }
        }
        return view;
    }

    /**
     * Rebinds the dynamic view for the model's id or creates it, indexes it, then plays that id's
     * animations over the given milliseconds. If this id is the tracked item, the camera follows
     * the model's position, speed and bearing.
     */
    public final void updateItem(MapItemModel model, long duration) {
        final String id = model.getId();
        MapItemView view;
        if (dynamicItemViews.containsKey(id)) {
            view = dynamicItemViews.get(id);
            view.bindModel(model);
        } else {
            view = createItemView(model);
        }
        dynamicItemViews.put(id, view);
        indexView(view);

        animationHandler.playAnimations(id, duration);

        if (trackingEnabled && id.equals(trackedItemId)) {
            animateToPosition(new LatLng(model.getPosition().getLatitude(), model.getPosition().getLongitude()),
                    model.getSpeed(), model.getBearing());
        }
    }

    /**
     * The four add methods need a non-null map, so they are only reached after onMapReady.
     */
    public final Circle addCircle(CircleOptions options) {
        return map.addCircle(options);
    }

    public final Marker addMarker(MarkerOptions options) {
        return map.addMarker(options);
    }

    public final Polyline addPolyline(PolylineOptions options) {
        return map.addPolyline(options);
    }

    public final Polygon addPolygon(PolygonOptions options) {
        return map.addPolygon(options);
    }

    /**
     * init reads the stored center back as initialCenter.
     */
    public final void saveCenter(LatLngBounds bounds) {
        // Stores the midpoint of the bounds, not the camera target.
        LatLng center = bounds.getCenter();
        userPreferences.setLastLocation(center.latitude, center.longitude);
    }

    /**
     * Does nothing for null bounds or before onMapLoaded. Waiting for the load means the map has
     * been laid out, which this padded bounds update needs.
     */
    public final void fitBounds(LatLngBounds bounds, boolean animated) {
        if (bounds != null && mapLoaded) {
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newLatLngBounds(bounds, boundsPadding);
            if (animated) {
                map.animateCamera(cameraUpdate);
            } else {
                map.moveCamera(cameraUpdate);
            }
        }
    }

    /**
     * A linear fall of zoom with speed. With zoomBase 17 and zoomScale 0.1, speed 20 gives -0.1 ×
     * 20 + 17 = 15, and speed 0 gives 17.
     */
    public final float computeZoom(float speed) {
        return (-zoomScale) * speed + zoomBase;
    }

    /**
     * Moves the camera to the target with the speed-based zoom and the given bearing. No callback
     * is passed, so tracking moves never reach cameraAnimationListener.
     */
    public final void animateToPosition(LatLng target, float speed, float bearing) {
        if (map == null) return;
        float zoom = computeZoom(speed);
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(target)
                .zoom(zoom)
                .bearing(bearing)
                .build();
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(cameraPosition);
        map.animateCamera(cameraUpdate);
    }

}
