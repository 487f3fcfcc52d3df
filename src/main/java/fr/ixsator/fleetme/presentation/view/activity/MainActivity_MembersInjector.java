/*
 * Sets MainActivity's injected dependencies. Each static method writes one dependency straight
 * into the matching public field of the given activity, with no null check and no other logic.
 * There is one method for each of the ten @Inject fields of MainActivity, and none for the fields
 * filled by ButterKnife or built in onCreate. The methods can be called in any order, since each
 * touches only its own field. Removing or renaming one of those fields, or making it private,
 * breaks the assignment in its method.
 */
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

public final class MainActivity_MembersInjector {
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
