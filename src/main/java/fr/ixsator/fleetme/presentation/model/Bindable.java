package fr.ixsator.fleetme.presentation.model;

/**
 * This interface is used to declare that an object will be bound in an Adapter.<br/>
 * Binding an object is needed so the Adapter can know where the viewModel data is dispatched
 * in the Holder.
 */
public interface Bindable {
}
