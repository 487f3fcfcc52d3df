/*
 * Has no fields or methods; it only implements the ViewModel interface.
 */
package fr.ixsator.fleetme.presentation.model;

public class SixCommandementsViewModel implements ViewModel {
}
