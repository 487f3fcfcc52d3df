/*
 * Shows the user's credit balance and purchase history, with a button that leads to buying more,
 * as one drawer screen. onCreate inflates the layout, binds the views, injects the presenter and
 * then hands this view to the presenter. The screen is updated through the MyCreditsView methods:
 * showProgress, bind, showEmpty, showSubscribedState and showMessage. The presenter is registered
 * in onResume, unregistered in onPause and detached in onDestroy. bind calls updateTotalCredits,
 * which sets the balance text and the low-credit warning.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutItemsType;
import fr.ixsator.fleetme.presentation.model.MyCreditsViewModel;
import fr.ixsator.fleetme.presentation.presenter.MyCreditsPresenter;
import fr.ixsator.fleetme.presentation.view.MyCreditsView;
import fr.ixsator.fleetme.presentation.view.adapter.CreditsAdapter;
import fr.ixsator.fleetme.presentation.view.custom.RecycleViewDivider;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;

import javax.inject.Inject;

public class MyCreditsActivity extends DrawerLayoutBaseActivity implements MyCreditsView<MyCreditsViewModel>, HasComponent<ActivityComponent> {

    /**
     * Built in initComponent and returned by getComponent; it is null until onCreate reaches
     * initComponent.
     */
    public ActivityComponent activityComponent;

    /**
     * Filled by activityComponent.inject in initComponent, so it cannot be used earlier in
     * onCreate.
     */
    @Inject
    public MyCreditsPresenter myCreditsPresenter;

    //View Injection
    @BindView(R.id.activity_credits__toolbar)
    public Toolbar toolbar;

    @BindView(R.id.activity_credits__credits_list)
    public RecyclerView creditsList;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.activity_credits_total)
    public TextView totalCredits;

    @BindView(R.id.activity_credits_message)
    public TextView creditsmessage;

    @BindView(R.id.crecits_activity__buy_tickets)
    public Button buyTickets;

    @BindView(R.id.my_credits_activity__no_history)
    public TextView noHistoryTextView;

    @BindView(R.id.activity_credits__subscribed_title)
    public TextView subscribedTitle;

    @BindView(R.id.my_credits_activity__promo_code_title)
    public TextView promoCodeTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // desactived feature, redirect
        if(!getResources().getBoolean(R.bool.show_credits_item)) {
            // onCreate does not return after this call, so the setup below runs whether or not the
            // flag is set.
            navigator.navigateToMainActivity(this);
        }

        currentItemType = DrawerLayoutItemsType.CREDITS;
        // The layout must be inflated before initComponent, because ButterKnife.bind there looks
        // up views in it.
        this.setContentView(R.layout.activity__my_credits);
        this.initComponent();
        this.setupToolbar();
        // setView needs the presenter that initComponent has just injected.
        this.myCreditsPresenter.setView(this);
        this.setupToolbarWithMenuIcon(this.toolbar);
        this.setupCreditsList();

    }
    @OnClick(R.id.crecits_activity__buy_tickets)
    public void onBuyCreditsClick() {
        this.navigator.goToPurchase(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any progress dialog still showing, then registers the presenter; onPause undoes
        // the registration.
        this.dismissProgressDialog();
        this.myCreditsPresenter.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.myCreditsPresenter.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.myCreditsPresenter.detachView();
    }


    @Override
    public void onBackPressed() {
        // Back goes through the navigator instead of the default behaviour.
        this.navigator.navigateBack(this);
    }

    private void initComponent() {
        this.activityComponent = DaggerActivityComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(this.createActivityModule())
                .build();
        // bind needs the content view set in onCreate; inject then fills myCreditsPresenter.
        ButterKnife.bind(this);
        this.activityComponent.inject(this);
    }

    @Override
    public void showProgress() {
        // This dialog kind cannot be dismissed by the user; dismissProgressDialog closes it.
        this.showDialog(this ,this.getString(R.string.credits_activity__dialog_title), this.getString(R.string.credits_activity__dialog_message), DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
    }

    @Override
    public void showSubscribedState() {
        // The buy button, history list and total are removed from the layout, and the no-history
        // text and subscribed title are shown. The promo code title is hidden but keeps its space.
        buyTickets.setVisibility(View.GONE);
        creditsList.setVisibility(View.GONE);
        noHistoryTextView.setVisibility(View.VISIBLE);
        subscribedTitle.setVisibility(View.VISIBLE);
        totalCredits.setVisibility(View.GONE);
        promoCodeTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing when no dialog exists or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void bind(MyCreditsViewModel myCreditsViewModel) {
        // Each bind builds a new adapter, so the list shows only the latest history list instead
        // of adding to the old one.
        CreditsAdapter creditsAdapter = new CreditsAdapter(this);
        creditsAdapter.setItems(myCreditsViewModel.getPurchaseHistoryViewModelList());
        creditsList.setAdapter(creditsAdapter);
        this.updateTotalCredits(myCreditsViewModel.getAvailableTicket());
    }

    @Override
    public void showEmpty() {
        // Same as the subscribed state, except that the subscribed title is hidden and the promo
        // code title is shown.
        buyTickets.setVisibility(View.GONE);
        creditsList.setVisibility(View.GONE);
        noHistoryTextView.setVisibility(View.VISIBLE);
        subscribedTitle.setVisibility(View.INVISIBLE);
        totalCredits.setVisibility(View.GONE);
        promoCodeTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(int message) {
        // The retry listener is built around the presenter, and the snackbar has indefinite
        // length, so it stays until it is dismissed.
        RetryUseCaseClickListener listner = this.clickListenerFactory.createRetryUseCaseListener(myCreditsPresenter);
        alertFactory
                .createNetworkErrorSnackbar(this.coordinatorLayout,message, BaseTransientBottomBar.LENGTH_INDEFINITE, AlertType.INFO_DISMISSABLE, listner)
                .show();
    }

    @Override
    public ActivityComponent getComponent() {
        return this.activityComponent;
    }

    public final void updateTotalCredits(int totalCredits){
        // The threshold is inclusive: if the integer resource were 2, totals 0, 1 and 2 would show
        // the need-credits message and 3 would hide it.
        if(totalCredits <= getResources().getInteger(R.integer.minimum_ticket_for_alert_meesage)){
            creditsmessage.setVisibility(View.VISIBLE);
            creditsmessage.setText(getString(R.string.credits_activity__need_credits_message));
        }else{
            creditsmessage.setVisibility(View.GONE);
        }
        // The count picks the plural form and is also the format argument, so for example 1 and 5
        // can use different wording.
        this.totalCredits.setText(this.getResources().getQuantityString(R.plurals.credits_activity__available_credits,totalCredits,totalCredits));
    }

    public final void setupToolbar() {
        this.setSupportActionBar(this.toolbar);
        // The title and up arrow are set only when setSupportActionBar produced an action bar.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle(R.string.my_credits_activity__title);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void setupCreditsList(){
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.creditsList.addItemDecoration(new RecycleViewDivider(this));
        this.creditsList.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that changes to the adapter's content do not change the
        // list's own dimensions.
        this.creditsList.setHasFixedSize(true);
    }
}
