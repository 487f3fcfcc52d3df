package fr.ixsator.fleetme.presentation.model;

/**
 * ViewModel for Login activity
 */
public class LoginActivityViewModel implements ViewModel{

    /**
     * Holds no state, so all instances are interchangeable.
     */
    public LoginActivityViewModel(){}
}
