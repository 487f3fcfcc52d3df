/*
 * Shows the summary of a booking once it is made. It can start a return-trip booking, or hand off
 * to the trip plan. onCreate runs the base setup, then inflates the layout, builds this screen's
 * own component, binds views, injects the presenter and date manager, and attaches the presenter.
 * The presenter drives the screen through showBriefing and navigateToTripPlan. The round-trip
 * button opens the date-time picker, and the date it returns is formatted and passed to the
 * presenter. Every way out of the screen uses the slide-down exit animation.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.model.BookingBriefingViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.presenter.BookingBriefingPresenter;
import fr.ixsator.fleetme.presentation.view.BookingBriefingView;
import fr.ixsator.fleetme.presentation.view.adapter.BookingBriefingType;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;

import java.util.Date;

import javax.inject.Inject;

public class BookingBriefingActivity extends BaseActivity implements BookingBriefingView<BookingBriefingViewModel>, HasComponent<ActivityComponent> {

    /**
     * Prefixes each extra key. For example, EXTRA_BRIEFING_TYPE becomes "FLEETME
     * BookingBriefingActivityKEY_BRIEFING_TYPE".
     */
    public static final String TAG = "FLEETME " + BookingBriefingActivity.class.getSimpleName();
    public static final String EXTRA_DEPARTURE_DATE_TIME = TAG + "KEY_DEPARTURE_DATE_TIME";
    public static final String EXTRA_DRIVER_FIRST_NAME = TAG + "KEY_DRIVER_FIRST_NAME";
    public static final String EXTRA_BRIEFING_TYPE = TAG + "KEY_BRIEFING_TYPE";
    public static final String EXTRA_DEPARTURE_SEARCH_STOP_MODEL = TAG + "KEY_DEPARTURE_SEARCH_STOP_MODEL";
    public static final String EXTRA_ARRIVAL_SEARCH_STOP_MODEL = TAG + "KEY_ARRIVAL_SEARCH_STOP_MODEL";

    @BindView(R.id.booking_briefing_activity__toolbar)
    public Toolbar toolbar;

    @BindView(R.id.booking_briefing_activity__briefing)
    public TextView briefingTextView;

    @BindView(R.id.booking_briefing_activity__title)
    public TextView titleTextView;

    @BindView(R.id.booking_briefing_activity__book_round_trip)
    public TextView bookRoundTripButton;

    @Inject
    public BookingBriefingPresenter bookingBriefingPresenter;

    @Inject
    public DateTimeManager dateTimeManager;

    /**
     * A second component, separate from the base activityComponent. getComponent returns this one.
     */
    public ActivityComponent bookingComponent;

    /**
     * Initialize dependency injection components.
     */
    private void initBookingDependencies() {
        // Built the same way as the base component, but this injection fills
        // bookingBriefingPresenter and dateTimeManager.
        this.bookingComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        // Needs the content view already set, because a missing required view makes binding throw.
        ButterKnife.bind(this);
        this.bookingComponent.inject(this);

    }

    @OnClick(R.id.booking_briefing_activity__finish_button)
    public void clickOnFinish() {
        close();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, and the slide-down animation then matches the one used by
        // close.
        super.onBackPressed();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    public final void close() {
        // The navigator runs before finish, and the animation is set after finish so it applies to
        // this exit.
        navigator.navigateBack(this);
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    @OnClick(R.id.booking_briefing_activity__book_round_trip)
    public void goToDateTimeActivity() {
        // The picked date comes back through onActivityResult under
        // Navigator.TRIP_DATE_TIME_REQUEST_CODE.
        navigator.navigateToTripDateTimeActivity(this);
    }

    public final void setupToolbar() {
        // Home-as-up makes a tap on this close icon arrive as android.R.id.home, which
        // onOptionsItemSelected turns into close.
        toolbar.setNavigationIcon(R.drawable.ic_close_light);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.booking_briefing_activity__title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data and results for any other request are ignored.
        if (data != null && resultCode == RESULT_OK && requestCode == Navigator.TRIP_DATE_TIME_REQUEST_CODE) {

            // A missing "key_trip_date" extra falls back to the current time. The same instant is
            // formatted twice, as an ISO date-time and as a compact date-time.
            long longDate = data.getLongExtra("key_trip_date", System.currentTimeMillis());
            Date date = new Date(longDate);
            String departureDate = dateTimeManager.formatIsoDateTime(date);
            String departureTime = dateTimeManager.formatCompactDateTime(date);
            bookingBriefingPresenter.bookRoundTrip(departureDate, departureTime);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initBookingDependencies so that view binding finds the layout's views.
        setContentView(R.layout.activity__booking_briefing);
        initBookingDependencies();
        setupToolbar();
        // Slides in from the bottom while the previous screen holds still. This mirrors the
        // slide_out_down exit.
        overridePendingTransition(R.anim.slide_up_in, R.anim.hold);
        // Attached only after injection, since the presenter is null before it.
        bookingBriefingPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after super means BaseActivity's cleanup runs first.
        bookingBriefingPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            close();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after the base onPause has closed the dialog and unregistered the base presenter.
        bookingBriefingPresenter.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        bookingBriefingPresenter.onResume();
    }

    @Override
    public void showBriefing(BookingBriefingViewModel bookingBriefingViewModel) {
        BookingBriefingType bookingBriefingType = bookingBriefingViewModel.getBookingBriefingType();
        // Arguments are passed in the order departure stop, arrival stop, day, time, driver first
        // name. The type's message resource chooses which ones it shows, and String.format ignores
        // any extra arguments.
        String briefing = String.format(getString(bookingBriefingType.getMessageRes()), bookingBriefingViewModel.getDepartureStopName(), bookingBriefingViewModel.getArrivalStopName(), bookingBriefingViewModel.getDay(), bookingBriefingViewModel.getTime(), bookingBriefingViewModel.getDriverFirstName());
        briefingTextView.setText(briefing);
        titleTextView.setText(getString((bookingBriefingType.getTitleRes())));
        // The round-trip button is shown only for one-way briefings. Otherwise it is removed from
        // the layout.
        if (bookingBriefingType.isOneWay()) {
            bookRoundTripButton.setVisibility(View.VISIBLE);
        } else {
            bookRoundTripButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToTripPlan(TripSearchStopViewModel fromPOI, TripSearchStopViewModel toPOI, String day, String time, BookingStateType bookingType) {
        // Finishing right after navigating means back does not return to this briefing.
        navigator.navigateToTripPlan(this, fromPOI, toPOI, day, time, bookingType);
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    @Override
    public ActivityComponent getComponent() {
        // Overrides the base version, so fragments asking for the component get bookingComponent.
        return bookingComponent;
    }
}
