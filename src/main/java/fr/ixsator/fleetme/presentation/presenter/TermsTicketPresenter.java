/*
 * A purchase step that shows the terms of sale and a summary of the chosen ticket, then confirms
 * the offer. Offer id, name, price and quantity are read from UserPreferences at the moment of
 * each call, so the values written by earlier steps are used. attachView starts the terms fetch.
 * registerAndRefresh subscribes to the bus and redraws the summary. chooseOffer sends the offer id
 * and quantity, and its answer either moves the view to the PAYMENT step or shows an error.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.ChooseOfferAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.NetworkInfoAnswer;
import fr.ixsator.fleetme.domain.usecase.ChooseOfferUseCase;
import fr.ixsator.fleetme.domain.usecase.GetNetworkInfoUseCase;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.view.TermsTicketView;
import fr.ixsator.fleetme.presentation.view.adapter.PurchaseFragmentType;
import fr.ixsator.fleetme.presentation.view.callback.WebPageLoadedCallback;

public class TermsTicketPresenter implements RetryablePresenter<TermsTicketView>, WebPageLoadedCallback {

    public final UserPreferences userPreferences;
    public final UseCaseFactory useCaseFactory;
    public final UseCaseRunner useCaseRunner;
    public final EventBus eventBus;

    public TermsTicketView view;

    public TermsTicketPresenter(UserPreferences userPreferences,
                                UseCaseFactory useCaseFactory,
                                UseCaseRunner useCaseRunner,
                                EventBus eventBus) {
        this.userPreferences = userPreferences;
        this.useCaseFactory = useCaseFactory;
        this.useCaseRunner = useCaseRunner;
        this.eventBus = eventBus;
    }

    public void attachView(TermsTicketView view){
        // The view must be set before retry, because retry calls showProgress on it immediately.
        this.view = view;
        // The terms fetch starts here, but onCgvUrlReceived only receives answers while the
        // presenter is registered, between registerAndRefresh and unregisterEventBus.
        retry();
    }

    @Override
    public void onPageLoaded(String url){
        // The url is ignored. Any finished load reveals the terms.
        view.showTerms();
    }

    public void detachView(){
        this.view = null;
    }

    @Override
    public void onPageLoadFailed() {}

    @Override
    public void retry() {
        // Can be repeated after showNetworkError. Each call shows progress and starts a new
        // network-info fetch.
        view.showProgress();
        fetchNetworkInfo();
    }

    public final void fetchNetworkInfo() {
        final String PLATFORM_TEST_ID = "YOUR_PLATFORM_ID";
        final GetNetworkInfoUseCase useCase = useCaseFactory.createGetNetworkInfoUseCase(PLATFORM_TEST_ID);
        useCaseRunner.runUseCase(useCase);
    }

    /**
     * Offer id and quantity come from preferences written before this screen. The answer arrives
     * in onChooseOfferResponseAvailable. A loading dialog shows while the request runs.
     */
    public void chooseOffer() {
        view.showChooseOfferProgress();
        final int offerId = userPreferences.getPurchaseOfferId();
        final int quantity = userPreferences.getPurchaseQuantity();
        final ChooseOfferUseCase useCase = useCaseFactory.createChooseOfferUseCase(offerId, quantity);
        useCaseRunner.runUseCase(useCase);
    }

    /**
     * Redraws the summary from preferences without touching bus registration, for use while
     * already registered.
     */
    public void refreshDisplay(){
        displayTicketInfo();
    }

    public void unregisterEventBus() {
        eventBus.unregisterSubscriber(this);
    }

    public void registerAndRefresh() {
        // Registering comes before the redraw. The summary is then rebuilt from preferences, so
        // changes made while the screen was away are shown.
        eventBus.registerSubscriber(this);
        displayTicketInfo();
    }

    public final void displayTicketInfo(){
        // The name, price and quantity are passed to showPrice in that order, as stored.
        final float price = userPreferences.getPurchasePrice();
        final String name = userPreferences.getPurchaseOfferName();
        final int quantity = userPreferences.getPurchaseQuantity();
        view.showPrice(name,price,quantity);
    }

    @Subscribe
    public void onCgvUrlReceived(NetworkInfoAnswer answer) {
        // The content is bound the same way as on the registration terms pages.
        if (answer.isSuccessful()) {
            view.bind(new NetworkInfoViewModel(answer.getStatus().getContent()));
        } else {
            view.showNetworkError();
        }
    }

    @Subscribe
    public void onChooseOfferResponseAvailable(ChooseOfferAnswer event) {
        // On success the offer index is passed to setChosenOfferIndex, and the view moves to the PAYMENT
        // position.
        if (event.getStatus().isSuccess()) {
            view.setChosenOfferIndex(event.getOfferIndex());
            view.navigateToStep(PurchaseFragmentType.PAYMENT.getPosition());
        } else {
            // A failure keeps the user on this step and shows the error. No index is stored and no
            // navigation happens.
            view.showChooseOfferError();
        }
    }

}
