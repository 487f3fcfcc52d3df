/*
 * Carries no data and only marks the notifications screen as a ViewModel.
 */
package fr.ixsator.fleetme.presentation.model;

public class MyNotificationsViewModel implements ViewModel {

    public MyNotificationsViewModel(){}
}
