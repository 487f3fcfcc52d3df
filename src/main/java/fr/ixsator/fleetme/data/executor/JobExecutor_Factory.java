/*
 * Dagger factory shared as one stateless instance; every get() call builds a new JobExecutor,
 * which has its own worker thread.
 */
package fr.ixsator.fleetme.data.executor;

import dagger.internal.Factory;

/**
 * A {@link Factory} implementation for {@link JobExecutor}
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {

    public static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

    public static JobExecutor_Factory create() {
        return INSTANCE;
    }

    @Override
    public JobExecutor get() {
        return new JobExecutor();
    }
}
