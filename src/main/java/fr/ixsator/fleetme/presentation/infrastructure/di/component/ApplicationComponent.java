/*
 * Application-wide component interface: it injects FleetMeApplication and exposes shared objects
 * through provision methods that other components read. DaggerServiceComponent calls eight of
 * these getters and rejects a null result from any of them with a NullPointerException.
 */
package fr.ixsator.fleetme.presentation.infrastructure.di.component;

import android.content.Context;

import fr.ixsator.fleetme.data.controller.signalr.RealTimeController;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.domain.infrastructure.ThreadExecutor;
import fr.ixsator.fleetme.domain.infrastructure.permissions.CheckPermissions;
import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;
import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.fleetme.presentation.FleetMeApplication;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.LocationEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.NotificationController;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;

import javax.inject.Singleton;

/**
 * Objects bound with the same scope are created once per component instance and shared across
 * these getters.
 */
@Singleton
public interface ApplicationComponent {

    /**
     * Fills the injectable members of the application object itself.
     */
    void inject(FleetMeApplication fleetMeApplication);

    /**
     * DaggerServiceComponent can reach application objects only through these getters, so anything
     * its services need from here must be listed.
     */
    Context context();
    ThreadExecutor getThreadExecutor();
    EventBus getEventBus();
    UseCaseFactory getUseCaseFactory();
    UserPreferences getUserPreferences();
    Navigator getNavigator();
    DateTimeManager getDateTimeManager();
    CheckPermissions getCheckPermissions();
    LoggerWrapper getLoggerWrapper();
    RealTimeController getRealTimeController();
    NotificationController getNotificationController();
    NotificationFactory getNotificationFactory();
    ConnectivityEventBroadcaster getConnectivityEventBroadcaster();
    ConnectivityManagerWrapper getConnectivityManagerWrapper();
    ImageHandler getImageHandler();
    StrategyFactory getStrategyFactory();
    LocationEventBroadcaster getLocationEventBroadcaster();
    LocationManagerWrapper getLocationManagerWrapper();
}
