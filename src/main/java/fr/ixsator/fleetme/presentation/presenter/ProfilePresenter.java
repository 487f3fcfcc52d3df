/*
 * Drives the profile screen: after start subscribes it to the event bus, retry runs either the
 * signed-in user's details use case or another driver's profile use case, depending on driverId.
 * The matching @Subscribe handler turns the answer into profileViewModel and binds it to the view.
 * showUpdateInfo later reuses that cached model to prefill the edit screen. Logout goes through
 * onLogoutConfirmed, and its answer clears the connection and passenger preferences before
 * navigating to login. setView must come before start, since retry and every handler call view
 * without a null check; answers should stop arriving while detachView has left it null.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.Driver;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetDriverProfileDetailsAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.GetUserDetailsAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.UserLogoutAnswer;
import fr.ixsator.fleetme.domain.usecase.GetProfileDetailsUseCase;
import fr.ixsator.fleetme.domain.usecase.GetUserDetailsUseCase;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.model.ProfileActivityViewModel;
import fr.ixsator.fleetme.presentation.model.UpdateInfoViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.DriverModelMapper;
import fr.ixsator.fleetme.presentation.view.ProfileView;
import fr.ixsator.fleetme.presentation.view.callback.LogoutConfirmedCallback;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class ProfilePresenter implements RetryablePresenter<ProfileView>, LogoutConfirmedCallback {
    // Values written to the preferences when the user logs out
    public static final String NO_PASSENGER_NAME = null;
    public static final String NO_PASSENGER_PICTURE_URL = null;
    public static final String TAG = "FLEETME " + UpdateInfoPresenter.class.getSimpleName();

    public final DateTimeManager dateTimeManager;
    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final UserPreferences userPreferences;
    public final DriverModelMapper driverModelMapper;
    public ProfileView view;
    public ProfileActivityViewModel profileViewModel;
    /**
     * Empty by default, which makes retry load the signed-in user's own details; a non-empty id
     * switches to another driver's public profile.
     */
    public String driverId = "";

    @Inject
    public ProfilePresenter(EventBus eventBus,
                            UseCaseRunner useCaseRunner,
                            UseCaseFactory useCaseFactory,
                            DateTimeManager dateTimeManager,
                            UserPreferences userPreferences,
                            DriverModelMapper driverModelMapper) {

        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.dateTimeManager = dateTimeManager;
        this.userPreferences = userPreferences;
        this.driverModelMapper = driverModelMapper;
    }

    /**
     * Preconditions throws a NullPointerException for a null view; this must run before start,
     * because retry calls view.showProgress straight away.
     */
    public void setView(ProfileView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    @Override
    public void onLogoutConfirmed() {
        view.showLogoutProgress();

        // The logout use case deletes this device's credential on the server, then the stored
        // token and passenger; its answer comes back to onLogoutAnswer through the bus.
        useCaseRunner.runUseCase(useCaseFactory.createUserLogoutUseCase(false));
    }

    public void detachView() {
        this.view = null;
    }

    public void unregister() {
        this.eventBus.unregisterSubscriber(this);
    }

    /**
     * Subscribing happens first, so the handlers are on the bus before the use case that posts
     * their answer is launched.
     */
    public void start() {
        this.eventBus.registerSubscriber(this);
        retry();
    }

    @Subscribe
    public void onDriverPublicDetailsAvailable(GetDriverProfileDetailsAnswer answer) {
        if (answer.isAvailable()) {
            final Driver result = answer.getDriver();
            profileViewModel = driverModelMapper.map(result);
            view.bind(profileViewModel);
        } else {
            view.showNetworkError();
        }

    }

    @Subscribe
    public void onLogoutAnswer(UserLogoutAnswer answer) {
        // Progress is dismissed before branching, so it closes on both success and failure.
        view.dismissLogoutProgress();
        if (answer.isSuccess()) {
            // Marks the session disconnected and writes null name and picture URL, so no stored
            // passenger remains after logout.
            userPreferences.setConnected(false);
            userPreferences.setPassengerName(NO_PASSENGER_NAME);
            userPreferences.setPassengerPictureUrl(NO_PASSENGER_PICTURE_URL);
            view.navigateToLogin();
        } else {
            view.showNetworkError();
        }
    }

    @Subscribe
    public void onUserDetailsAvailable(GetUserDetailsAnswer answer) {
        if (answer.isSuccess()) {

            // Built directly from the answer's fields rather than through driverModelMapper;
            // dateTimeManager is handed to the view model alongside them.
            profileViewModel = new ProfileActivityViewModel(
                    dateTimeManager, answer.getFirstName(), answer.getLastName(),
                    answer.getEmail(), answer.getDateOfBirth(), answer.getPhoneNumber(),
                    answer.getPendingPhoneNumber(), answer.getAvatarImageUrl(), answer.getRating(),
                    answer.getRatingNumber(), answer.getSubscriptionId(), answer.getPromoCode(),
                    answer.getPromoCodeId(), answer.getBiography(), answer.isSmoker(), answer.isValidatedByNetwork()
            );

            // Caches the first name and avatar URL in preferences, the same entries logout resets
            // to null.
            userPreferences.setPassengerName(answer.getFirstName());
            userPreferences.setPassengerPictureUrl(answer.getAvatarImageUrl());
            view.bind(profileViewModel);
        } else {
            view.showNetworkError();
        }
    }

    @Override
    public void retry() {
        view.showProgress();

        // Null or empty means the own profile; for example, after setDriverId("42") this routes to
        // createGetProfileDetailsUseCase("42").
        if (driverId == null || driverId.isEmpty()) {
            final GetUserDetailsUseCase useCase = useCaseFactory.createGetUserDetailsUseCase();
            useCaseRunner.runUseCase(useCase);
        } else {
            final GetProfileDetailsUseCase useCase = useCaseFactory.createGetProfileDetailsUseCase(driverId);
            useCaseRunner.runUseCase(useCase);
        }

    }

    public void showUpdateInfo() {
        // Stays null when no profile has been loaded yet, and the view is still navigated with
        // that null.
        UpdateInfoViewModel updateInfoViewModel = null;

        if (profileViewModel != null) {

            final Date profileDate = profileViewModel.getDateOfBirth();
            // Splits the birth date with a default-zone Calendar; MONTH is zero-based, hence the
            // +1, so a date in March gives day, 3, year.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(profileDate);
            final int days = calendar.get(Calendar.DAY_OF_MONTH);
            final int month = calendar.get(Calendar.MONTH) + 1;
            final int year = calendar.get(Calendar.YEAR);

            updateInfoViewModel = new UpdateInfoViewModel(
                    profileViewModel.getFirstName(), profileViewModel.getLastName(),
                    days, month, year,
                    profileViewModel.getPhoneNumber(), profileViewModel.getEmail(),
                    profileViewModel.getAvatarImageUrl(), profileViewModel.getSubscriptionId(),
                    profileViewModel.getPromoCode(), profileViewModel.getPromoCodeId(), profileViewModel.getBiography()
            );
        }

        view.navigateToUpdateInfo(updateInfoViewModel);
    }
}
