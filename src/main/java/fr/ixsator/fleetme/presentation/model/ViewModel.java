/*
 * Marker interface shared by the view models. It declares no members of its own and only extends
 * Bindable.
 */
package fr.ixsator.fleetme.presentation.model;

public interface ViewModel extends Bindable
{
}
