/*
 * Builds a RegisterViewModel from a Passenger. The birth date is split into numeric day, month and
 * year fields through DateTimeManager.getFieldValue. Names, phone, email, password, avatar URL,
 * subscription id and promo code are copied from the passenger.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.Passenger;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;

import java.util.Calendar;

import javax.inject.Inject;

public class PassengerModelMapper {

    public final DateTimeManager dateTimeManager;

    @Inject
    public PassengerModelMapper(DateTimeManager dateTimeManager) {
        this.dateTimeManager = dateTimeManager;
    }

    public RegisterViewModel transform(Passenger passenger) {
        String firstName = passenger.getFirstName();
        String lastName = passenger.getLastName();
        // The same birth date is read three times, once per Calendar field constant. Example: a
        // birth date of 5 March 1990 gives day 5, month 3 (Calendar.MONTH value 2 plus one) and
        // year 1990.
        int day = dateTimeManager.getFieldValue(passenger.getBirthDate(), Calendar.DAY_OF_MONTH);
        // Calendar.MONTH values are zero-based (JANUARY is 0); the view model holds months from 1.
        int month = dateTimeManager.getFieldValue(passenger.getBirthDate(), Calendar.MONTH) + 1;
        int year = dateTimeManager.getFieldValue(passenger.getBirthDate(), Calendar.YEAR);
        String phoneNumber = passenger.getPhone();
        String address = passenger.getAddress();
        String town = passenger.getCity();
        String email = passenger.getEmail();
        String postcode = passenger.getPostalCode();
        String country = passenger.getCountry();
        // The argument order must match the RegisterViewModel constructor: email comes before the
        // password.
        return new RegisterViewModel(firstName, lastName, day, month, year, phoneNumber, email, passenger.getPassword(),
                passenger.getAvatarImageUrl(), passenger.getSubscriptionId(), passenger.getPromoCode());
    }
}
