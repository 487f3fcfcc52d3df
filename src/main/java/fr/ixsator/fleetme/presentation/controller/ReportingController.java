/*
 * Empty interface that declares no methods, so implementing it adds no obligations.
 */
package fr.ixsator.fleetme.presentation.controller;

public interface ReportingController {

}
