/*
 * Lets the user pick a trip date and time and returns the chosen moment to the calling activity.
 * onCreate injects dependencies, attaches the presenter and seeds it with the current hour and
 * minute. Tapping the date or time row asks the presenter for a picker dialog, and showDate,
 * showToday and showTime update the two labels. Tapping the back layout returns the presenter's
 * selected time with RESULT_OK; the system back key or the toolbar's up arrow returns result code
 * 112 with no data.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.model.DateTimeActivityViewModel;
import fr.ixsator.fleetme.presentation.presenter.TripDateTimePresenter;
import fr.ixsator.fleetme.presentation.view.TripDateTimeActivityView;

import java.util.Calendar;

import javax.inject.Inject;

public class TripDateTimeActivity extends BaseActivity
        implements TripDateTimeActivityView<DateTimeActivityViewModel>, HasComponent<ActivityComponent> {
    @Inject
    public TripDateTimePresenter tripDateTimePresenter;
    @Inject
    public DateTimeManager dateTimeManager;
    @BindView(R.id.trip_details_activity_back_layout)
    public LinearLayout backDetails;
    @BindView(R.id.date_time_activity__toolbar)
    public Toolbar toolbar;
    @BindView(R.id.trip_date_time__time_picker)
    public RelativeLayout timePicker;
    @BindView(R.id.trip_date_time__date_picker)
    public RelativeLayout datePicker;
    @BindView(R.id.trip_date_time__time_arrow_right)
    public ImageView timeArrow;
    @BindView(R.id.trip_date_time__date_arrow_right)
    public ImageView dateArrow;
    @BindView(R.id.trip_date_time_time)
    public TextView tripTime;
    @BindView(R.id.trip_date_time_date)
    public TextView tripDate;
    /**
     * Built in initInjection and returned by getComponent; it is null before onCreate.
     */
    public ActivityComponent activityComponent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__trip_date_time);
        // Must follow setContentView so the views exist for binding, and must precede attachView,
        // which uses the injected presenter.
        initInjection();
        tripDateTimePresenter.attachView(this);
        setupActionBar(toolbar);
        // Runs after attachView, since it pushes the current time into the presenter.
        initDefaultDateTime();
    }

    @OnClick(R.id.trip_date_time__date_picker)
    public void showDatePicker() {
        // Each tap requests a new dialog from the presenter and shows it at once.
        tripDateTimePresenter.createDatePickerDialog().show();
    }

    @OnClick(R.id.trip_date_time__time_picker)
    public void showTimepicker() {
        tripDateTimePresenter.createTimePickerDialog().show();
    }

    @OnClick(R.id.trip_details_activity_back_layout)
    public void sendTripDateTime() {
        Intent backHomeIntent = new Intent();
        // Sends the presenter's selected time under "key_trip_date"; the caller must read it with
        // that same key.
        backHomeIntent.putExtra("key_trip_date", tripDateTimePresenter.getSelectedTimeMillis());
        setResult(Activity.RESULT_OK, backHomeIntent);
        // finish comes right after setResult, so the result is delivered when this activity
        // closes.
        finish();
    }


    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed closes the activity. Code 112 with no
        // intent differs from the RESULT_OK path in sendTripDateTime.
        setResult(112);
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        tripDateTimePresenter.detachView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Event-bus registration lasts only from onResume to onPause.
        tripDateTimePresenter.unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        tripDateTimePresenter.registerEventBus();

    }


    @Override
    public void showTime(String hour, String minute) {
        // The label shows the hour and minute of a single time.
        tripTime.setText(getString(R.string.date_time_activity_selected_time, hour, minute));
    }

    @Override
    public void showDate(String date) {
        // The date string is inserted into a formatted resource, while showToday sets a fixed
        // text.
        tripDate.setText(getString(R.string.date_time_activity_selected_date, date));
    }

    @Override
    public void showToday() {
        tripDate.setText(getString(R.string.date_time_activity_today));
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    public final void initDefaultDateTime() {
        // Both arrows are tinted with the app's primary colour, multiplied over their own pixels.
        timeArrow.setColorFilter(ContextCompat.getColor(this, R.color.app__primary_color), PorterDuff.Mode.MULTIPLY);
        dateArrow.setColorFilter(ContextCompat.getColor(this, R.color.app__primary_color), PorterDuff.Mode.MULTIPLY);
        // HOUR_OF_DAY runs from 0 to 23, so 9:05 pm seeds the presenter with 21 and 5.
        int currentHour = dateTimeManager.getCurrentValue(Calendar.HOUR_OF_DAY);
        int currentMinute = dateTimeManager.getCurrentValue(Calendar.MINUTE);
        tripDateTimePresenter.setSelectedTime(currentHour, currentMinute);
    }

    private void initInjection() {
        activityComponent = DaggerActivityComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed, so it returns the same 112 result
            // as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
