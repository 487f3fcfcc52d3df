/*
 * Rating screen state wrapping a single RatedDriverViewModel, whose mutable rating and comment are
 * shared by reference.
 */
package fr.ixsator.fleetme.presentation.model;

/**
 * ViewModel for Rating activity
 */

public class RatingViewModel implements ViewModel {

    public final RatedDriverViewModel ratedDriverViewModel;

    public RatingViewModel(RatedDriverViewModel ratedDriverViewModel) {
        this.ratedDriverViewModel = ratedDriverViewModel;
    }


    public RatedDriverViewModel getRatedDriverViewModel() {
        return ratedDriverViewModel;
    }
}
