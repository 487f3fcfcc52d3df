/*
 * Lists the current passenger's bookings: it first loads passenger details to obtain the passenger
 * id, then asks the user repository for that passenger's bookings, and posts them with the status
 * type as a GetBookingsAnswer. Each execute call posts exactly one answer.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetBookingsAnswer;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.GetBookingsStatus;
import fr.ixsator.fleetme.domain.service.GetBookingsStatusType;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatus;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatusType;

import java.util.Collection;
import java.util.Collections;

public class GetBookingsUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;

    public GetBookingsUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
    }

    @Override
    public void execute() {
        GetBookingsStatusType type;

        // Any details type other than SUCCESS skips the bookings call entirely.
        PassengerDetailsStatus detailsStatus = userRepository.getPassengerDetails(false);
        GetBookingsStatus status ;
        Collection<Booking> bookings ;
        if (detailsStatus.getType().equals(PassengerDetailsStatusType.SUCCESS)) {
            status = userRepository.getBookings(detailsStatus.getPassenger().getId());
            type = status.getType() ;
            bookings = status.getBookings() ;
        } else {
            // A details failure of any kind is reported as UNAUTHORIZED_ERROR with an empty
            // immutable list, so this branch never posts a null collection.
            type = GetBookingsStatusType.UNAUTHORIZED_ERROR;
            bookings = Collections.emptyList() ;
        }

        GetBookingsAnswer answer = answerFactory.createGetBookingsAnswer(bookings, type);
        eventBus.postEvent(answer);
    }
}
