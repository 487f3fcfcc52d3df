/*
 * Empty marker interface implemented by LocationEventController; it declares no methods.
 */
package fr.ixsator.fleetme.presentation.controller;

public interface LocationModeController { }
