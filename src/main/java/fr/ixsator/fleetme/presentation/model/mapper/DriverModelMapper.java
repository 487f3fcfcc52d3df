package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.Driver;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.DriverViewModel;
import fr.ixsator.fleetme.presentation.model.ProfileActivityViewModel;

import javax.inject.Inject;

/**
 * Mapper to convert Driver model to ViewModel.
 */
public class DriverModelMapper {

    public final DateTimeManager dateTimeManager;

    /**
     * map always passes these empty strings for the subscription and promo code ids.
     */
    public static final String EMPTY_SUBSCRIPTION_ID = "";
    public static final String EMPTY_PROMOCODE_ID = "";


    @Inject
    public DriverModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Transform {@link Driver} model to {@link ProfileActivityViewModel}.
     */
    public ProfileActivityViewModel map(Driver driver) {
        // The birth date string is parsed into a date here. The same DateTimeManager is also handed
        // to the view model.
        return new ProfileActivityViewModel(dateTimeManager,
                driver.getFirstName(),
                driver.getLastName(),
                driver.getEmail(),
                dateTimeManager.parseDate(driver.getBirthDate()),
                driver.getPhone(),
                driver.getPhone(),
                driver.getPhotoUrl(),
                driver.getRating(),
                driver.getRatingCount(),
                EMPTY_PROMOCODE_ID,
                EMPTY_SUBSCRIPTION_ID,
                "",
                driver.getBiography(),
                driver.isSmoking(),
                driver.isValidatedByNetwork()
        );
    }

    /**
     * Builds the list or card view model. isSmoker stays a boxed Boolean, so a null from
     * isSmoking passes through without unboxing.
     */
    public DriverViewModel transform(Driver driver) {
        String driverLastName = driver.getLastName();
        String driverFirstName = driver.getFirstName();
        String driverPictureId = driver.getPhotoUrl();
        String id = driver.getDriverId();
        String phoneNumber = driver.getPhone();
        float rating = driver.getRating();
        int ratingNumber = driver.getRatingCount();
        String biography = driver.getBiography();
        boolean isValidatedByNetwork = driver.isValidatedByNetwork();
        Boolean isSmoker = driver.isSmoking();
        return new DriverViewModel(driverFirstName, driverLastName, driverPictureId, phoneNumber, id, rating, ratingNumber, biography, isValidatedByNetwork, isSmoker);
    }
}
