/*
 * Marker interface for presenters, typed by the AppView they drive.
 */
package fr.ixsator.fleetme.presentation.presenter;

import fr.ixsator.fleetme.presentation.view.AppView;

public interface Presenter<T extends AppView> {}
