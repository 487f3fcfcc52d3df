/*
 * Marker interface with no methods, implemented by BaseActivityPresenter.
 */
package fr.ixsator.fleetme.presentation.presenter;

public interface BasePresenter {
}
