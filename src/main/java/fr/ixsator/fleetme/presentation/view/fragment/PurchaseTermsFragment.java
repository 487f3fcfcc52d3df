/*
 * Shows the terms step of a ticket purchase. A WebView loads the terms page, and labels show the
 * chosen offer, its total price and its ticket count. The next button sends the offer choice only
 * when the terms checkbox is ticked. Views are bound in onCreateView, and onActivityCreated then
 * injects collaborators, attaches the fragment to TermsTicketPresenter and sets up the WebView, so
 * it relies on both being done. The presenter drives the screen through the TermsTicketView
 * callbacks, and results reach the host activity through the PurchaseListener it must implement.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.presenter.TermsTicketPresenter;
import fr.ixsator.fleetme.presentation.view.TermsTicketView;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.PurchaseListener;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;

import javax.inject.Inject;

public class PurchaseTermsFragment extends BaseFragment implements TermsTicketView<NetworkInfoViewModel> {

    /**
     * Bound views are public because PurchaseTermsFragment_ViewBinding assigns them directly; they
     * are set by ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.purchase_terms__terms_checkbox)
    public CheckBox termsCheckBox;

    @BindView(R.id.pruchase_terms__offer_title)
    public TextView offerTitle;

    @BindView(R.id.pruchase_terms__total_price)
    public TextView offerTotalPrice;

    @BindView(R.id.pruchase_terms__total_quantity)
    public TextView offerTotalQuantity;

    @BindView(R.id.pruchase_terms__next_button)
    public FloatingActionButton nextStepButton;

    @BindView(R.id.purchase_terms__show_terms)
    public WebView showTermsWebView;

    @BindView(R.id.purchase_terms__coordinate_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.purchase_terms__webview_layout)
    public LinearLayout linearLayout;

    @BindView(R.id.purchase_terms__progressbar)
    public ProgressBar progressBar;

    /**
     * Injected fields are not private because PurchaseTermsFragment_MembersInjector writes them
     * directly; they stay null until the inject call in onActivityCreated.
     */
    @Inject
    public TermsTicketPresenter termsTicketPresenter;

    @Inject
    public AlertFactory alertFactory;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    @Inject
    public WebViewClientFactory webViewClientFactory;

    public PurchaseListener listener;
    /**
     * Null until showChooseOfferProgress first runs; each later call replaces it with whatever the
     * host returns.
     */
    public Dialog loadingDialog;

    /**
     * The arguments bundle is empty and nothing here reads it.
     */
    public static Fragment newInstance() {
        Bundle bundle = new Bundle();
        Fragment listFragment = new PurchaseTermsFragment();
        listFragment.setArguments(bundle);
        return listFragment;
    }

    /**
     * Needs the bound WebView, the injected factory and the injected presenter, which is why
     * onActivityCreated calls it last. The presenter is handed to the factory that builds the
     * WebViewClient, and JavaScript is enabled for the terms page.
     */
    public final void setupWebView() {
        showTermsWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        showTermsWebView.setWebViewClient(webViewClientFactory.createLoadingClient(termsTicketPresenter));
        showTermsWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must come before attachView and setupWebView, which both dereference injected fields.
        getComponent(ActivityComponent.class).inject(this);

        // Any other host fails fast. setChosenOfferIndex, navigateToStep and showChooseOfferProgress all call listener
        // without a null check.
        if (getActivity() instanceof PurchaseListener) {
            listener = (PurchaseListener) getActivity();
        } else {
            throw new RuntimeException("Only PurchaseInterface can create Purchase Fragments");
        }

        termsTicketPresenter.attachView(this);
        setupWebView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment__terms_ticket, container, false);

        ButterKnife.bind(this, rootView);

        nextStepButton.setOnClickListener(new PurchaseTermsFragment.NextStepClickListener());

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is detached before the WebView is destroyed, and the field is then cleared
        // to drop the reference.
        termsTicketPresenter.detachView();
        showTermsWebView.destroy();
        showTermsWebView = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops presenter events and pauses the WebView; onResume undoes both, so the two stay
        // paired across pause and resume.
        termsTicketPresenter.unregisterEventBus();
        showTermsWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers with the presenter again, asks it to refresh, and resumes the WebView that
        // onPause paused.
        termsTicketPresenter.registerAndRefresh();
        showTermsWebView.onResume();
    }

    @Override
    public void showProgress() {
        // INVISIBLE keeps the WebView's layout space, so the page area does not collapse while
        // loading; showTerms reverses both visibilities.
        progressBar.setVisibility(View.VISIBLE);
        showTermsWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible() is false before the view is attached, so a hint that arrives early neither
        // refreshes nor animates nextStepButton.
        if (isVisible() && isVisibleToUser) {

            termsTicketPresenter.refreshDisplay();

            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.simple_grow_animation);
            nextStepButton.startAnimation(animation);
        }
    }

    @Override
    public void showNetworkError() {
        // Only the progress bar is hidden and the WebView keeps its current visibility. The
        // snackbar stays until dismissed and carries a retry listener built around the presenter.
        progressBar.setVisibility(View.GONE);

        RetryUseCaseClickListener listener = clickListenerFactory.createRetryUseCaseListener(termsTicketPresenter);
        Snackbar snackbar = alertFactory.createNetworkErrorSnackbar(linearLayout, R.string.error__network,
                Snackbar.LENGTH_INDEFINITE, AlertType.INFO_DISMISSABLE, listener);
        snackbar.show();
    }

    @Override
    public void showTerms() {
        progressBar.setVisibility(View.GONE);
        showTermsWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChooseOfferProgress() {
        // The dialog comes from the host activity. It is kept in a field so that navigateToStep and
        // showChooseOfferError can dismiss it later.
        loadingDialog = listener.getDialog();
        loadingDialog.show();
    }

    @Override
    public void bind(NetworkInfoViewModel networkInfoViewModel) {
        showTermsWebView.loadUrl(networkInfoViewModel.getNetworkInfo().getTermsUrl());
    }

    @Override
    public void showPrice(String offer, float price, int totalQuantity) {
        offerTitle.setText(offer);
        // The price is the only argument to the resource format string. getQuantityString picks
        // the plural form for totalQuantity and also uses it as the format argument, so 3 tickets
        // select the form for 3, filled with 3.
        offerTotalPrice.setText(String.format(getString(R.string.purchase_terms__total_to_pay), price));
        offerTotalQuantity.setText(getResources().getQuantityString(R.plurals.purchase_terms__total_ticket_quantity,
                totalQuantity, totalQuantity));
    }

    @Override
    public void setChosenOfferIndex(int titleResId) {
        listener.setTitleResId(titleResId);
    }

    @Override
    public void navigateToStep(int countResId) {
        // loadingDialog is still null if showChooseOfferProgress never ran.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Any loading dialog is closed first, then the value goes to the host unchanged as a
        // message resource id.
        listener.setMessageResId(countResId);
    }

    @Override
    public void showChooseOfferError() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }

        String text = getString(R.string.purchase_terms__error_sending_choose_offer_request);
        // Unlike showNetworkError, this snackbar has no retry action and disappears after the long
        // duration; pressing the next button again resends the choice.
        Snackbar snackbar = Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * The presenter is asked to choose the offer only when termsCheckBox is ticked; otherwise a
     * message asks the user to accept the terms and nothing is sent.
     */
    private class NextStepClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (termsCheckBox.isChecked()) {
                termsTicketPresenter.chooseOffer();
            } else {
                String text = getString(R.string.purchase_terms__you_need_to_accept_terms);
                Snackbar snackbar = Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }
    }

}
