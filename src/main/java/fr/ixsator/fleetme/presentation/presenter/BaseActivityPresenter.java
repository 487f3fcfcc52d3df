/*
 * Shared presenter for activities that ties the screen to the event bus and to the connectivity
 * and location controllers. register subscribes it to the bus, registers each controller with its
 * broadcaster and runs a connectivity-and-location use case. The resulting answer makes both
 * controllers check their state while the activity is not finishing. Other bus answers handle
 * forced logout, user logout and an obsolete app version, the last by starting a logout use case.
 * unregister undoes the three registrations made by register.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.app.Activity;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.ConnectivityAndLocationAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ForceLogoutAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.ObsoleteVersionAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UserLogoutAnswer;
import fr.ixsator.fleetme.domain.usecase.ConnectivityAndLocationUseCase;
import fr.ixsator.fleetme.domain.usecase.UserLogoutUseCase;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventController;
import fr.ixsator.fleetme.presentation.controller.LocationEventBroadcaster;
import fr.ixsator.fleetme.presentation.controller.LocationEventController;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.view.BaseActivityView;

public class BaseActivityPresenter implements BasePresenter {

    public final Activity activity;

    public final UseCaseRunner useCaseRunner;

    public final UseCaseFactory useCaseFactory;

    public final EventBus eventBus;

    public final LocationEventBroadcaster locationEventBroadcaster;

    public final LocationEventController locationEventController;

    public final ConnectivityEventBroadcaster connectivityEventBroadcaster;

    public final ConnectivityEventController connectivityEventController;

    public final UserPreferences userPreferences;

    /**
     * Null until attachView is called; onForceLogoutAnswer tolerates a missing view.
     */
    public BaseActivityView view;

    public BaseActivityPresenter(Activity activity,
                                 UseCaseRunner useCaseRunner,
                                 UseCaseFactory useCaseFactory,
                                 EventBus eventBus,
                                 LocationEventBroadcaster locationEventBroadcaster,
                                 LocationEventController locationEventController,
                                 ConnectivityEventBroadcaster connectivityEventBroadcaster,
                                 ConnectivityEventController connectivityEventController,
                                 UserPreferences userPreferences) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.activity = activity;
        this.locationEventBroadcaster = locationEventBroadcaster;
        this.locationEventController = locationEventController;
        this.connectivityEventBroadcaster = connectivityEventBroadcaster;
        this.connectivityEventController = connectivityEventController;
        this.userPreferences = userPreferences;
    }

    /**
     * A null view is rejected at once with a NullPointerException from Preconditions.
     */
    public void attachView(BaseActivityView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    /**
     * Mirrors register: the bus subscription and both controller registrations are removed.
     */
    public void unregister() {
        eventBus.unregisterSubscriber(this);
        connectivityEventBroadcaster.unregister(connectivityEventController);
        locationEventBroadcaster.unregister(locationEventController);
    }

    /**
     * Nothing to release here; subscriptions are removed by unregister.
     */
    public void onDestroy() {
    }

    /**
     * Subscribing before running the use case means its ConnectivityAndLocationAnswer can be
     * received by this presenter.
     */
    public void register() {
        eventBus.registerSubscriber(this);
        connectivityEventBroadcaster.register(connectivityEventController);
        locationEventBroadcaster.register(locationEventController);
        ConnectivityAndLocationUseCase checkIfUserAndLocationUseCase = useCaseFactory.createConnectivityAndLocationUseCase();
        useCaseRunner.runUseCase(checkIfUserAndLocationUseCase);

    }

    @Subscribe
    public void onConnectivityAndLocationAnswer(ConnectivityAndLocationAnswer answer) {
        // The checks are skipped once the activity is finishing, so an answer arriving during
        // teardown triggers no controller work.
        if (activity != null && !activity.isFinishing()) {
            connectivityEventController.checkConnectivity();
            locationEventController.checkLocation();
        }
    }

    @Subscribe
    public void onForceLogoutAnswer(ForceLogoutAnswer answer) {
        // Clears the connected flag together with the stored passenger name and picture; the view
        // may not be attached yet, hence the null check before hiding the loading indicator.
        userPreferences.setConnected(false);
        userPreferences.setPassengerName(null);
        userPreferences.setPassengerPictureUrl(null);
        if(view != null) {
            view.hideLoading();
        }
    }

    @Subscribe
    public void onLogoutAnswer(UserLogoutAnswer answer) {
        // Only a successful answer of a logout asked to clear the session clears the connected
        // flag. Unlike a forced logout, the passenger name and picture are left in preferences.
        if (answer.isSuccess() && answer.shouldClearCredentials()) {
            userPreferences.setConnected(false);
            view.showLoading();
        }
    }

    @Subscribe
    public void onObsoleteVersionAnswer(ObsoleteVersionAnswer answer) {
        // An obsolete version is handled by starting the regular logout use case, created with the
        // flag set to true.
        UserLogoutUseCase userLogoutUseCase = useCaseFactory.createUserLogoutUseCase(true);
        useCaseRunner.runUseCase(userLogoutUseCase);
    }

}
