/*
 * Declares the ticket purchase screen: offers, quantity limits, price and the next step.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.OfferViewModel;

import java.util.List;

public interface PurchaseTicketView extends AppView {

	/**
	 * The only call that returns a value: the view reports the offer the user picked.
	 */
	OfferViewModel getSelectedOffer();

	void showMinimumQuantityError();

	void showNoActiveOffers();

	void showProgress();

	void showMaximumQuantityError();

	/**
	 * indexActive gives the position in offers to mark as active.
	 */
	void showOfferList(List<OfferViewModel> offers, int indexActive);

	/**
	 * Quantity is an int and price a float.
	 */
	void showPrice(int quantity, float price);

	void navigateToStep(int quantity);

	void showMessage(int resId);

	void showOffersLoadError();

}
