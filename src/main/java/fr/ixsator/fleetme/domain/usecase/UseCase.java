/*
 * Contract for use cases, which run their work in execute and report through events.
 */
package fr.ixsator.fleetme.domain.usecase;

public interface UseCase {

    void execute();
}
