/*
 * Checks whether the device is connected and has location enabled, and posts one
 * ConnectivityAndLocationAnswer naming the result: ALLOWED, NO_CONNECTIVITY or NO_LOCATION.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.ConnectivityAndLocationAnswerType;
import fr.ixsator.fleetme.domain.infrastructure.telephony.ConnectivityManagerWrapper;
import fr.ixsator.fleetme.domain.infrastructure.telephony.LocationManagerWrapper;

public class ConnectivityAndLocationUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final ConnectivityManagerWrapper connectivityManager;
    public final LocationManagerWrapper locationManager;


    public ConnectivityAndLocationUseCase(EventBus eventBus, AnswerFactory answerFactory, ConnectivityManagerWrapper connectivityManager, LocationManagerWrapper locationManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.connectivityManager = connectivityManager;
        this.locationManager = locationManager;
    }

    @Override
    public void execute() {

        ConnectivityAndLocationAnswerType type;

        // ALLOWED needs both conditions at once; any other combination falls through to the branch
        // below to pick which one is missing.
        if (connectivityManager.isConnected() && locationManager.isLocationEnabled()) {
            type = ConnectivityAndLocationAnswerType.ALLOWED ;
        } else {
            // When both are missing, connectivity wins: offline with location off reports
            // NO_CONNECTIVITY. NO_LOCATION is reported only when connected but location is
            // disabled.
            if (!connectivityManager.isConnected()) {
                type = ConnectivityAndLocationAnswerType.NO_CONNECTIVITY;
            } else {
                type = ConnectivityAndLocationAnswerType.NO_LOCATION;
            }
        }

        eventBus.postEvent(answerFactory.createConnectivityAndLocationAnswer(type));
    }
}
