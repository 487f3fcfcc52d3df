/*
 * Loads the credits screen through a chain of use cases. The subscription check runs first, a
 * failed check falls back to the promo codes, and a failed promo-code check falls back to the
 * purchase history. Each answer arrives on the event bus in a @Subscribe method, so register must
 * run after setView and before the answers come back. The history answer is split into one entry
 * per month, going back from the current month, and bound together with the count of available
 * tickets.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.data.controller.strategy.StrategyFactory;
import fr.ixsator.fleetme.domain.Purchase;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetPurchaseHistoryAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetUserPromoCodesAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetUserSubscriptionAnswer;
import fr.ixsator.fleetme.presentation.message.GetPurchasesHistoryAnswerMessage;
import fr.ixsator.fleetme.presentation.model.MyCreditsViewModel;
import fr.ixsator.fleetme.presentation.model.PurchaseHistoryViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.PurchaseModelMapper;
import fr.ixsator.fleetme.presentation.view.MyCreditsView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MyCreditsPresenter implements RetryablePresenter<MyCreditsView> {

    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final Context context;
    public final StrategyFactory strategyFactory;
    public final DateTimeManager dateTimeManager;
    public final PurchaseModelMapper purchaseModelMapper;

    public MyCreditsView view;

    @Inject
    public MyCreditsPresenter(final Context context,
                              final EventBus eventBus,
                              final UseCaseRunner useCaseRunner,
                              final UseCaseFactory useCaseFactory,
                              final StrategyFactory strategyFactory,
                              final DateTimeManager dateTimeManager,
                              final PurchaseModelMapper purchaseModelMapper) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.context = context;
        this.strategyFactory = strategyFactory;
        this.dateTimeManager = dateTimeManager;
        this.purchaseModelMapper = purchaseModelMapper;
    }

    public void setView(final MyCreditsView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    @Override
    public void retry() {
        useCaseRunner.runUseCase(useCaseFactory.createGetPurchaseHistoryUseCase());
    }

    public final void getUserPromoCode() {
        useCaseRunner.runUseCase(useCaseFactory.createGetUserPromoCodeUseCase());
    }

    public final void getUserSubscription() {
        useCaseRunner.runUseCase(useCaseFactory.createGetUserSubscriptionUseCase());
    }

    public void unregister() {
        eventBus.unregisterSubscriber(this);
    }

    /**
     * Shows progress and starts the chain; each branch that ends the chain dismisses the progress
     * dialog.
     */
    public void register() {
        eventBus.registerSubscriber(this);
        view.showProgress();
        getUserSubscription();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onGetUserSubscriptionAnswer(GetUserSubscriptionAnswer answer) {
        // A successful subscription ends the chain with the subscribed state; otherwise the promo
        // codes are checked next.
        if (answer.isSuccessful()) {
            view.showSubscribedState();
            view.dismissProgressDialog();
        } else {
            getUserPromoCode();
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onGetUserUserPromoCodesAnswer(GetUserPromoCodesAnswer answer) {
        // Success ends the chain with the empty state; failure moves on to the purchase history
        // through retry.
        if (answer.isSuccessful()) {
            view.showEmpty();
            view.dismissProgressDialog();
        } else {
            retry();
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void OnGetCreditsHistoryAnswer(final GetPurchaseHistoryAnswer answer) {
        view.dismissProgressDialog();
        if (answer.isSuccessful()) {
            // Builds one entry for each of maximumMonth months, newest first. Calendar.MONTH
            // counts from zero, so the month is decremented and wraps from -1 to DECEMBER (11)
            // while the year goes down by one. Starting in March (2) with four months gives March,
            // February, January, then December of the previous year.
            final int maximumMonth = context.getResources().getInteger(R.integer.maximum_purchase_history_month);
            int currentMonth = dateTimeManager.getCurrentValue(Calendar.MONTH);
            int currentYear = dateTimeManager.getCurrentValue(Calendar.YEAR);
            final List<PurchaseHistoryViewModel> purchases = new ArrayList<>();
            for (int i = 0; i < maximumMonth; i++) {
                if (currentMonth < 0) {
                    currentMonth = Calendar.DECEMBER;
                    currentYear--;
                }
                // Each month filters the full purchase list again with a strategy for that month
                // and year, then pairs the result with the offers and a formatted month label.
                final Collection<Purchase> result = strategyFactory.createPurchasesFilterStrategy(currentMonth, currentYear, dateTimeManager).filter(answer.getPurchaseHistory().getPurchases());
                final String date = dateTimeManager.formatYearMonth(currentMonth, currentYear);
                purchases.add(purchaseModelMapper.translate(answer.getPurchaseHistory().getOffers(), result, date));
                currentMonth--;
            }
            // The ticket count is taken over all purchases, not only the months listed.
            final int availableTicket = purchaseModelMapper.getAvailableTicket(answer.getPurchaseHistory().getPurchases());
            view.bind(new MyCreditsViewModel(purchases, availableTicket));
        } else {
            // On failure, the HTTP status code chooses the message shown.
            final GetPurchasesHistoryAnswerMessage getPurchasesHistoryAnswerMessage = GetPurchasesHistoryAnswerMessage.fromHttpStatus(answer.getStatusCode());
            view.showMessage(getPurchasesHistoryAnswerMessage.getMessageRes());
        }
    }
}
