/*
 * Static helpers that write dependencies into the public fields of a DriverInformationsActivity.
 * There are seven of them: presenter, map wrapper, adapter factory, bitmap manager, image handler,
 * user preferences and toolbar dimensions retriever. Each method performs exactly one assignment,
 * with no null check and no return value. No method reads or depends on another, so a caller
 * needing every field set must call all seven, in any order.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ToolbarsDimensionsRetriever;
import fr.ixsator.fleetme.presentation.presenter.DriverInformationPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;

public final class DriverInformationsActivity_MembersInjector {
    public static void injectDriverInformationPresenter(DriverInformationsActivity driverInformationsActivity, DriverInformationPresenter driverInformationPresenter) {
        // A later call replaces whatever presenter the field held before.
        driverInformationsActivity.driverInformationPresenter = driverInformationPresenter;
    }

    public static void injectMapWrapper(DriverInformationsActivity driverInformationsActivity, MapWrapper mapWrapper) {
        // The map wrapper type comes from the separate fr.ixsator.mapwrapperlib package, not from
        // the presentation layer.
        driverInformationsActivity.mapWrapper = mapWrapper;
    }

    public static void injectAdapterFactory(DriverInformationsActivity driverInformationsActivity, AdapterFactory adapterFactory) {
        driverInformationsActivity.adapterFactory = adapterFactory;
    }

    public static void injectBitmapManager(DriverInformationsActivity driverInformationsActivity, BitmapManager bitmapManager) {
        driverInformationsActivity.bitmapManager = bitmapManager;
    }

    public static void injectImageHandler(DriverInformationsActivity driverInformationsActivity, ImageHandler imageHandler) {
        driverInformationsActivity.imageHandler = imageHandler;
    }

    public static void injectUserPreferences(DriverInformationsActivity driverInformationsActivity, UserPreferences userPreferences) {
        driverInformationsActivity.userPreferences = userPreferences;
    }

    public static void injectToolbarsDimensionsRetriever(DriverInformationsActivity driverInformationsActivity, ToolbarsDimensionsRetriever toolbarsDimensionsRetriever) {
        // Like the others, a plain write that overwrites any earlier value of the field.
        driverInformationsActivity.toolbarsDimensionsRetriever = toolbarsDimensionsRetriever;
    }
}
