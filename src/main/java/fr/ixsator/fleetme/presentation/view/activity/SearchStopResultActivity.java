/*
 * Lets the user pick a stop and hands it back to the screen that started this activity. Typed text
 * reaches SearchStopResultPresenter through the TextWatcher callbacks, and the location connection
 * opened in onStart leads to a search around the current position once it is up. Results come back
 * through showStops, whose flag picks either the all-stops list or the nearby list. Tapping a row
 * returns its id and name as an OK result under KEY_SELECTED_STOP and finishes; back or up returns
 * a cancelled result instead.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.domain.SearchedStop;
import fr.ixsator.fleetme.presentation.controller.LocationServicesController;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.model.SearchStopResultsViewModel;
import fr.ixsator.fleetme.presentation.model.TripSearchStopViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.TripSearchStopModelMapper;
import fr.ixsator.fleetme.presentation.presenter.SearchStopResultPresenter;
import fr.ixsator.fleetme.presentation.view.SearchStopResultsView;
import fr.ixsator.fleetme.presentation.view.custom.SearchStopItemView;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.SnackBarOkDismissClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Stop search
 */
public class SearchStopResultActivity extends BaseActivity implements SearchStopResultsView<SearchStopResultsViewModel>,
        HasComponent<ActivityComponent>, TextWatcher,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Prefix for the extra keys below: the simple class name, so KEY_SELECTED_STOP is
     * "SearchStopResultActivity" followed by "SELECTED_STOP".
     */
    public static final String KEY_PREFIX = SearchStopResultActivity.class.getSimpleName();

    /**
     * Extra key under which returnResult puts the chosen stop in the result Intent; the caller
     * reads it back with the same key.
     */
    public static final String KEY_SELECTED_STOP = KEY_PREFIX + "SELECTED_STOP";

    public static final String KEY_IS_DEPARTURE = KEY_PREFIX + "key_for_is_departure";

    /**
     * Optional extra holding a string list of route ids, which onCreate turns into the presenter's
     * stop filter.
     */
    public static final String KEY_ROUTE_IDS = KEY_PREFIX + "KEY_FOR_ROUTE_IDS";

    public boolean active = true;

    @Inject
    public SearchStopResultPresenter searchStopResultPresenter;

    @Inject
    public TripSearchStopModelMapper tripSearchStopModelMapper;

    /**
     * Connected in onStart and disconnected in onStop, so its connection spans the visible part of
     * the lifecycle.
     */
    @Inject
    public LocationServicesController locationServicesController;

    @Inject
    public AlertFactory alertFactory;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    @BindView(R.id.activity__search_edittext)
    public EditText etSearchStop;

    @BindView(R.id.activity__search_close_image)
    public ImageView ivCleanSearchStop;

    @BindView(R.id.activity__search_recent_list)
    public LinearLayout recentStopsBlock;

    @BindView(R.id.activity__search_allstops_list)
    public LinearLayout llAllStops;

    @BindView(R.id.activity__search_close_list)
    public LinearLayout llCloseStops;

    @BindView(R.id.activity__search_stop__header)
    public LinearLayout headerAllStops;

    @BindView(R.id.register_search_stop_result_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.search_stop_activity__coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    public ActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because initInjection binds views from it and setupViews
        // then uses them.
        setContentView(R.layout.activity__search_stop_result);
        initInjection();
        setupViews();
        // Attached before the first search starts in resetSearch below, so the presenter has a
        // view to report results to.
        this.searchStopResultPresenter.attachView(this);
        Intent intent = getIntent();
        // Route ids are copied into a HashSet, so duplicates collapse: ["A", "B", "A"] becomes the
        // filter {A, B}. Without the extra, no filter is set here.
        if (intent != null && intent.hasExtra(KEY_ROUTE_IDS)) {
            ArrayList<String> routeIds = intent.getStringArrayListExtra(KEY_ROUTE_IDS);
            searchStopResultPresenter.setStopFilters(new HashSet<String>(routeIds));
        }
        resetSearch();
    }

    @Override
    public void onResume() {
        super.onResume();
        searchStopResultPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        searchStopResultPresenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        searchStopResultPresenter.detachView();
    }

    /**
     * Views are bound before fields are injected, and both must be done before setupViews and the
     * presenter calls in onCreate.
     */
    private void initInjection() {
        this.activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        ButterKnife.bind(this);
        this.activityComponent.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        locationServicesController.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        locationServicesController.disconnect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs when the location connection is up and starts a search around the current
        // coordinate.
        final LocationCoordinate coordinate = locationServicesController.getCurrentLocation();
        searchStopResultPresenter.searchStopAround(coordinate);
    }

    /**
     * No nearby search is started when the connection is suspended or fails; the typed search
     * keeps working.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    public final void setupViews() {
        setSupportActionBar(toolbar);
        etSearchStop.addTextChangedListener(this);
        ivCleanSearchStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the TextWatcher, so clearing the field goes through
                // onTextChanged and afterTextChanged like any other edit.
                etSearchStop.setText("");
            }
        });
    }

    public final void resetSearch() {
        // By default search empty string
        searchStopResultPresenter.searchStop("");
    }

    // ------------------------------ Main menu options --------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it also reports a cancelled
        // result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity, so the caller sees
        // RESULT_CANCELED and no stop.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    // ------------------------------ Text listener and service call --------------------------

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Runs before afterTextChanged on each edit. While the nearby list is on screen, any edit
     * hides the all-stops header and empties that list. Otherwise only empty text matters: it
     * resets the search and shows the header again. Example: clearing "Gare" with the nearby list
     * hidden calls resetSearch, then afterTextChanged searches for "" again.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (llCloseStops != null && llCloseStops.isShown()) {
            headerAllStops.setVisibility(View.GONE);
            llCloseStops.removeAllViews();
            llCloseStops.removeAllViewsInLayout();
        } else {
            if (charSequence.length() == 0) {
                resetSearch();
                headerAllStops.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit, clearing included, sends the whole current text, so typing "G" then "a"
        // searches for "G" and then for "Ga".
        searchStopResultPresenter.searchStop(editable.toString());
    }

    /**
     * The flag picks the container: false rebuilds llAllStops and true rebuilds llCloseStops. The
     * chosen list is emptied first, then gets one SearchStopItemView per stop in the collection's
     * iteration order. An empty collection leaves it blank, and the other list is left untouched.
     */
    @Override
    public void showStops(final Collection<SearchedStop> stops, final boolean isCloseToCurrentPosition) {
        if (!isCloseToCurrentPosition) {
            llAllStops.removeAllViews();
            for (final SearchedStop stop : stops) {
                SearchStopItemView searchStopItemView = new SearchStopItemView(SearchStopResultActivity.this);
                searchStopItemView.bindStop(stop.getName(), stop.getRoutes());
                searchStopItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the stop's id and name go into the result; its routes are shown on
                        // the row but not returned.
                        TripSearchStopViewModel tripSearchStopViewModel = tripSearchStopModelMapper.transform(stop.getId(), stop.getName());
                        returnSelectedStop(SearchStopResultActivity.this, tripSearchStopViewModel);
                    }
                });
                llAllStops.addView(searchStopItemView);
            }
        } else {
            llCloseStops.removeAllViews();
            for (final SearchedStop stop : stops) {
                SearchStopItemView searchStopItemView = new SearchStopItemView(SearchStopResultActivity.this);
                searchStopItemView.bindStop(stop.getName(), stop.getRoutes());
                searchStopItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TripSearchStopViewModel tripSearchStopViewModel = tripSearchStopModelMapper.transform(stop.getId(), stop.getName());
                        returnSelectedStop(SearchStopResultActivity.this, tripSearchStopViewModel);
                    }
                });
                llCloseStops.addView(searchStopItemView);
            }
        }
    }

    public static void returnSelectedStop(SearchStopResultActivity activity, TripSearchStopViewModel tripSearchStopViewModel) {
        activity.returnResult(tripSearchStopViewModel);
    }

    /**
     * Puts the view model under KEY_SELECTED_STOP, which compiles only while it is Parcelable or
     * Serializable. It then reports RESULT_OK and finishes so the caller receives it.
     */
    public final void returnResult(TripSearchStopViewModel tripSearchStopViewModel) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(KEY_SELECTED_STOP, tripSearchStopViewModel);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void showMessage(int stringId) {
        // Shows the string resource in an indefinite snackbar on coordinatorLayout with an OK
        // action from the listener factory, so the message stays until it is dismissed.
        SnackBarOkDismissClickListener listener = this.clickListenerFactory.createSnackBarOkDismissListener();
        this.alertFactory.createSnackbarWithOkAction(coordinatorLayout, stringId
                , Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE, listener)
                .show();
    }
}
