/*
 * Shows the list of trips found between two stops and lets the passenger add a return trip.
 * onCreate inflates the layout, binds the views and injects dependencies, then hands itself to
 * TripPlanPresenter. The presenter drives the screen by calling showTripHeader, bind, showEmpty or
 * showMessage. Lifecycle calls are forwarded to the presenter. Picking a return opens the
 * date/time screen, and the chosen date comes back through onActivityResult, which asks the
 * presenter to reverse the trip and shows the progress bar until the next presenter callback.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.model.TripPlanItemViewModel;
import fr.ixsator.fleetme.presentation.model.TripPlanViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.presenter.TripPlanPresenter;
import fr.ixsator.fleetme.presentation.view.TripPlanView;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.adapter.BookingStateType;
import fr.ixsator.fleetme.presentation.view.adapter.DriverInformationType;
import fr.ixsator.fleetme.presentation.view.adapter.TripPlanAdapter;
import fr.ixsator.fleetme.presentation.view.custom.RecycleViewDivider;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.SnackBarOkDismissClickListener;

import java.util.Date;

import javax.inject.Inject;

public class TripPlanActivity extends BaseActivity
    implements TripPlanView<TripPlanViewModel>, HasComponent<ActivityComponent> {

  /**
   * Prefixed onto each key below so that the extra names are unique to this activity.
   */
  public static final String TAG = TripPlanActivity.class.getSimpleName();
  public static final String KEY_BOOKING_STATE_TYPE = TAG + "KEY_BOOKING_STATE_TYPE";
  public static final String KEY_TRIP_DEPARTURE = TAG + "key_trip_departure";
  public static final String KEY_TRIP_ARRIVAL = TAG + "key_trip_arrival";
  public static final String KEY_TRIP_DEPARTURE_TIME = TAG + "key_trip_departure_time";
  public static final String KEY_TRIP_DEPARTURE_TIME_UTC = TAG + "key_trip_departure_time_UTC";
  /**
   * Quoted parts are literal text in this date-format syntax, so day 05, hour 14 and minute 30
   * come out as le 05, then the abbreviated month in the locale's language, then 14h30.
   */
  public final String dateTimePattern = "'le' dd MMM HH'h'mm";

  /**
   * Filled by activityComponent.inject in initInjection, so every injected field is null until
   * onCreate reaches that call.
   */
  @Inject
  public AdapterFactory adapterFactory;
  @Inject
  public ClickListenerFactory clickListenerFactory;
  @Inject
  public TripPlanPresenter tripPlanPresenter;
  @Inject
  public AlertFactory alertFactory;
  @Inject
  public DateTimeManager dateTimeManager;
  @Inject
  public ImageHandler imageHandler;

  /**
   * Bound by ButterKnife.bind in initInjection, which must follow setContentView so that these ids
   * can be found.
   */
  @BindView(R.id.trip_plan_activity__coordinatorLayout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.trip_plan_activity__toolbar)
  public Toolbar toolbar;
  @BindView(R.id.trip_plan_activity__recycle_view)
  public RecyclerView tripPlanList;
  @BindView(R.id.trip_plan_activity__departure)
  public TextView departure;
  @BindView(R.id.trip_plan_activity__arrival)
  public TextView arrival;
  @BindView(R.id.trip_plan_activity__time)
  public TextView time;
  @BindView(R.id.trip_plan_activity__no_content_view)
  public RelativeLayout noContentView;
  @BindView(R.id.trip_plan_activity__trip_return)
  public TextView validateReturnTrip;
  @BindView(R.id.trip_plan_activity_not_empty_list_layout)
  public RelativeLayout emptyListLayout;
  @BindView(R.id.trip_plan_activity__progressbar_layout)
  public RelativeLayout progressBar;

  /**
   * Built in onCreate and returned by getComponent, so it is null if requested before onCreate.
   */
  public ActivityComponent activityComponent;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent i) {
    super.onActivityResult(requestCode, resultCode, i);

    // A result is handled only under the request code Navigator starts the return date/time
    // screen with; any other code is ignored.
    if (i != null && resultCode == RESULT_OK && requestCode == Navigator.TRIP_DATE_TIME_REQUEST_CODE) {
      // If the extra is missing, the current time is used as the return date.
      long timeLong = i.getLongExtra("key_trip_date",
              System.currentTimeMillis());
      Date tripReturnDate = new Date(timeLong);

      String tripReturnDateTime = dateTimeManager.formatIsoDateTime(tripReturnDate);
      String tripReturnCompactDateTime = dateTimeManager.formatCompactDateTime(tripReturnDate);

      tripPlanPresenter.reverseTrip(tripReturnDateTime, tripReturnCompactDateTime);
      // The progress bar stays up until showTripHeader, showEmpty or showMessage hides it.
      progressBar.setVisibility(View.VISIBLE);
      // The header is rebuilt from the ISO date-time string only. The compact one goes only to
      // the presenter.
      time.setText(
          dateTimeManager.convertDateFormat(tripReturnDateTime, dateTimePattern));
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before initInjection, because ButterKnife.bind looks up the views in this layout.
    setContentView(R.layout.activity__trip_plan);

    initInjection();

    // Runs after injection because tripPlanPresenter is null until inject runs; from here on the
    // presenter can call back into the bound views.
    tripPlanPresenter.setView(this);

    toolbar.setTitle(""); // for set empty title
    setSupportActionBar(toolbar);
    // Needs the bound tripPlanList, so it runs after initInjection.
    setupRecyclerView();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Paired with setView in onCreate.
    tripPlanPresenter.detachView();
  }

  @Override public void onPause() {
    super.onPause();
    // Paired with resume below, so the presenter sees each pause and resume of the activity.
    tripPlanPresenter.pause();
  }

  @Override public void onResume() {
    super.onResume();
    tripPlanPresenter.resume();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow acts like the back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void initInjection() {
    // Combines the app-wide component with a per-activity module, and the result is kept for
    // getComponent.
    activityComponent = DaggerActivityComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(createActivityModule())
            .build();
    ButterKnife.bind(this);
    activityComponent.inject(this);
  }

  @Override public ActivityComponent getComponent() {
    return activityComponent;
  }

  @Override public void navigateToDriverInformation(TripPlanItemViewModel tripPlanItem,
      TripSearchStopViewModel tripSearchDepartureStop,
      TripSearchStopViewModel tripSearchArrivalStop,
      DriverInformationType driverInformationType,
      BookingStateType bookingStateType) {
    // The ids come from the chosen list item, while the stops and both types are passed through
    // unchanged.
    navigator.navigateToDriverInformationActivity(this,
        driverInformationType,
        tripPlanItem.getDriverId(),
            tripPlanItem.getVehicleTripId(),
            tripPlanItem.getDepartureId(),
            tripPlanItem.getArrivalId(),
        tripSearchDepartureStop,
        tripSearchArrivalStop,
        bookingStateType);
  }

  @Override
  public void showTripHeader(TripSearchStopViewModel tripSearchDepartureStop,
      TripSearchStopViewModel tripSearchArrivalStop, String tripDate) {
    departure.setText(tripSearchDepartureStop.getName());
    arrival.setText(tripSearchArrivalStop.getName());
    // tripDate is reformatted with dateTimePattern before it is displayed.
    time.setText(dateTimeManager.convertDateFormat(tripDate,
            dateTimePattern));
  }

  /**
   * Shows the list and hides the empty and loading views. A new adapter is set on every call, so
   * earlier items are replaced rather than merged.
   */
  @Override public void bind(TripPlanViewModel tripPlanViewModel) {
    noContentView.setVisibility(View.GONE);
    emptyListLayout.setVisibility(View.VISIBLE);
    this.tripPlanList.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
    TripPlanAdapter adapter =
            adapterFactory.createTripPlanAdapter(this, imageHandler, tripPlanPresenter);
    this.tripPlanList.setAdapter(adapter);
    adapter.updateItems(tripPlanViewModel.getTripPlanItemViewModelList());
    // For ROUND_TRIP the return button is hidden; every other type shows it, which is the only way
    // here to open the return date/time screen.
    if (tripPlanViewModel.getBookingStateType().equals(BookingStateType.ROUND_TRIP)) {
      validateReturnTrip.setVisibility(View.GONE);
    } else {
      validateReturnTrip.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showEmpty() {
    // Swaps the list layout for the no-content view, leaving tripPlanList's own visibility as it
    // was.
    noContentView.setVisibility(View.VISIBLE);
    emptyListLayout.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
  }

  @Override public void showMessage(int message) {
    // The snackbar stays until it is dismissed, and the listener from the factory handles its OK
    // action.
    SnackBarOkDismissClickListener clickListener = clickListenerFactory.createSnackBarOkDismissListener();
    alertFactory.createSnackbarWithOkAction(coordinatorLayout, message, BaseTransientBottomBar.LENGTH_INDEFINITE,
        AlertType.INFO_UNDISMISSABLE,
            clickListener).show();
    // Hidden after the message is shown, so the loading state ends whatever the message is.
    progressBar.setVisibility(View.GONE);
  }

  public final void setupRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    tripPlanList.addItemDecoration(new RecycleViewDivider(this));
    tripPlanList.setLayoutManager(linearLayoutManager);
    // Lets RecyclerView skip re-measuring itself when its items change.
    tripPlanList.setHasFixedSize(true);
  }

  @OnClick(R.id.trip_plan_activity__trip_return) public void onTripReturnClick() {
    // Opens the return date/time screen, and the date picked there reaches onActivityResult.
    navigator.navigateToTripDateTimeActivity(this);
  }
}
