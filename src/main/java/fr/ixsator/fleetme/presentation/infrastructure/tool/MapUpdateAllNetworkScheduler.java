/*
 * Posts a batch of driver position models to a Handler at cumulative delays, passing each model to
 * the callback when it is due. Pending runnables are kept per model id, so a new batch first
 * cancels whatever is still queued for its first model's id. Each runnable drops itself from its
 * list as it fires.
 */
package fr.ixsator.fleetme.presentation.infrastructure.tool;

import android.os.Handler;

import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.view.callback.NewScheduledDriverPositionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MapUpdateAllNetworkScheduler {

    /**
     * Created without a Looper argument, so runnables run on the thread that constructed the
     * scheduler.
     */
    public final Handler handler = new Handler();
    public final Map<String, List<Runnable>> pendingRunnables = new HashMap<>();

    @Inject
    public MapUpdateAllNetworkScheduler() {
    }

    public void scheduleUpdates(List<DynamicDriverPointViewModel> vehicles, NewScheduledDriverPositionCallback scheduledDriverPositionCallback) {
        if (vehicles != null && vehicles.size() > 0 && pendingRunnables.containsKey(vehicles.get(0).getId()))
            cancelScheduled(vehicles.get(0).getId());

        int duration = 0;
        for (DynamicDriverPointViewModel vehicleMoveModel : vehicles) {
            // Delays add up: durations of 500, 300 and 200 ms fire at 500, 800 and 1000 ms after
            // the call.
            duration += vehicleMoveModel.getMsDuration();
            ScheduledRunnable runnable = new ScheduledRunnable(scheduledDriverPositionCallback, vehicleMoveModel);
            handler.postDelayed(runnable, duration);

            List<Runnable> currentRunnables;
            if (pendingRunnables.containsKey(vehicleMoveModel.getId())){
                currentRunnables = pendingRunnables.get(vehicleMoveModel.getId());
            } else {
                currentRunnables = new ArrayList<>();
            }
            currentRunnables.add(runnable);
            pendingRunnables.put(vehicleMoveModel.getId(), currentRunnables);
        }
    }

    public final void cancelScheduled(String id) {
        // The id must already be in the map, as get returns null for an id that was never
        // scheduled.
        for (Runnable runnable : pendingRunnables.get(id)) {
            handler.removeCallbacks(runnable);
        }
        pendingRunnables.get(id).clear();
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
            // Removing itself before the callback leaves each list holding only the runnables
            // still queued.
            pendingRunnables.get(model.getId()).remove(this);
            callback.onNewScheduledDriverPosition(model);
        }
    }
}
