/*
 * Loads the driver to be rated and sends the passenger's rating. loadDriverToBeRated stores
 * driverId and runs the load use case, whose answer maps the driver into ratedDriver and binds it.
 * rateDriver replaces ratedDriver with the user's input and goes through retry. retry reloads the
 * driver while ratedDriver is null; otherwise it maps ratedDriver to a Rating and runs the rate
 * use case with vehicleTripId. The save answer dismisses the progress dialog, then either closes
 * the screen or shows the status; both answers need register to have been called.
 */
package fr.ixsator.fleetme.presentation.presenter;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.domain.Rating;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetDriverToBeRatedAnswer;
import fr.ixsator.fleetme.domain.eventbus.answer.SaveRatedDriverAnswer;
import fr.ixsator.fleetme.domain.usecase.GetDriverToBeRatedUseCase;
import fr.ixsator.fleetme.domain.usecase.RateDriverUseCase;
import fr.ixsator.fleetme.presentation.model.RatedDriverViewModel;
import fr.ixsator.fleetme.presentation.model.RatingViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.RatingModelMapper;
import fr.ixsator.fleetme.presentation.view.RatingView;

import javax.inject.Inject;

/**
 * Presenter for rating the driver of a trip. vehicleTripId must be set before retry, because it is
 * passed to the rate use case as is.
 */
public class RatingPresenter implements RetryablePresenter<RatingView> {

    public static final String TAG = "FLEETME " + RatingPresenter.class.getSimpleName();
    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final RatingModelMapper ratingModelMapper;
    public RatingView view;
    /**
     * Null until a driver loads successfully or rateDriver supplies one; retry uses this null
     * check to choose between reloading and sending.
     */
    public RatedDriverViewModel ratedDriver;
    public String vehicleTripId;
    /**
     * Kept so that retry can reload the same driver after a failed load.
     */
    public String driverId;

    @Inject
    public RatingPresenter(EventBus eventBus,
                           UseCaseRunner useCaseRunner,
                           UseCaseFactory useCaseFactory,
                           RatingModelMapper ratingModelMapper) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.ratingModelMapper = ratingModelMapper;
    }

    public void attachView(RatingView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void setVehicleTripId(String vehicleTripId) {
        this.vehicleTripId = vehicleTripId;
    }

    public void unregister() {
        this.eventBus.unregisterSubscriber(this);
    }

    public void register() {
        this.eventBus.registerSubscriber(this);
    }

    @Subscribe
    public void onDriverToBeRatedAnswer(GetDriverToBeRatedAnswer answer) {
        if (answer.isSuccessful()) {
            ratedDriver = ratingModelMapper.transform(answer.getDriver());
            view.bind(new RatingViewModel(ratedDriver));
        } else {
            view.showDriverLoadError(answer.getStatus());
        }
    }

    @Subscribe
    public void onSaveRatedDriverAnswer(SaveRatedDriverAnswer answer) {

        // Dismissed before branching, so both outcomes close the dialog shown by retry.
        view.dismissProgressDialog();
        if (answer.isSuccessful()) {
            view.showRatingSavedMessage();
            view.closeScreen();
        } else {
            view.showSaveStatus(answer.getStatus());
        }
    }

    public void detachView() {
        this.view = null;
    }

    public void loadDriverToBeRated(String driverId) {
        this.driverId = driverId;
        final GetDriverToBeRatedUseCase useCase = useCaseFactory.createGetDriverToBeRatedUseCase(driverId);
        useCaseRunner.runUseCase(useCase);
    }

    /**
     * The user's input replaces whatever the load answer stored, and retry then sends it.
     */
    public void rateDriver(RatedDriverViewModel note) {
        ratedDriver = note;
        retry();
    }

    @Override
    public void retry() {
        // Retrying a failed driver load loads the driver again: there is no rating to send yet.
        if (ratedDriver == null) {
            loadDriverToBeRated(driverId);
            return;
        }
        view.showLoading();

        final Rating rating = ratingModelMapper.transform(ratedDriver);

        // When the mapper returns null, no rate use case runs.
        if (rating != null) {
            final RateDriverUseCase useCase = useCaseFactory.createRateDriverUseCase(vehicleTripId, rating);
            useCaseRunner.runUseCase(useCase);
        }
    }
}
