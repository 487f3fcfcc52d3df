/*
 * Receives push data messages and turns them into app events. onCreate creates a Gson-based mapper
 * and injects the service's dependencies from the application component. It then hands those
 * dependencies to the NotificationController, before any message is handled. For each message with
 * a non-empty data map, the "default" entry is parsed as NotificationData, and its subject and
 * data map go to the controller's dispatchEvent.
 */
package fr.ixsator.fleetme.presentation.infrastructure.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.data.http.json.GsonJsonMapper;
import fr.ixsator.fleetme.data.http.json.JsonMapper;
import fr.ixsator.fleetme.data.http.json.JsonMappingException;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.FleetMeApplication;
import fr.ixsator.fleetme.presentation.controller.NotificationController;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.fleetme.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.fleetme.presentation.model.mapper.BookingModelMapper;
import fr.ixsator.fleetme.presentation.pushdata.NotificationData;

import java.util.Map;

import javax.inject.Inject;

public class FireBaseMessagingService extends FirebaseMessagingService {
    public static final String logTag = "FLEETME " + FireBaseMessagingService.class.getSimpleName();

    @Inject public EventBus eventBus;
    @Inject public NotificationFactory notificationFactory;
    @Inject public NotificationController notificationController;

    /**
     * This field is not injected; onCreate creates it directly, before any message can be parsed.
     */
    public JsonMapper jsonMapper;

    @Inject public DateTimeManager dateTimeManager;

    @Inject public UseCaseFactory useCaseFactory;

    @Inject public UseCaseRunner useCaseRunner;

    @Inject public StrategyFactory strategyFactory;

    @Inject public BookingModelMapper bookingModelMapper;

    public final void injectDependencies() {
        ApplicationComponent applicationComponent = ((FleetMeApplication)  getApplication()).getApplicationComponent();

        // The component fills every @Inject field of this service and is not kept afterwards.
        DaggerServiceComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        jsonMapper = new GsonJsonMapper();
        injectDependencies();

        // The controller receives its collaborators through this call, not through injection. It
        // must therefore follow injectDependencies, which fills every argument passed here.
        notificationController.injectDependencies(eventBus, notificationFactory, dateTimeManager, useCaseFactory, useCaseRunner, strategyFactory, bookingModelMapper);

    }

    /**
     * This method is called when data payload is received
     *
     * @param message FCM message containing message data
     */
    @Override
    public void onMessageReceived(RemoteMessage message){
        // Messages with an empty data map, such as notification-only pushes, are ignored.
        if(message.getData().size() > 0){
            // The payload is read only from the "default" key. If that key is absent, the lookup
            // yields null, and the null is passed to the mapper.
            String notificationJson = message.getData().get("default");
            Logger.createLogger().d(logTag, "FireBaseMessagingService.onMessageReceived #65 default: " + notificationJson);
            // EMPTY is the fallback. If parsing throws JsonMappingException, the stack trace is
            // printed, and EMPTY's subject and data are still dispatched.
            NotificationData notificationData = NotificationData.EMPTY;
            try {
                notificationData = jsonMapper.fromJson(notificationJson, NotificationData.class);
            } catch (JsonMappingException e) {
                e.printStackTrace();
            }
            showNotification(notificationData.subject, notificationData.data);
        }
    }

    public final void showNotification(String subject, Map<String, String> data){
        notificationController.dispatchEvent(subject, data);
    }
}
