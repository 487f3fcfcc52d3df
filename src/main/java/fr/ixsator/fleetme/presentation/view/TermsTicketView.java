package fr.ixsator.fleetme.presentation.view;

import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;

public interface TermsTicketView<T extends NetworkInfoViewModel> extends AppView<T> {

    void showLoading();

    void showTerms();

    void bind(T viewModel);

    /**
     * The total is a float passed with the code and index it belongs to.
     */
    void showPrice(String code, float total, int index);

    void showMessage(int resId);

    void hideTerms();

    void showCount(int blinkCounter);

    void reset();

    void showError();

}
