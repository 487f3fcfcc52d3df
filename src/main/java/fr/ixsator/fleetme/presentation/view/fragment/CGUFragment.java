/*
 * Shows the terms page in a WebView and lets the user accept it with a checkbox before the
 * validate button is enabled. onCreateView inflates the layout, injects dependencies, binds views
 * and installs the checkbox listener; onActivityCreated then hides the keyboard and configures the
 * WebView. Each resume asks the registration presenter to retry. The view methods it implements
 * load the terms URL, swap the spinner for the page, or show a retry snackbar.
 */
package fr.ixsator.fleetme.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.CguFragmentView;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;

import javax.inject.Inject;

public class CGUFragment extends BaseFragment implements CguFragmentView<NetworkInfoViewModel> {

    /**
     * These injected fields are null until injectViews runs in onCreateView, so no method using
     * them may be called earlier.
     */
    @Inject
    public RegistationPresenter registationPresenter;

    @Inject
    public WebViewClientFactory webViewClientFactory;

    @Inject
    public AlertFactory alertFactory;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    @BindView(R.id.cgu_activity__checkbox)
    public CheckBox acceptedCheckBox;

    @BindView(R.id.cgu_activity__webview)
    public WebView cguWebView;

    @BindView(R.id.cgu_activity__validate)
    public TextView validate;

    @BindView(R.id.cgu_activity__layout_checkbox)
    public LinearLayout checkBoxLinearLayout;

    @BindView(R.id.cgu_activity__progressbar)
    public ProgressBar progressBar;

    @BindView(R.id.cgu_activity__webview_layout)
    public RelativeLayout relativeLayout;

    public CGUFragment() {}

    public static CGUFragment newInstance() {
        return new CGUFragment();
    }

    /**
     * Must run before setupAcceptedListener and configureWebView, which use both the injected
     * services and the bound views.
     */
    public final void injectViews(View rootView){
        getComponent(ActivityComponent.class).inject(this);
        ButterKnife.bind(this, rootView);
    }

    @OnClick(R.id.cgu_activity__validate)
    public void cguValidation() {
        registationPresenter.validateCGU();
    }

    /**
     * Hides the spinner and shows a snackbar on the web view's container whose action is a retry
     * listener built from the presenter.
     */
    public void showNetworkError(){
        progressBar.setVisibility(View.GONE);
        RetryUseCaseClickListener useCaseClickListener = clickListenerFactory.createRetryUseCaseListener(registationPresenter);
        // -2: indefinite display duration
        alertFactory.createNetworkErrorSnackbar(relativeLayout, R.string.error__network, -2, AlertType.INFO_DISMISSABLE, useCaseClickListener).show();
    }

    /**
     * Runs from onActivityCreated, after onCreateView has bound cguWebView and injected the
     * factory; the loading client is given the presenter.
     */
    public final void configureWebView(){
        cguWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        cguWebView.setWebViewClient(webViewClientFactory.createLoadingClient(registationPresenter));
        cguWebView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Shows the spinner until showContent or showNetworkError hides it, and mirrors the checkbox
     * into the button and the presenter: ticking enables validate and sets the accepted flag to
     * true, unticking reverses both.
     */
    public final void setupAcceptedListener() {
        progressBar.setVisibility(View.VISIBLE);
        acceptedCheckBox.setOnCheckedChangeListener((checkBoxView, acceped) -> {
            if(acceped){
                validate.setEnabled(true);
                registationPresenter.setCguAccepted(true);
            }else{
                validate.setEnabled(false);
                registationPresenter.setCguAccepted(false);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = getView();
        // getView can be null here; the keyboard hide is then skipped, but the WebView is still
        // configured.
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
        configureWebView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__cgu, container, false);
        this.injectViews(view);
        setupAcceptedListener();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the WebView must not be used again.
        cguWebView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        cguWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        cguWebView.onResume();
        // Runs on every resume, including the first, so the presenter's work is requested both on
        // first display and after returning to the screen.
        registationPresenter.retry();
    }

    @Override
    public void showNetworkInfo(NetworkInfoViewModel networkInfo) {
        // The spinner stays visible after this until showContent is called.
        cguWebView.loadUrl(networkInfo.getNetworkInfo().getCguUrl());
    }

    @Override
    public void showContent() {
        progressBar.setVisibility(View.GONE);
        cguWebView.setVisibility(View.VISIBLE);
    }
}
