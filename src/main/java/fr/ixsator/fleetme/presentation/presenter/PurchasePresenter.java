/*
 * Holds the use case runner, factory and event bus for the purchase flow's view, and handles only
 * view attachment and event bus registration. It declares no @Subscribe handler, so register and
 * unregister add it to and remove it from the bus without it receiving any answer here.
 */
package fr.ixsator.fleetme.presentation.presenter;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.view.PurchaseView;

public class PurchasePresenter implements Presenter<PurchaseView> {

    public static final String TAG = "FLEETME " + PurchasePresenter.class.getSimpleName();
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final EventBus eventBus;
    public PurchaseView view;

    public PurchasePresenter(UseCaseRunner useCaseRunner,
                             UseCaseFactory useCaseFactory,
                             EventBus eventBus) {

        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
    }

    /**
     * Unlike setView in the other presenters, this accepts null without a check.
     */
    public void setView(PurchaseView view) {
        this.view = view;
    }

    public void detachView() {
    }

    public void unregister() {
        this.eventBus.unregisterSubscriber(this);
    }

    public void register() {
        this.eventBus.registerSubscriber(this);
    }
}
