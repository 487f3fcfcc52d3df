/*
 * Shows the trip history list behind the navigation drawer and is driven by HistoryPresenter.
 * onCreate sets the layout, builds the Dagger component (which binds the views and injects the
 * fields), sets up the toolbar and list, and attaches itself to the presenter. onResume and
 * onPause forward to the presenter's onStart and onStop, and onDestroy detaches the view. The
 * presenter then calls reset, bind, showEmptyState or showNetworkError, which switch between the
 * progress, list, empty and header views, and navigateToRating.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutItemsType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.model.HistoryViewModel;
import fr.ixsator.fleetme.presentation.presenter.HistoryPresenter;
import fr.ixsator.fleetme.presentation.view.HistoryView;
import fr.ixsator.fleetme.presentation.view.adapter.TripHistoryAdapter;
import fr.ixsator.fleetme.presentation.view.custom.RecycleViewDivider;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;

import javax.inject.Inject;

public class HistoryActivity extends DrawerLayoutBaseActivity implements HistoryView<HistoryViewModel>, HasComponent<ActivityComponent> {

    @Inject
    public HistoryPresenter historyPresenter;

    @Inject
    public Navigator navigator;

    @Inject
    public AlertFactory alertFactory;

    @Inject
    public DateTimeManager dateTimeManager;

    @BindView(R.id.history_activity__recycle_view)
    public RecyclerView recyclerView;

    @BindView(R.id.history_activity__toolbar)
    public Toolbar toolbar;

    @BindView(R.id.history_activity__progressbar_layout)
    public RelativeLayout progressBarLayout;

    @BindView(R.id.history_activity__no_content_view)
    public RelativeLayout noContentView;

    @BindView(R.id.history_activity__content_layout)
    public CoordinatorLayout contentLayout;

    @BindView(R.id.history_activity__header)
    public FrameLayout header;

    @BindView(R.id.history_activity__header_text)
    public TextView headerText;

    /**
     * Returned by getComponent. It stays null until initComponent runs in onCreate.
     */
    public ActivityComponent activityComponent;

    /**
     * Must run after setContentView, because ButterKnife.bind finds the annotated views in the
     * inflated layout. It must also run before the presenter is used, because inject fills
     * historyPresenter.
     */
    private void initComponent() {
        this.activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();
        ButterKnife.bind(this);
        this.activityComponent.inject(this);
    }

    /**
     * Leaves only the empty-state view visible. The list and its header are hidden.
     */
    @Override
    public void showEmptyState() {
        progressBarLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        noContentView.setVisibility(View.VISIBLE);
        header.setVisibility(View.GONE);
    }

    @Override
    public void bind(HistoryViewModel historyViewModel) {
        progressBarLayout.setVisibility(View.GONE);
        // Creates a new adapter on every bind, replacing any earlier one. The presenter is passed
        // in so that the items can call back into it.
        TripHistoryAdapter adapter = new TripHistoryAdapter(this,this.imageHandler,historyPresenter, this.dateTimeManager);
        adapter.updateItems(historyViewModel.getTripHistoryItemViewModels());
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);

        // The header count text depends on the adapter size. With exactly 1 item the singular
        // string is shown; with 0 or 3 items the other string is used.
        if(adapter.getItemCount() == 1){
            headerText.setText(getString(R.string.history_activity__header_text_one));
        }
        else{
            headerText.setText(getString(R.string.history_activity__header_text));
        }



    }

    @Override
    public void showNetworkError() {
        this.progressBarLayout.setVisibility(View.GONE);
        // clickListenerFactory comes from the base activity. The retry listener is built around
        // the presenter so that a tap on the snackbar action can rerun its work.
        RetryUseCaseClickListener clickListener = this.clickListenerFactory.createRetryUseCaseListener(this.historyPresenter);
        // The snackbar is indefinite and of type INFO_UNDISMISSABLE, so it stays on screen until
        // the user acts on it.
        alertFactory.createNetworkErrorSnackbar(
                this.contentLayout,
                R.string.error__network,
                Snackbar.LENGTH_INDEFINITE,
                AlertType.INFO_UNDISMISSABLE,
                clickListener
        ).show();
    }


    public final void setupRecyclerView(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.addItemDecoration(new RecycleViewDivider(this));

        this.recyclerView.setLayoutManager(mLayoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        this.recyclerView.setHasFixedSize(true);
    }

    public final void setupToolbar() {
        this.setSupportActionBar(toolbar);
        // The action bar can be null, so the title and up arrow are set only when it exists.
        if (null != this.getSupportActionBar()) {
            this.getSupportActionBar().setTitle(R.string.history_activity__title);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
       // Back goes up to the main activity instead of just finishing this one.
       this.navigator.navigateUpToMainActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the show_history_item resource is false, the activity navigates to the main
        // activity. onCreate does not return here, so the rest of the setup still runs.
        if (!this.getResources().getBoolean(R.bool.show_history_item)) {
            this.navigator.navigateToMainActivity(this);
        }
        // Marks the history entry as the current drawer item for the base activity.
        this.currentItemType = DrawerLayoutItemsType.HISTORY;
        setContentView(R.layout.activity__history);
        this.initComponent();
        this.setupToolbar();
        // Placed after initComponent, since historyPresenter is only set once injection has run.
        this.historyPresenter.attachView(this);
        this.setupToolbarWithMenuIcon(this.toolbar);
        this.setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.historyPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.historyPresenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.historyPresenter.onStart();
    }

    /**
     * Loading state: only the progress layout is visible until bind, showEmptyState or
     * showNetworkError replaces it.
     */
    @Override
    public void reset(){
        this.progressBarLayout.setVisibility(View.VISIBLE);
        this.noContentView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        this.header.setVisibility(View.GONE);
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public void navigateToRating(String driverId, String vehicleTripId){
        navigator.navigateToRatingActivity(this, driverId, vehicleTripId);
    }
}
