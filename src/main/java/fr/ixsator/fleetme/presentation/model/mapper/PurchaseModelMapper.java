/*
 * Summarises a passenger's purchases. getAvailableTicket adds up the quantities of all purchases.
 * translate walks the offers and, for each one, collects the purchases with that offer id into a
 * per-offer ticket count. Across all offers it also keeps a running total of quantities and
 * prices.
 */
package fr.ixsator.fleetme.presentation.model.mapper;

import fr.ixsator.fleetme.domain.Offer;
import fr.ixsator.fleetme.domain.Purchase;
import fr.ixsator.fleetme.presentation.model.OfferHistoryViewModel;
import fr.ixsator.fleetme.presentation.model.PurchaseHistoryViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class PurchaseModelMapper {

	@Inject
	public PurchaseModelMapper() {
	}

	/**
	 * An empty list gives 0; each purchase adds its getQuantity().
	 */
	public int getAvailableTicket(List<Purchase> purchases) {
		int availableTickets = 0;

		for (Purchase purchase : purchases) {
			availableTickets += purchase.getQuantity();
		}
		return availableTickets;
	}

	/**
	 * Purchases whose offer id matches no offer add to nothing. Example: with offers 1 and 2 and
	 * two purchases for offer 1 (quantity 2, amount "5.0", 10 tickets; quantity 1, amount "2.5", 5
	 * tickets), offer 1 shows 15 tickets, offer 2 shows 0, the amount is 3 and the totalPrice is
	 * 7.5.
	 */
	public PurchaseHistoryViewModel translate(List<Offer> offers, Collection<Purchase> purchases, String passengerId) {
		List<OfferHistoryViewModel> viewModels = new ArrayList<>();

		int amount = 0;
		float totalPrice = 0;

		for (Offer offer : offers) {
			String offerName = offer.getName();
			int offerId = offer.getId();
			// nbTicket restarts for each offer, but amount and totalPrice keep adding across all
			// offers.
			int nbTicket = 0;

			for (Purchase purchase : purchases) {
				if(purchase.getOfferId() == offerId) {
					amount += purchase.getQuantity();
					// The amount is a string; Float.parseFloat throws NumberFormatException on
					// text it cannot parse.
					totalPrice +=Float.parseFloat(purchase.getAmount());
					nbTicket += purchase.getTicketCount();
				}
			}
			OfferHistoryViewModel offerHistoryViewModel = new OfferHistoryViewModel(offerName, nbTicket);
			viewModels.add(offerHistoryViewModel);
		}
		return new PurchaseHistoryViewModel(viewModels, amount, passengerId, totalPrice);
	}

}
