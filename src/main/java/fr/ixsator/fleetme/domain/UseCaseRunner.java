/*
 * Hands a use case to ThreadExecutor, but only after a permission check made on the caller's
 * thread.
 */
package fr.ixsator.fleetme.domain;

import fr.ixsator.fleetme.domain.infrastructure.ThreadExecutor;
import fr.ixsator.fleetme.domain.infrastructure.permissions.CheckPermissions;
import fr.ixsator.fleetme.domain.usecase.UseCase;

import javax.inject.Inject;

public class UseCaseRunner {
    public final ThreadExecutor threadExecutor;
    public final CheckPermissions checkPermissions;

    @Inject
    public UseCaseRunner(ThreadExecutor threadExecutor, CheckPermissions checkPermissions) {
        this.threadExecutor = threadExecutor;
        this.checkPermissions = checkPermissions;
    }

    public <T> void runUseCase(final UseCase useCase) {
        // When hasPermissions returns false, the use case is dropped. It is not queued or
        // executed, and nothing is reported back.
        if (checkPermissions.hasPermissions())
            threadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    useCase.execute();
                }
            });
    }
}
