/*
 * Declares an empty interface, so implementers have no methods to provide.
 */
package fr.ixsator.fleetme.presentation.view.listener;

public interface OnNextStopChangedListener {}
