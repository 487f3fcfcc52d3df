/*
 * Shows ticket terms, the chosen offer and its price, with its own progress and error states.
 */
package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;

public interface TermsTicketView<T extends NetworkInfoViewModel> extends AppView<T> {

    void showChooseOfferError();

    void showTerms();

    void bind(T viewModel);

    /**
     * The code is a string, the total a float and the index an int.
     */
    void showPrice(String code, float total, int index);

    void setChosenOfferIndex(int resId);

    void showChooseOfferProgress();

    void navigateToStep(int blinkCounter);

    void showProgress();

    void showNetworkError();

}
