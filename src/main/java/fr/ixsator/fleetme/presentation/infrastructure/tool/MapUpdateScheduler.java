/*
 * Posts a batch of driver position models to a Handler at cumulative delays, handing each model to
 * the callback in list order. It keeps one flat list of runnables, so every new batch cancels all
 * pending updates before posting. Runnables that already fired stay in the list until the next
 * cancel, where removing them has no effect.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import android.os.Handler;

import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.view.callback.NewScheduledDriverPositionCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapUpdateScheduler {

    public final Handler handler = new Handler();
    public final List<Runnable> runnables = new ArrayList<>();

    @Inject
    public MapUpdateScheduler() {
    }

    public void scheduleUpdates(List<DynamicDriverPointViewModel> vehicles, NewScheduledDriverPositionCallback scheduledDriverPositionCallback) {
        // Cancelling first keeps an old batch from interleaving with the new one.
        cancelScheduled();

        int duration = 0;
        for (DynamicDriverPointViewModel vehicleMoveModel : vehicles) {
            // Delays accumulate: durations of 400 and 600 ms fire at 400 and 1000 ms.
            duration += vehicleMoveModel.getMsDuration();
            ScheduledRunnable runnable = new ScheduledRunnable(scheduledDriverPositionCallback, vehicleMoveModel);
            handler.postDelayed(runnable, duration);
            runnables.add(runnable);
        }
    }

    public final void cancelScheduled() {
        for (Runnable runnable : runnables) {
            handler.removeCallbacks(runnable);
        }
        runnables.clear();
    }

    private class ScheduledRunnable implements Runnable {
        public final NewScheduledDriverPositionCallback callback;
        public final DynamicDriverPointViewModel model;

        public ScheduledRunnable(NewScheduledDriverPositionCallback callback, DynamicDriverPointViewModel model) {
            this.callback = callback;
            this.model = model;
        }

        @Override
        public void run() {
            callback.onNewScheduledDriverPosition(model);
        }
    }
}
