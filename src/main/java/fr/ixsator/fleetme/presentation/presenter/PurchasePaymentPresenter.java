/*
 * Starts card registration for a purchase offer and hands the resulting registration URLs to the
 * view. addCard and retryRegistration both go through registerCard, which runs the card
 * registration use case. Its answer arrives at onCardRegistrationAnswer only once register has
 * subscribed the presenter to the event bus. A successful status makes the view load the card
 * registration page; any other status shows the payment error dialog.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.CardRegistrationAnswer;
import fr.ixsator.fleetme.domain.usecase.CardRegistrationUseCase;
import fr.ixsator.fleetme.presentation.view.PurchasePaymentView;

import javax.inject.Inject;

public class PurchasePaymentPresenter implements Presenter<PurchasePaymentView> {

    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public PurchasePaymentView view;

    @Inject
    public PurchasePaymentPresenter(EventBus eventBus,
                                    UseCaseRunner useCaseRunner,
                                    UseCaseFactory useCaseFactory) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
    }

    public void setView(PurchasePaymentView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void unregister() {
        this.eventBus.unregisterSubscriber(this);
    }

    public void register() {
        this.eventBus.registerSubscriber(this);
    }

    @Subscribe
    public void onCardRegistrationAnswer(CardRegistrationAnswer answer) {

        // The texts are read by position: the first, second and fourth are passed on as URLs and
        // the third as the offer id; they are read before the status check but used only on
        // success.
        final String cardRegistrationUrl = answer.getFirstText();
        final String preRegistrationDataUrl = answer.getSecondText();
        final String accessKeyUrl = answer.getFourthText();
        final String offerId = answer.getThirdText();

        if (answer.getStatus().isSuccess()) {
            view.loadCardRegistrationPage(cardRegistrationUrl, preRegistrationDataUrl, accessKeyUrl, offerId);
        } else {
            view.showPaymentErrorDialog();
        }
    }

    public void addCard(int offerId) {
        registerCard(offerId);
    }

    /**
     * Declared final, so subclasses cannot change what addCard and retryRegistration run.
     */
    public final void registerCard(int offerId) {
        final CardRegistrationUseCase useCase = useCaseFactory.createCardRegistrationUseCase(offerId);
        useCaseRunner.runUseCase(useCase);
    }

    public void retryRegistration(int offerId) {
        registerCard(offerId);
    }
}
