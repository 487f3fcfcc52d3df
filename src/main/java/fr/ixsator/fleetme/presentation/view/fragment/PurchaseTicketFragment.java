/*
 * Shows the first purchase step: a list of available offers, plus and minus buttons for the ticket
 * count, the total price and a next button. Views are bound in onCreateView. onActivityCreated
 * then injects collaborators, requires the host to implement PurchaseListener and attaches the
 * fragment to PurchaseTicketPresenter. Button presses and changes to the offer selection go to the
 * presenter. The presenter answers through the PurchaseTicketView callbacks with counts, prices,
 * errors, the offer list or the no-offer layout, and it is registered only between onResume and
 * onPause.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.model.OfferViewModel;
import fr.ixsator.fleetme.presentation.presenter.PurchaseTicketPresenter;
import fr.ixsator.fleetme.presentation.view.PurchaseTicketView;
import fr.ixsator.fleetme.presentation.view.adapter.AdapterFactory;
import fr.ixsator.fleetme.presentation.view.adapter.AvailableOfferListAdapter;
import fr.ixsator.fleetme.presentation.view.callback.CheckChangeCallback;
import fr.ixsator.fleetme.presentation.view.listener.PurchaseListener;

import java.util.List;

import javax.inject.Inject;

/**
 * CheckChangeCallback is implemented so the offer adapter, which receives this fragment in
 * showOfferList, can report selection changes.
 */
public class PurchaseTicketFragment extends BaseFragment implements PurchaseTicketView, CheckChangeCallback {

    /**
     * Not private because PurchaseTicketFragment_MembersInjector writes these fields directly;
     * they stay null until onActivityCreated injects them.
     */
    @Inject
    public PurchaseTicketPresenter purchaseTicketPresenter;

    @Inject
    public AdapterFactory adapterFactory;

    @Inject
    public AlertFactory alertFactory;

    /**
     * Public because PurchaseTicketFragment_ViewBinding assigns the bound views directly.
     */
    @BindView(R.id.pruchase_activity___offers_listview)
    public ListView availableOfferListView;

    @BindView(R.id.purchase_activity__minus_button)
    public ImageButton removePassengerButton;

    @BindView(R.id.purchase_activity__plus_button)
    public ImageButton addPassengerButton;

    @BindView(R.id.pruchase_activity__next_button)
    public FloatingActionButton nextStepButton;

    @BindView(R.id.purchase_activity__total_passenger)
    public TextView totalTicketNumberTextView;

    @BindView(R.id.pruchase_activity__total_price)
    public TextView totalPriceTextView;

    @BindView(R.id.purchase_activity__progress_layout)
    public LinearLayout progressLayout;

    @BindView(R.id.purchase_activity__coordinate_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.no_offer_layout)
    public LinearLayout noOfferLayout;

    @BindView(R.id.available_offer_layout)
    public RelativeLayout availableOfferLayout;

    /**
     * Set only by showOfferList, which replaces it each time; getSelectedOffer reads it.
     */
    public AvailableOfferListAdapter offerListAdapter;
    public PurchaseListener listener;

    /**
     * The arguments bundle is empty and nothing here reads it.
     */
    public static Fragment newInstance() {
        Bundle bundle = new Bundle();
        Fragment listFragment = new PurchaseTicketFragment();
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Comes before attachView, which uses the injected presenter.
        getComponent(ActivityComponent.class).inject(this);

        // Any other host fails fast. navigateToStep, showOfferList and showOffersLoadError call listener
        // without a null check.
        if (getActivity() instanceof PurchaseListener) {
            listener = (PurchaseListener) getActivity();
        } else {
            throw new RuntimeException("Only PurchaseInterface can create Purchase Fragments");
        }

        purchaseTicketPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment__purchase_ticket, container, false);

        ButterKnife.bind(this, rootView);

        // These need the views that ButterKnife.bind has just set.
        addPassengerButton.setOnClickListener(new AddPassengerClickListener());
        removePassengerButton.setOnClickListener(new RemovePassengerClickListener());
        nextStepButton.setOnClickListener(new NextStepClickListener());

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        purchaseTicketPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with register in onResume, so the presenter gets events only while the fragment
        // is resumed.
        purchaseTicketPresenter.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();

