/*
 * Empty marker interface implemented by ConnectivityEventController; it declares no methods.
 */
package fr.ixsator.fleetme.presentation.controller;

public interface ConnectivityModeController {

}
