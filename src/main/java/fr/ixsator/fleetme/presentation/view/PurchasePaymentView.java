/*
 * Extends the raw AppView, so bind accepts any Bindable.
 */
package fr.ixsator.fleetme.presentation.view;

public interface PurchasePaymentView extends AppView {

	void showPaymentErrorDialog();

	/**
	 * All four values pass to the card registration page as strings.
	 */
	void loadCardRegistrationPage(String paymentKey, String code, String errorLabel, String errorMessage);

}
