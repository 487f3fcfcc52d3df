/*
 * Counts down from a duration, passing each one-second tick and the finish event to a
 * TimerCallback. reset swaps in the no-op EMPTY callback, which mutes later events without
 * stopping the countdown.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import android.os.CountDownTimer;

public class ValidationTimer extends CountDownTimer {

    public TimerCallback callback = TimerCallback.EMPTY;

    public ValidationTimer(long millisInFuture, TimerCallback callback) {
        super(millisInFuture, 1000);
        this.callback = callback;
    }

    public void reset() {
        callback = TimerCallback.EMPTY;
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        callback.onTick(millisUntilFinished);
    }
}
