/*
 * Chooses the first screen at startup from the saved registration state. When RegistationPresenter
 * has saved PHONE_NOT_CERTIFIED after a successful avatar upload, the app goes straight to number
 * confirmation. Any other state shows loading. The constructor stores only the bus and the
 * preferences. attachView must run before navigateOnStartup or showErrorScreen, because both call
 * the view directly.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.google.common.base.Preconditions;

import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.controller.RegistrationState;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.mapper.PassengerModelMapper;
import fr.ixsator.fleetme.presentation.view.SplashScreenView;

import javax.inject.Inject;

public class SplashScreenPresenter implements Presenter<SplashScreenView> {

    public static final String logTag = "FLEETME " + SplashScreenPresenter.class.getSimpleName();

    public final EventBus eventBus;
    public final UserPreferences userPreferences;

    public SplashScreenView view;

    @Inject
    public SplashScreenPresenter(final EventBus eventBus,
                          final UseCaseFactory useCaseFactory,
                          final UseCaseRunner useCaseRunner,
                          final PassengerModelMapper passengerModelMapper,
                          final UserPreferences userPreferences) {
        this.eventBus = eventBus;
        this.userPreferences = userPreferences;
    }

    public void attachView(SplashScreenView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void navigateOnStartup(){
        // The stored int id is converted back through RegistrationState.fromId. Only
        // PHONE_NOT_CERTIFIED leads to number confirmation.
        if(RegistrationState.fromId(userPreferences.getRegistrationState()) == RegistrationState.PHONE_NOT_CERTIFIED) {
            view.navigateToConfirmNumber();
        } else {
            view.showLoading();
        }
    }

    public void showErrorScreen(){
        // The error screen consists only of hiding the loading indicator.
        view.hideLoading();
    }

    public void unregisterEventBus() {
        eventBus.unregisterSubscriber(this);
    }

    public void registerEventBus() {
        eventBus.registerSubscriber(this);
    }
}
