/*
 * Keeps an ordered list of driver view models and turns each one into a map item on request.
 * updateDriver replaces a driver that has the same id in its current slot, or appends a new one,
 * so a driver's position stays stable across updates. getItem wraps two markers at the driver's
 * location, a rotated bearing marker and a car marker, in one bundle that carries the driver id.
 * Both marker icons are rendered once in the constructor and shared by every item. Positions are
 * plain list indexes, and RecyclerView.NO_POSITION (-1) means "not found".
 */
package fr.ixsator.fleetme.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used to display drivers on map
 */
public class DriversPositionAdapter implements MapDynamicItemAdapter {

    private final Context context;

    private final List<DynamicDriverPointViewModel> drivers;

    /**
     * Shared by every car marker; built once from the inflated layout rather than on each getItem
     * call.
     */
    private final BitmapDescriptor driverMarkerIcon;

    /**
     * Shared by every bearing marker; getItem rotates it through the marker options, not through
     * the bitmap.
     */
    private final BitmapDescriptor bearingMarkerIcon;

    /**
     * Constructor for {@link DriversPositionAdapter}
     *
     * @param context      Android application context
     * @param bitmapHelper helper used for bitmaps creation
     */
    public DriversPositionAdapter(Context context, BitmapManager bitmapHelper) {
        this.context = context;

        // The layouts are inflated with a null root, so they get no parent layout params before
        // being rendered to bitmaps.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View localView = inflater.inflate(R.layout.custom_driver_marker, null);
        bearingMarkerIcon = BitmapDescriptorFactory.fromBitmap(bitmapHelper.createBitmapFromView(context, inflater.inflate(R.layout.custom_bearing_marker, null)));
        driverMarkerIcon = BitmapDescriptorFactory.fromBitmap(bitmapHelper.createBitmapFromView(context, localView));
        drivers = new ArrayList<>();
    }

    /**
     * Used to update a driver
     *
     * @param driver Driver
     */
    public void updateDriver(DynamicDriverPointViewModel driver) {
        // Remove then add at the same index keeps the list order. For example, with [a, b, c],
        // updating b finds index 1, removes it and reinserts the new b at 1, giving [a, b', c].
        int perviousLocationPosition = indexOfDriver(driver.getId());
        if (perviousLocationPosition != RecyclerView.NO_POSITION) {
            drivers.remove(perviousLocationPosition);
            drivers.add(perviousLocationPosition, driver);
        } else {
            drivers.add(driver);
        }
    }

    /**
     * Returns index for the driver, it returns RecyclerView.NO_POSITION if driver is not present in drivers
     *
     * @param pDriverId The id of the driver what search the index
     * @return The foundd index
     */
    public int indexOfDriver(String pDriverId) {
        int found = RecyclerView.NO_POSITION;
        // The loop condition stops at the first match, so if two entries share an id, only the
        // first is ever found or replaced.
        for (int i = 0; i < drivers.size() && found == RecyclerView.NO_POSITION; i++) {
            if (drivers.get(i).getId().equals(pDriverId)) {
                found = i;
            }
        }
        return found;
    }

    /**
     * Removes driver at position
     *
     * @param position Position to remove
     */
    public void removeDriver(int position) {
        // Positions outside 0 to getCount() - 1, including NO_POSITION, are ignored with no error.
        if (position > RecyclerView.NO_POSITION && position < getCount()) {
            drivers.remove(position);
        }
    }

    /**
     * Returns {@link MapItemModel} for driverId
     *
     * @param driverId Id of the driver
     * @return Driver associated to driverId
     */
    @Override
    public MapItemModel getItemById(String driverId) {
        // An unknown id yields null instead of an item.
        int position = indexOfDriver(driverId);
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        return getItem(position);
    }

    /**
     * Used to clear adapter
     */
    public void clear() {
        drivers.clear();
    }

    @Override
    public MapItemModel getItem(int position) {

        // Fresh options are built on every call. Anchor (0.5, 0.5) centres the icon on the
        // location, and flat markers lie against the map surface.
        MarkerOptions carMarkerOptions = new MarkerOptions();
        DynamicDriverPointViewModel pointViewModelGoogleAdapter = drivers.get(position);
        carMarkerOptions.icon(driverMarkerIcon);
        carMarkerOptions.position(pointViewModelGoogleAdapter.getLocation());
        carMarkerOptions.anchor(0.5f, 0.5f);
        carMarkerOptions.zIndex(10);
        carMarkerOptions.flat(true);

        MarkerOptions bearingMarkerOptions = new MarkerOptions();
        bearingMarkerOptions.icon(bearingMarkerIcon);
        bearingMarkerOptions.position(pointViewModelGoogleAdapter.getLocation());
        bearingMarkerOptions.anchor(0.5f, 0.5f);
        bearingMarkerOptions.zIndex(10);
        bearingMarkerOptions.flat(true);
        // Only the bearing marker's options are rotated, so the arrow shows the heading while the
        // car icon keeps its own orientation.
        bearingMarkerOptions.rotation(pointViewModelGoogleAdapter.getBearing());

        MarkerItemModel.Builder bearingMarkerBuilder = new MarkerItemModel.Builder(pointViewModelGoogleAdapter.getId(), bearingMarkerOptions);
        bearingMarkerBuilder.setBearing(pointViewModelGoogleAdapter.getBearing());
        bearingMarkerBuilder.setAnimated(true);
        // Rotation animation is enabled only on the bearing marker. The car marker gets position
        // animation alone.
        bearingMarkerBuilder.setRotationAnimated(true);

        MarkerItemModel.Builder carMarkerBuilder = new MarkerItemModel.Builder(pointViewModelGoogleAdapter.getId(), carMarkerOptions);
        carMarkerBuilder.setBearing(pointViewModelGoogleAdapter.getBearing());
        carMarkerBuilder.setAnimated(true);

        // The bundle takes the driver id, and the bearing marker is added before the car marker.
        BundleItemModel.Builder bundleBuilder = new BundleItemModel.Builder(pointViewModelGoogleAdapter.getId());
        bundleBuilder.addItem(bearingMarkerBuilder.build());
        bundleBuilder.addItem(carMarkerBuilder.build());

        return bundleBuilder.build();
    }

    @Override
    public int getCount() {
        return drivers.size();
    }
}
