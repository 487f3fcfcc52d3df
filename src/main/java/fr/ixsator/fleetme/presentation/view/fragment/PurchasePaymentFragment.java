/*
 * Hosts a card registration page in a WebView inside a purchase flow and requires the hosting
 * activity to implement PurchaseListener. onActivityCreated injects dependencies and attaches the
 * presenter. Becoming visible to the user resets the WebView and asks the presenter to retry
 * registration with the listener's message id. loadCardRegistrationPage then configures a card
 * registration client watching the callback and error URLs and POSTs the form content. That client
 * gets this fragment as its listener: success or failure finishes the activity, while onPageLoaded
 * blanks the page and shows a payment error dialog. The presenter is registered only between
 * onResume and onPause.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.infrastructure.webview.CardRegistrationWebViewClient;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.model.DisruptedSearchViewModel;
import fr.ixsator.fleetme.presentation.presenter.PurchasePaymentPresenter;
import fr.ixsator.fleetme.presentation.view.PurchasePaymentView;
import fr.ixsator.fleetme.presentation.view.callback.OnReloadWebViewCallback;
import fr.ixsator.fleetme.presentation.view.listener.CardRegistrationWebViewListener;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.OnReloadWebViewClickListener;
import fr.ixsator.fleetme.presentation.view.listener.PurchaseListener;
import fr.ixsator.fleetme.presentation.view.listener.SimpleDialogClickListener;

import java.nio.charset.Charset;

import javax.inject.Inject;

public class PurchasePaymentFragment extends BaseFragment implements PurchasePaymentView, CardRegistrationWebViewListener, OnReloadWebViewCallback {

    /**
     * Tag for the lifecycle log messages below.
     */
    public static final String TAG = "PurchasePaymentFragment";

    @BindView(R.id.payment_activity__webview) public WebView webView;
    @BindView(R.id.payment_activity_progress_bar) public ProgressBar progressLayout;

    @Inject public PurchasePaymentPresenter purchasePaymentPresenter;
    @Inject public WebViewClientFactory webViewClientFactory;
    @Inject public ClickListenerFactory clickListenerFactory;
    @Inject public DialogBoxFactory dialogBoxFactory;
    @Inject public Navigator navigator;
    @Inject public LoggerWrapper logger;
    @Inject public UserPreferences userPreferences;

    /**
     * This stays null unless set from outside; onPageLoaded passes it to the return-ticket dialog
     * listener.
     */
    public DisruptedSearchViewModel disruptedSearchViewModel = null;
    public PurchaseListener purchaseListener;


    /**
     * A static accessor the inner dialog listener uses to read the fragment's purchase listener.
     */
    public static PurchaseListener getPurchaseListener(PurchasePaymentFragment fragment) {
        return fragment.purchaseListener;
    }

    /**
     * This returns a framework Fragment with an empty argument bundle; no arguments are read back.
     */
    public static Fragment newInstance() {

        Bundle args = new Bundle();

        Fragment fragment = new PurchasePaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showPaymentErrorDialog() {
        // No dialog is shown here; the activity gets a positive-button listener that re-requests
        // card registration with the activity's message id.
        purchaseListener.setPositiveListener(new ReloadPaymentViewClickListener());
    }

    @Override
    public void loadCardRegistrationPage(String content, String url, String callBackUrl, String errorurl) {
        progressLayout.setVisibility(View.GONE);
        // The client is configured before posting so the callback and error patterns are in place
        // for the first navigation. With null content the WebView is set up but nothing loads, and
        // the progress bar is already hidden. The content is sent as a UTF-8 POST body to url.
        configureWebView(callBackUrl, errorurl);
        if( content != null )
            webView.postUrl(url, content.getBytes(Charset.forName("UTF-8")));
    }

    /****************************************************************/
    /********** DialogBox Listeners ********************************/
    /****************************************************************/

    private class ReloadPaymentViewClickListener implements  DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // This re-runs card registration with the message id read from the activity at click
            // time.
            purchasePaymentPresenter.addCard(getPurchaseListener(PurchasePaymentFragment.this).getMessageResId());
        }
    }

    @Override
    public void onReloadWebView() {
        // A reload request is handled as a back press, leaving the next step to the activity.
        getActivity().onBackPressed();
    }

    @Override
    public void onCardRegistered() {
        // Success and failure both close the hosting activity.
        getActivity().finish();
    }

    @Override
    public void onCardRegistrationFailed() {
        getActivity().finish();
    }

    public final void resetWebView(){
        progressLayout.setVisibility(View.VISIBLE);
        // Loading about:blank removes the previous registration page while the progress bar shows
        // during the reload.
        webView.loadUrl("about:blank");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection happens here, so injected fields stay null until the activity is created.
        getComponent(ActivityComponent.class).inject(this);

        // This fails fast if the host activity cannot act as the PurchaseListener that the dialog
        // and visibility code rely on.
        if (!(getActivity() instanceof PurchaseListener)){
            throw new RuntimeException("Only PurchaseInterface can create Purchase Fragments");
        }
        purchaseListener = (PurchaseListener) getActivity();

        // The view is attached last, once the purchase listener is available.
        purchasePaymentPresenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment__payment_ticket, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.i(TAG, "onDestroy");
        // The presenter is detached before the WebView is destroyed at the end of the fragment's
        // life.
        purchasePaymentPresenter.detachView();
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        logger.i(TAG, "onPause");
        // This is paired with register in onResume, so the presenter stays registered only while
        // the fragment is in the foreground.
        purchasePaymentPresenter.unregister();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.i(TAG, "onResume");
        purchasePaymentPresenter.register();
        webView.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // setUserVisibleHint can arrive before the view exists or while the fragment is hidden, so
        // isVisible() limits the reset and retry to a fragment that is added and shown. Example: a
        // pager shows the page with its view created, so the WebView is blanked and registration
        // is re-requested with the activity's message id.
        if (isVisible() && isVisibleToUser) {
            resetWebView();
            int messageId = purchaseListener.getMessageResId();
            purchasePaymentPresenter.retryRegistration(messageId);
        }
    }






    public final void configureWebView(String callbackUrl, String errorUrl) {

        // A fresh client is built on every load, with the activity, the navigator and this
        // fragment as its registration listener. It is then given the callback and error URLs to
        // watch.
        CardRegistrationWebViewClient webViewClient = webViewClientFactory.createCardRegistrationClient(getActivity(), navigator, this);
        webViewClient.setUrlPatterns(callbackUrl, errorUrl);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());
        // Cache, form data, history, SSL choices and find matches are cleared so nothing from an
        // earlier card entry carries into this page.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        webView.clearMatches();
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    public void onPageLoaded() {
        // The WebView is blanked with empty HTML before the payment error dialog appears. The
        // dialog's reload listener gets this fragment as its callback, and its return-ticket
        // listener gets disruptedSearchViewModel.
        webView.loadData("","text/html", "UTF-8");
        OnReloadWebViewClickListener reloadListener = clickListenerFactory.createReloadWebViewClickListener(this);
        SimpleDialogClickListener returnTicketListener = clickListenerFactory.createSimpleDialogListener(getActivity(), true, disruptedSearchViewModel);
        dialogBoxFactory.createPaymentErrorDialog(getActivity(), reloadListener, returnTicketListener).show();
    }

}
