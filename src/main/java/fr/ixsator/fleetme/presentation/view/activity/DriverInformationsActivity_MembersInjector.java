package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.tool.ToolbarsDimensionsRetriever;
import fr.ixsator.fleetme.presentation.presenter.DriverInformationPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;

import javax.inject.Provider;

/**
 * Assigns the seven injected dependencies directly to DriverInformationsActivity fields. Each
 * field must stay accessible from this package for the assignments to compile.
 */
public final class DriverInformationsActivity_MembersInjector implements MembersInjector<DriverInformationsActivity> {
    private final Provider<DriverInformationPresenter> driverInformationPresenterProvider;
    private final Provider<MapWrapper> mapWrapperProvider;
    private final Provider<AdapterFactory> adapterFactoryProvider;
    private final Provider<BitmapManager> bitmapManagerProvider;
    private final Provider<ImageHandler> imageHandlerProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<ToolbarsDimensionsRetriever> toolbarsDimensionsRetrieverProvider;

    public DriverInformationsActivity_MembersInjector(
        Provider<DriverInformationPresenter> driverInformationPresenterProvider,
        Provider<MapWrapper> mapWrapperProvider,
        Provider<AdapterFactory> adapterFactoryProvider,
        Provider<BitmapManager> bitmapManagerProvider,
        Provider<ImageHandler> imageHandlerProvider,
        Provider<UserPreferences> userPreferencesProvider,
        Provider<ToolbarsDimensionsRetriever> toolbarsDimensionsRetrieverProvider) {
        this.driverInformationPresenterProvider = driverInformationPresenterProvider;
        this.mapWrapperProvider = mapWrapperProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.bitmapManagerProvider = bitmapManagerProvider;
        this.imageHandlerProvider = imageHandlerProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.toolbarsDimensionsRetrieverProvider = toolbarsDimensionsRetrieverProvider;
    }

    @Override
    public void injectMembers(DriverInformationsActivity instance) {
        injectDriverInformationPresenter(instance, driverInformationPresenterProvider.get());
        injectMapWrapper(instance, mapWrapperProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectBitmapManager(instance, bitmapManagerProvider.get());
        injectImageHandler(instance, imageHandlerProvider.get());
        injectUserPreferences(instance, userPreferencesProvider.get());
        injectToolbarsDimensionsRetriever(instance, toolbarsDimensionsRetrieverProvider.get());
    }

    public static void injectDriverInformationPresenter(DriverInformationsActivity driverInformationsActivity, DriverInformationPresenter driverInformationPresenter) {
        driverInformationsActivity.driverInformationPresenter = driverInformationPresenter;
    }

    /**
     * Sets mapWrapper directly on the activity field, like the other injected dependencies.
     */
    public static void injectMapWrapper(DriverInformationsActivity driverInformationsActivity, MapWrapper mapWrapper) {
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
        driverInformationsActivity.toolbarsDimensionsRetriever = toolbarsDimensionsRetriever;
    }
}
