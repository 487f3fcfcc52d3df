/*
 * Carries no data and only marks the main screen as a ViewModel.
 */
package fr.ixsator.fleetme.presentation.model;

public class MainViewModel implements ViewModel {

    public MainViewModel() {
    }

}
