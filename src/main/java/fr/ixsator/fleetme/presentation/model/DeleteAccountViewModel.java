/*
 * Empty ViewModel with no fields; its no-argument constructor does nothing.
 */
package fr.ixsator.fleetme.presentation.model;

public class DeleteAccountViewModel implements ViewModel {

    public DeleteAccountViewModel() {
    }

}
