/*
 * Books a trip for the current passenger and posts the result as a BookTripAnswer on the event
 * bus. execute first decides how the trip is covered: by the subscription, then by promo codes,
 * and otherwise by the purchase history, which must hold a paid ticket. It then loads passenger
 * details to get the passenger id and asks the user repository to book the trip between the given
 * pickup and drop-off. Each path posts one answer, carrying Booking.EMPTY unless the booking call
 * ran.
 */
package fr.ixsator.fleetme.domain.usecase;

import fr.ixsator.fleetme.domain.Booking;
import fr.ixsator.fleetme.domain.Purchase;
import fr.ixsator.fleetme.domain.PurchaseState;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.BookTripAnswer;
import fr.ixsator.fleetme.domain.repository.PurchaseRepository;
import fr.ixsator.fleetme.domain.repository.UserRepository;
import fr.ixsator.fleetme.domain.service.BookTripStatus;
import fr.ixsator.fleetme.domain.service.BookTripStatusType;
import fr.ixsator.fleetme.domain.service.GetPurchaseHistoryStatus;
import fr.ixsator.fleetme.domain.service.GetPurchasesHistoryStatusType;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatus;
import fr.ixsator.fleetme.domain.service.PassengerDetailsStatusType;

import java.util.List;

public class BookTripUseCase implements UseCase {

    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserRepository userRepository;
    public final PurchaseRepository purchaseRepository;
    public final String vehicleTripId;
    public final String pickupId;
    public final String dropOffId;
    public final boolean useSubscription;
    public final boolean usePromoCode;

    public BookTripUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository, PurchaseRepository purchaseRepository, String vehicleTripId, String pickupId, String dropOffId, boolean useSubscription, boolean usePromoCode) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.purchaseRepository = purchaseRepository;
        this.vehicleTripId = vehicleTripId;
        this.pickupId = pickupId;
        this.dropOffId = dropOffId;
        this.useSubscription = useSubscription;
        this.usePromoCode = usePromoCode;
    }

    /**
     * Returns true at the first purchase that is paid and still has a positive quantity; an empty
     * list, or one whose paid purchases all have quantity 0, returns false.
     */
    public final boolean hasValidTicket(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (PurchaseState.isPayed(purchase.getState()) && purchase.getQuantity() > 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void execute() {

        BookTripStatusType type;
        Booking booking = Booking.EMPTY;

        GetPurchaseHistoryStatus getPurchaseHistoryStatus;
        boolean bookedUseSubscription = false;
        boolean bookedUsePromoCode = false;
        // The subscription is checked before promo codes, so when both flags are set and both
        // lookups succeed, only the subscription route is taken.
        if (useSubscription && userRepository.getUserSubscription().isSuccess()) {
            getPurchaseHistoryStatus = new GetPurchaseHistoryStatus(GetPurchasesHistoryStatusType.SUBSCRIBE);
            bookedUseSubscription = true;
        } else if (usePromoCode && userRepository.getUserPromoCodes().isSuccess()) {
            getPurchaseHistoryStatus = new GetPurchaseHistoryStatus(GetPurchasesHistoryStatusType.PROMOCODE);
            bookedUsePromoCode = true;
        } else {
            // Reached when neither shortcut was requested or its lookup failed; the real purchase
            // history then decides whether a ticket is available.
            getPurchaseHistoryStatus = purchaseRepository.getPurchaseHistory();
        }

        // A failed history lookup ends here with GET_AVAILABLE_TICKET_ERROR and no booking
        // attempt.
        if (getPurchaseHistoryStatus.getType().isSuccess()) {
            // A subscription or promo code allows booking without a purchased ticket
            if (bookedUseSubscription || bookedUsePromoCode || hasValidTicket(getPurchaseHistoryStatus.getPurchases())) {
                // Any passenger details type other than SUCCESS is reported as UNAUTHORIZED_ERROR,
                // and bookTrip is not called.
                PassengerDetailsStatus passengerDetailsStatus = userRepository.getPassengerDetails(false);
                if (passengerDetailsStatus.getType().equals(PassengerDetailsStatusType.SUCCESS)) {

                    // Both type and booking come from the repository's status, so an error from
                    // bookTrip is forwarded as it is.
                    BookTripStatus status = userRepository.bookTrip(passengerDetailsStatus.getPassenger().getId(), vehicleTripId, pickupId, dropOffId);

                    type = status.getType();
                    booking = status.getBooking();
                } else {
                    type = BookTripStatusType.UNAUTHORIZED_ERROR;
                }
            } else {
                type = BookTripStatusType.NO_TICKET_AVAILABLE;
            }
        } else {
            type = BookTripStatusType.GET_AVAILABLE_TICKET_ERROR;
        }

        BookTripAnswer answer = answerFactory.createBookTripAnswer(type, booking);
        eventBus.postEvent(answer);
    }
}
