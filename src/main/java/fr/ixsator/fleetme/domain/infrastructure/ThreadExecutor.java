/*
 * Names the Executor type the domain layer depends on; it adds no methods to Executor.
 */
package fr.ixsator.fleetme.domain.infrastructure;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
