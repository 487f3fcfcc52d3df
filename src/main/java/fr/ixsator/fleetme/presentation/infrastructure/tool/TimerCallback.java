/*
 * Receives countdown ticks and the finish event; EMPTY does nothing and serves as a default, so
 * holders need no null checks.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

public interface TimerCallback {

    TimerCallback EMPTY = new TimerCallback() {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    };

    void onTick(long millisUntilFinished);

    void onFinish();
}
