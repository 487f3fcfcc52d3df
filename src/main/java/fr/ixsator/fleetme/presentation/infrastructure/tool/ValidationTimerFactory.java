/*
 * Injectable factory returning a new, unstarted ValidationTimer for a duration and a callback.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import javax.inject.Inject;

public class ValidationTimerFactory {

    @Inject
    public ValidationTimerFactory() {
    }

    public ValidationTimer create(long millisInFuture, TimerCallback callback) {

        return new ValidationTimer(millisInFuture, callback);
    }
}
