/*
 * Receives refreshes of the messaging registration token, logs the new token at debug level, and
 * passes it on to the base service. Nothing here stores or sends the token.
 */
package fr.ixsator.fleetme.presentation.infrastructure.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import fr.ixsator.fleetme.presentation.log.Logger;

public class FireBaseInstanceIDListenerService extends FirebaseMessagingService{

    public static final String logTag = FireBaseInstanceIDListenerService.class.getSimpleName();

    @Override
    public void onNewToken(String token) {
        Logger.createLogger().d(logTag, "FireBaseInstanceIDListenerService.onNewToken #18 Refreshed token: " + token);
        super.onNewToken(token);
    }
}
