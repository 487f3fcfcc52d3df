package fr.ixsator.fleetme.presentation.view.activity;

import dagger.MembersInjector;

import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.controller.signalr.MockDriverPositionHandler;
import fr.ixsator.fleetme.presentation.controller.signalr.MockSignalRController;
import fr.ixsator.fleetme.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.MainPresenter;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> mainPresenterProvider;
    private final Provider<MapWrapper> mapWrapperProvider;
    private final Provider<AdapterFactory> adapterFactoryProvider;
    private final Provider<BitmapManager> bitmapManagerProvider;
    private final Provider<AlertFactory> alertFactoryProvider;
    private final Provider<ClickListenerFactory> clickListenerFactoryProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<MockSignalRController> mockSignalRControllerProvider;
    private final Provider<MockDriverPositionHandler> mockDriverPositionHandlerProvider;

    public MainActivity_MembersInjector(
        Provider<MainPresenter> mainPresenterProvider,
        Provider<MapWrapper> mapWrapperProvider,
        Provider<AdapterFactory> adapterFactoryProvider,
        Provider<BitmapManager> bitmapManagerProvider,
        Provider<AlertFactory> alertFactoryProvider,
        Provider<ClickListenerFactory> clickListenerFactoryProvider,
        Provider<DateTimeManager> dateTimeManagerProvider,
        Provider<Navigator> navigatorProvider,
        Provider<MockSignalRController> mockSignalRControllerProvider,
        Provider<MockDriverPositionHandler> mockDriverPositionHandlerProvider) {
        this.mainPresenterProvider = mainPresenterProvider;
        this.mapWrapperProvider = mapWrapperProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.bitmapManagerProvider = bitmapManagerProvider;
        this.alertFactoryProvider = alertFactoryProvider;
        this.clickListenerFactoryProvider = clickListenerFactoryProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.mockSignalRControllerProvider = mockSignalRControllerProvider;
        this.mockDriverPositionHandlerProvider = mockDriverPositionHandlerProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectMainPresenter(instance, mainPresenterProvider.get());
        injectMapWrapper(instance, mapWrapperProvider.get());
        injectAdapterFactory(instance, adapterFactoryProvider.get());
        injectBitmapManager(instance, bitmapManagerProvider.get());
        injectAlertFactory(instance, alertFactoryProvider.get());
        injectClickListenerFactory(instance, clickListenerFactoryProvider.get());
        injectDateTimeManager(instance, dateTimeManagerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectMockSignalRController(instance, mockSignalRControllerProvider.get());
        injectMockDriverPositionHandler(instance, mockDriverPositionHandlerProvider.get());
    }

    public static void injectMainPresenter(MainActivity mainActivity, MainPresenter mainPresenter) {
        mainActivity.mainPresenter = mainPresenter;
    }

    public static void injectMapWrapper(MainActivity mainActivity, MapWrapper mapWrapper) {
        mainActivity.mapWrapper = mapWrapper;
    }

    public static void injectAdapterFactory(MainActivity mainActivity, AdapterFactory adapterFactory) {
        mainActivity.adapterFactory = adapterFactory;
    }

    public static void injectBitmapManager(MainActivity mainActivity, BitmapManager bitmapManager) {
        mainActivity.bitmapManager = bitmapManager;
    }

    public static void injectAlertFactory(MainActivity mainActivity, AlertFactory alertFactory) {
        mainActivity.alertFactory = alertFactory;
    }

    public static void injectClickListenerFactory(MainActivity mainActivity, ClickListenerFactory clickListenerFactory) {
        mainActivity.clickListenerFactory = clickListenerFactory;
    }

    public static void injectDateTimeManager(MainActivity mainActivity, DateTimeManager dateTimeManager) {
        mainActivity.dateTimeManager = dateTimeManager;
    }

    public static void injectNavigator(MainActivity mainActivity, Navigator navigator) {
        mainActivity.navigator = navigator;
    }

    public static void injectMockSignalRController(MainActivity mainActivity, MockSignalRController mockSignalRController) {
        mainActivity.mockSignalRController = mockSignalRController;
    }

    public static void injectMockDriverPositionHandler(MainActivity mainActivity, MockDriverPositionHandler mockDriverPositionHandler) {
        mainActivity.mockDriverPositionHandler = mockDriverPositionHandler;
    }
}