        purchaseTicketPresenter.register();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible() is false before the view is attached, so an early hint is ignored; unlike
        // the terms step, nothing is refreshed and only the grow animation plays.
        if (isVisible() && isVisibleToUser) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.simple_grow_animation);
            nextStepButton.startAnimation(animation);
        }
    }

    @Override
    public void showPrice(int selectedQuantity, float totalPrice) {
        showTicketCount(selectedQuantity);
        showTotalPrice(totalPrice);
    }

    public final void showTicketCount(int selectedQuantity){
        Context context = getActivity();
        // colorResId holds a resolved colour value from ContextCompat.getColor, not a resource id.
        // It is the first format argument and the quantity the second. Html.fromHtml renders any
        // markup in the formatted string as styled text.
        int colorResId = ContextCompat.getColor(context, R.color.app__primary_color);

        String passengerQuantity = String.format(getString(R.string.purchase_activity__ticket_quantity), colorResId, selectedQuantity);
        totalTicketNumberTextView.setText(Html.fromHtml(passengerQuantity));
    }

    public void showTotalPrice(float totalPrice) {
        // The total is the only argument to the resource format string.
        totalPriceTextView.setText(String.format(getString(R.string.purchase_activity__total_to_pay_value), totalPrice));
    }

    @Override
    public void navigateToStep(int quantity) {
        listener.setMessageResId(quantity);
    }

    @Override
    public void showOfferList(List<OfferViewModel> offerViewModels, int selectedQuantity) {
        showTicketCount(selectedQuantity);

        // A new adapter replaces any previous one and receives this fragment as its
        // CheckChangeCallback. The host is told the offers have loaded, the progress layout is
        // hidden, and the list layout is shown.
        offerListAdapter = adapterFactory.createAvailableOfferListAdapter(getActivity(),
                R.id.pruchase_activity___offers_listview, offerViewModels, this);
        availableOfferListView.setAdapter(offerListAdapter);

        listener.onOffersLoaded();
        progressLayout.setVisibility(View.GONE);

        showOffersLayout();
    }

    @Override
    public void showOffersLoadError() {
        // The local variable named listener shadows the field, hence this.listener to reach the
        // host. The host receives a dialog listener that reloads the offers, and the screen
        // switches to the no-offer layout.
        DialogInterface.OnClickListener listener = new ReloadOfferListClickListener();
        this.listener.setNegativeListener(listener);

        showNoOffers();
    }

    @Override
    public void showProgress() {
        // Only showOfferList hides this layout again; showOffersLoadError and showNoActiveOffers
        // leave it as it is.
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMaximumQuantityError() {
        // The maximum and minimum errors and showMessage use the same indefinite, undismissable
        // snackbar and differ only in text.
        alertFactory.createSnackbar(coordinatorLayout, R.string.purchase_activity__ticket_maximum_quantity_error_message,
                Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE).show();
    }

    @Override
    public void showMinimumQuantityError() {
        alertFactory.createSnackbar(coordinatorLayout, R.string.purchase_activity__ticket_minimum_quantity_error_message,
                Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE).show();
    }

    @Override
    public void showNoActiveOffers() {
        showNoOffers();
    }

    /**
     * showOffersLayout and showNoOffers set the same three views to opposite states, so the next
     * button is shown only together with the offer list.
     */
    public final void showOffersLayout(){
        noOfferLayout.setVisibility(View.GONE);
        availableOfferLayout.setVisibility(View.VISIBLE);
        nextStepButton.setVisibility(View.VISIBLE);
    }

    public final void showNoOffers() {
        noOfferLayout.setVisibility(View.VISIBLE);
        availableOfferLayout.setVisibility(View.GONE);
        nextStepButton.setVisibility(View.GONE);
    }

    @Override
    public OfferViewModel getSelectedOffer() {
        // Delegates to the adapter that showOfferList created.
        return offerListAdapter.getSelectedOffer();
    }

    @Override
    public void onCheckChanged() {
        // The adapter calls this when the selected offer changes; the presenter then resets the
        // chosen quantity and refreshes the display.
        purchaseTicketPresenter.resetQuantityAndRefresh();
    }

    @Override
    public void showMessage(int messageId) {
        alertFactory.createSnackbar(coordinatorLayout, messageId, Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE).show();
    }

    /**
     * No bounds are checked here; the presenter has showMaximumQuantityError and
     * showMinimumQuantityError to report them.
     */
    private class AddPassengerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            purchaseTicketPresenter.increaseQuantity();
        }
    }

    private class RemovePassengerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            purchaseTicketPresenter.decreaseQuantity();
        }
    }

    private class NextStepClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            purchaseTicketPresenter.proceedToTerms();
        }
    }

    /**
     * Given to the host in showOffersLoadError. The which value is ignored, so any click it
     * receives reloads the offers through the presenter.
     */
    private class ReloadOfferListClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            purchaseTicketPresenter.loadOffers();
        }

    }

}
