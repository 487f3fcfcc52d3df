/*
 * Holds the notifications view and the event bus registration. It declares no @Subscribe handlers
 * and starts no use cases, so register and unregister only add it to the bus or remove it from the
 * bus.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.google.common.base.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.view.MyNotificationsView;

import javax.inject.Inject;

public class MyNotificationsPresenter implements Presenter<MyNotificationsView> {

    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;

    public MyNotificationsView view;

    @Inject
    public MyNotificationsPresenter(final EventBus eventBus,
                                    final UseCaseRunner useCaseRunner,
                                    final UseCaseFactory useCaseFactory) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
    }

    /**
     * Rejects a null view at once, so a missing view fails here and not later.
     */
    public void setView(final MyNotificationsView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void unregister() {
        eventBus.unregisterSubscriber(this);
    }

    public void register() {
        eventBus.registerSubscriber(this);
    }

}
