/*
 * Maps in both directions between drivers and ratings. A Driver becomes a RatedDriverViewModel
 * with its id, photo URL and names. A filled RatedDriverViewModel becomes a Rating with the driver
 * id, rating and comment.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.Driver;
import fr.ixsator.fleetme.domain.Rating;
import fr.ixsator.fleetme.presentation.model.RatedDriverViewModel;

import javax.inject.Inject;

public class RatingModelMapper {

    @Inject
    public RatingModelMapper() {
    }

    public RatedDriverViewModel transform(Driver driver) {
        return new RatedDriverViewModel(driver.getDriverId(), driver.getPhotoUrl(), driver.getFirstName(), driver.getLastName());
    }

    public Rating transform(RatedDriverViewModel ratedDriverViewModel) {
        return new Rating(ratedDriverViewModel.getDriverId(), ratedDriverViewModel.getRating(), ratedDriverViewModel.getComment());
    }
}
