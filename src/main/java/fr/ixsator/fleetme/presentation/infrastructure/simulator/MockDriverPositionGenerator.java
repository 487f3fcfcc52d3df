/*
 * Declares an empty interface, with no methods, that MockDriverPositionGeneratorImpl implements.
 */
package fr.ixsator.fleetme.presentation.infrastructure.simulator;

public interface MockDriverPositionGenerator {
}
