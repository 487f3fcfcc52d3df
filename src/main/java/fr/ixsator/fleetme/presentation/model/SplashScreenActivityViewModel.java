package fr.ixsator.fleetme.presentation.model;

/**
 * Model of the splash screen; it holds no fields.
 */
public class SplashScreenActivityViewModel implements ViewModel {

    public SplashScreenActivityViewModel() {
    }
}
