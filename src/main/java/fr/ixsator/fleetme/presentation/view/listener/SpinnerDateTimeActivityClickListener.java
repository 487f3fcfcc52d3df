/*
 * Reacts to a spinner selection by matching the chosen text against the trip_details_array
 * resource. The second entry opens the trip date-time screen, the first has the presenter
 * initialise the date, and any other entry resets the date to the timestamp.
 */
package fr.ixsator.fleetme.presentation.view.listener;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.presenter.InteractiveSearchPresenter;

public class SpinnerDateTimeActivityClickListener implements AdapterView.OnItemSelectedListener {

    public final int firstItemIndex = 0;
    public final int secondItemIndex = 1;

    public final Navigator navigator;
    public final Activity activity;
    public final InteractiveSearchPresenter presenter;

    public SpinnerDateTimeActivityClickListener(Navigator navigator, Activity activity, InteractiveSearchPresenter presenter) {
        this.navigator = navigator;
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] presetDateValues = activity.getResources().getStringArray(R.array.trip_details_array);
        // Items are compared by text rather than by position, so the adapter's items must be
        // Strings and the array must hold at least two entries.
        String selectedItem = (String) parent.getAdapter().getItem(position);
        if (selectedItem.equals(presetDateValues[secondItemIndex])) {
            navigator.navigateToTripDateTimeActivity(activity);
        } else if (selectedItem.equals(presetDateValues[firstItemIndex])) {
            presenter.initDate();
        } else {
            presenter.resetDateToTimestamp();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
