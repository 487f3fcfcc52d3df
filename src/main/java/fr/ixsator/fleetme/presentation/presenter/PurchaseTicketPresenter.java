/*
 * Runs the ticket purchase step: attachView shows progress and loads the available offers, and
 * getAvailableOffer shows the active ones with a price for the current quantity. quantity is
 * shared state, kept between the configured minimum and maximum by increaseQuantity and
 * decreaseQuantity. Every price shown is the selected offer's tax-included price times quantity.
 * proceedToTerms stores the offer, quantity and total in the user preferences and moves the view
 * to the terms step. The offers answer reaches the presenter only after register has subscribed it
 * to the event bus.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.config.AppConfiguration;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetAvailableOfferAnswer;
import fr.ixsator.fleetme.domain.usecase.GetAvailableOfferUseCase;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.message.GetAvailableOfferEntityMessage;
import fr.ixsator.fleetme.presentation.model.OfferViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.OfferMapper;
import fr.ixsator.fleetme.presentation.view.PurchaseTicketView;
import fr.ixsator.fleetme.presentation.view.adapter.PurchaseFragmentType;

import java.util.List;

public class PurchaseTicketPresenter implements Presenter<PurchaseTicketView> {

    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final UserPreferences userPreferences;
    public final AppConfiguration appConfiguration;
    public final OfferMapper offerMapper;
    public PurchaseTicketView view;
    /**
     * Starts at one and is set back to one only by resetQuantity; reloading offers keeps the
     * current count.
     */
    public int quantity = 1;

    public PurchaseTicketPresenter(EventBus eventBus,
                                   UseCaseRunner useCaseRunner,
                                   UseCaseFactory useCaseFactory,
                                   UserPreferences userPreferences,
                                   AppConfiguration appConfiguration,
                                   OfferMapper offerMapper) {

        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.userPreferences = userPreferences;
        this.appConfiguration = appConfiguration;
        this.offerMapper = offerMapper;
        this.useCaseFactory = useCaseFactory;
    }

    /**
     * Loading starts at once, so the view must be ready to show progress and then receive the
     * offer list.
     */
    public void attachView(PurchaseTicketView view) {
        this.view = view;
        this.view.showProgress();
        loadOffers();
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Reads the selected offer from the view each time, so it needs an attached view with a
     * selection; for example, 12.5 tax-included times quantity 3 gives 37.5.
     */
    public final float getTotalPrice() {
        return view.getSelectedOffer().getOfferPriceTaxeIncluded() * quantity;
    }

    public final void resetQuantity() {
        quantity = 1;
    }

    public void loadOffers() {
        final GetAvailableOfferUseCase useCase = useCaseFactory.createGetAvailableOfferUseCase();
        useCaseRunner.runUseCase(useCase);
    }

    public void increaseQuantity() {
        // Increments stop once quantity reaches getMaximumTicketQuantity(); further presses go to showMaximumQuantityError.
        if (quantity < appConfiguration.getMaximumTicketQuantity()) {
            quantity++;
            final float totalPrice = getTotalPrice();
            view.showPrice(quantity, totalPrice);
        } else {
            view.showMaximumQuantityError();
        }
    }

    public void proceedToTerms() {
        final OfferViewModel offer = view.getSelectedOffer();
        final float totalPrice = getTotalPrice();
        // Offer, quantity and total are saved together before the view moves to the terms step.
        userPreferences.setPurchaseOffer(offer, quantity, totalPrice);
        view.navigateToStep(PurchaseFragmentType.TERMS.getPosition());
    }

    public void decreaseQuantity() {
        // Decrements stop once quantity reaches getMinimumTicketQuantity(); further presses go to
        // showMinimumQuantityError.
        if (quantity > appConfiguration.getMinimumTicketQuantity()) {
            quantity--;
            final float totalPrice = getTotalPrice();
            view.showPrice(quantity, totalPrice);
        } else {
            view.showMinimumQuantityError();
        }
    }

    @Subscribe
    public void getAvailableOffer(GetAvailableOfferAnswer answer) {

        // Mapping and filtering run before the success check, so answer.getOffers() is read for
        // failed answers too.
        final List<OfferViewModel> offers = offerMapper.translateAndFilterOnlyTheAvtiveOffers(answer.getOffers());

        if (answer.isSuccessful()) {
            // A success with no active offer calls showNoActiveOffers instead of showing a list and price.
            if (offers.isEmpty()) {
                view.showNoActiveOffers();
            } else {
                // The price uses the quantity kept from before, so a reload keeps the earlier
                // ticket count.
                view.showOfferList(offers, quantity);
                final float totalPrice = getTotalPrice();
                view.showPrice(quantity, totalPrice);
            }
        } else {
            view.showOffersLoadError();
            // The failed answer's HTTP status code picks the message resource shown after the load
            // error.
            final GetAvailableOfferEntityMessage message = GetAvailableOfferEntityMessage.fromHttpStatus(answer.getStatus().getCode());
            view.showMessage(message.getMessageRes());
        }
    }

    /**
     * Puts quantity back to one and shows the price of a single ticket of the selected offer.
     */
    public void resetQuantityAndRefresh() {
        resetQuantity();
        final float totalPrice = getTotalPrice();
        view.showPrice(quantity, totalPrice);
    }

    public void unregister() {
        this.eventBus.unregisterSubscriber(this);
    }

    public void register() {
        this.eventBus.registerSubscriber(this);
    }
}
