/*
 * Runs submitted jobs one at a time, in submission order, on a single background thread owned by
 * each instance.
 */
package fr.ixsator.fleetme.data.executor;

import fr.ixsator.fleetme.domain.infrastructure.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class JobExecutor implements ThreadExecutor {

    public final ExecutorService executorService;

    @Inject
    public JobExecutor() {
        // While the thread is busy, tasks wait in an unbounded queue.
        executorService = Executors.newSingleThreadExecutor();
    }

    @Override public void execute(Runnable command) {
        executorService.execute(command);
    }
}
