/*
 * Declares the loading indicator calls an activity screen must provide.
 */
package fr.ixsator.fleetme.presentation.view;

public interface BaseActivityView {

    void showLoading();

    void hideLoading();

}
