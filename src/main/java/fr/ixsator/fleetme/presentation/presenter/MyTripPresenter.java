/*
 * Presents the remaining trip time. retry requests the available time, and the answer on the event
 * bus decides which trip state the view shows. The presenter also serves as a timer callback that
 * formats each tick as hours, minutes and seconds.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.squareup.otto.Subscribe;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.domain.eventbus.answer.GetAvailableTimeAnswer;
import fr.ixsator.fleetme.presentation.infrastructure.tool.TimerCallback;
import fr.ixsator.fleetme.presentation.view.MyTripView;

import java.util.concurrent.TimeUnit;

public class MyTripPresenter implements RetryablePresenter<MyTripView>, TimerCallback {

    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final EventBus eventBus;
    public final Context context;
    public final DateTimeManager dateTimeManager;

    public MyTripView view;

    public MyTripPresenter(final Context context,
                           final UseCaseRunner useCaseRunner,
                           final UseCaseFactory useCaseFactory,
                           final EventBus eventBus,
                           final DateTimeManager dateTimeManager) {
        this.context = context;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.dateTimeManager = dateTimeManager;
    }

    public void setView(final MyTripView view) {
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

    @Override
    public void retry() {
        useCaseRunner.runUseCase(useCaseFactory.createGetAvailableTimeUseCase());
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onTimeAvailable(final GetAvailableTimeAnswer answer) {
        // A null answer, or an answer with an invalid or missing status, shows the unavailable
        // state. A missing first text is checked first and shows that no validation exists yet,
        // whatever the status.
        if (answer != null) {
            if (answer.getFirstText() == null) {
                view.showNoValidationYet();
            } else if (answer.getStatus() != null && answer.getStatus().isValid()) {
                // The second text is reformatted for display and passed as the boarding time,
                // together with the start and end times.
                final String boardingTimeIso = dateTimeManager.formatIsoForDisplay(answer.getSecondText());
                view.showTrip(answer.getStartTime(), answer.getEndTime(), answer.getFirstText(), boardingTimeIso);
            } else {
                view.showTimeUnavailable();
            }
        } else {
            view.showTimeUnavailable();
        }

    }

    @Override
    public void onTick(final long millis) {
        // Ticks can arrive after detachView, so the view is checked first.
        if (view != null) {
            // Splits millis into wrapped seconds, wrapped minutes and unwrapped hours. 3,725,000
            // ms gives 3725 s % 60 = 5, 62 min % 60 = 2, and 1 hour; hours above 23 are shown as
            // they are.
            final long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1);
            final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1);
            final long hours = TimeUnit.MILLISECONDS.toHours(millis);
            // The pattern comes from resources and must take three numeric arguments in the order
            // hours, minutes, seconds.
            final String milliAsString = String.format(context.getString(R.string.my_trip_activity__timer_pattern), hours, minutes, seconds);
            view.showRemainingTime(milliAsString, millis);
        }
    }

    @Override
    public void onFinish() {
        // onFinish is passed on only while a view is attached.
        if (view != null) {
            view.onFinish();
        }
    }
}
