/*
 * Holds the trip date and time chosen through Android date and time picker dialogs, starting from
 * today. Both dialogs are seeded from selectedDate and use this presenter as their listener.
 * onDateSet and onTimeSet therefore update selectedDate through DateTimeManager and push display
 * text to the view, and getSelectedTimeMillis returns the result. Bus registration is separate
 * from attach and detach. attachView must run before any dialog callback, since the callbacks
 * write to the view.
 */
package fr.ixsator.fleetme.presentation.presenter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.google.common.base.Preconditions;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.UseCaseFactory;
import fr.ixsator.fleetme.domain.UseCaseRunner;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.domain.eventbus.EventBus;
import fr.ixsator.fleetme.presentation.view.TripDateTimeActivityView;

import java.util.Calendar;
import java.util.Date;

public class TripDateTimePresenter implements Presenter<TripDateTimeActivityView>, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Zero-pads the first argument to two digits, for example 7 gives "07" and 12 gives "12".
     */
    public final String twoDigitFormat = "%1$02d";
    /**
     * One second, in milliseconds, taken off the current time to set the date picker's minimum.
     */
    public final int DELAY_MILLIS = 1000;

    public final Context context;
    public final EventBus eventBus;
    public final UseCaseRunner useCaseRunner;
    public final UseCaseFactory useCaseFactory;
    public final DateTimeManager dateTimeManager;

    public TripDateTimeActivityView view;
    /**
     * Starts as today from DateTimeManager. Each setter replaces it with the Date returned by
     * DateTimeManager.
     */
    public Date selectedDate;

    public TripDateTimePresenter(EventBus eventBus,
                                 UseCaseRunner useCaseRunner,
                                 UseCaseFactory useCaseFactory,
                                 DateTimeManager dateTimeManager,
                                 Context context) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.dateTimeManager = dateTimeManager;
        this.context = context;

        selectedDate = dateTimeManager.getToday();
    }

    public void attachView(TripDateTimeActivityView view) {
        Preconditions.checkNotNull(view, "View cannot be null");
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public long getSelectedTimeMillis(){
        // Milliseconds since the epoch of the selected date and time.
        return selectedDate.getTime();
    }

    public void unregisterEventBus() {
        eventBus.unregisterSubscriber(this);
    }

    public void setSelectedTime(int hour, int minute){
        // Only the hour and minute change, and the date part is kept. For example, 7 and 5 store
        // 07:05 and show "07" and "05".
        selectedDate = dateTimeManager.setTimeOfDay(selectedDate, hour, minute);

        final String hourFormat = String.format(twoDigitFormat, hour);
        final String minuteFormat = String.format(twoDigitFormat, minute);
        view.showTime(hourFormat, minuteFormat);
    }

    public DatePickerDialog createDatePickerDialog(){
        // DateTimeManager reads the fields from selectedDate. Calendar.MONTH is zero-based, which
        // is what DatePickerDialog expects.
        DatePickerDialog datePicker = new DatePickerDialog(
                context,
                R.style.DialogTheme,
                this,
                dateTimeManager.getFieldValue(selectedDate, Calendar.YEAR),
                dateTimeManager.getFieldValue(selectedDate, Calendar.MONTH),
                dateTimeManager.getFieldValue(selectedDate, Calendar.DAY_OF_MONTH));

        final long now = System.currentTimeMillis() - DELAY_MILLIS;
        // Days before today cannot be picked. The bound is the current time minus DELAY_MILLIS.
        datePicker.getDatePicker().setMinDate(now);

        return datePicker;
    }

    public TimePickerDialog createTimePickerDialog(){
        // The last argument true puts the dialog in 24-hour mode.
        TimePickerDialog timePicker = new TimePickerDialog(
                context,
                R.style.DialogTheme,
                this,
                dateTimeManager.getFieldValue(selectedDate, Calendar.HOUR_OF_DAY),
                dateTimeManager.getFieldValue(selectedDate, Calendar.MINUTE),
                true);

        return timePicker;
    }

    public void registerEventBus() {
        eventBus.registerSubscriber(this);
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        // An invalid date is ignored with no message. monthOfYear stays zero-based as the
        // DatePicker gives it. setDate takes day, month, year, which is the reverse of the
        // listener's order.
        if(dateTimeManager.isValidDate(year, monthOfYear, dayOfMonth)) {
            selectedDate = dateTimeManager.setDate(selectedDate, dayOfMonth, monthOfYear, year);

            // When the chosen date is today, the view shows the "today" text instead of the
            // formatted date.
            if(dateTimeManager.isToday(selectedDate)) {
                view.showToday();
            } else {
                final String displayDate = dateTimeManager.formatDateParts(year, monthOfYear, dayOfMonth);
                view.showDate(displayDate);
            }
        }
    }

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // Goes through setSelectedTime, so a time picked in the dialog updates the stored time and
        // the display the same way a direct call does.
        setSelectedTime(hourOfDay, minute);
    }
}
