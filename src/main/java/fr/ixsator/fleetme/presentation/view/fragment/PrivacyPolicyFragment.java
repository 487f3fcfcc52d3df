/*
 * Shows a privacy policy page in a WebView and lets the user accept it with a checkbox before
 * registering. onCreateView inflates the layout, injects dependencies, binds views, shows the
 * spinner and wires the checkbox. onActivityCreated then hides the keyboard and configures the
 * WebView with a client built from the registration presenter. The view methods load the policy
 * URL, swap the spinner for the page, or offer a network retry. Every resume calls retry on the
 * presenter, and the validate button calls register; the checkbox keeps the presenter's accepted
 * flag current.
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
import butterknife.Unbinder;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.presenter.RegistationPresenter;
import fr.ixsator.fleetme.presentation.view.PrivacyPolicyFragmentView;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;

import javax.inject.Inject;

/**
 * The view contract is typed on NetworkInfoViewModel, which carries the privacy policy URL read in
 * loadPrivacyPolicy.
 */
public class PrivacyPolicyFragment
        extends BaseFragment
        implements PrivacyPolicyFragmentView<NetworkInfoViewModel> {

    @BindView(R.id.privacy_policy_activity__webview) public WebView privacyPolicyWebView;
    @BindView(R.id.privacy_policy_activity__validate) public TextView validate;
    @BindView(R.id.privacy_policy_activity__checkbox) public CheckBox acceptedCheckBox;
    @BindView(R.id.privacy_policy_activity__layout_checkbox) public LinearLayout checkBoxLinearLayout;
    @BindView(R.id.privacy_policy_activity__progressbar) public ProgressBar progressBar;
    @BindView(R.id.privacy_policy_activity__webview_layout) public RelativeLayout relativeLayout;

    @Inject public RegistationPresenter registationPresenter;
    @Inject public WebViewClientFactory webViewClientFactory;
    @Inject public AlertFactory alertFactory;
    @Inject public ClickListenerFactory clickListenerFactory;

    private Unbinder unbinder;

    public static PrivacyPolicyFragment newInstance() {
        return new PrivacyPolicyFragment();
    }


    public final void inject(View v){
        ActivityComponent component = getComponent(ActivityComponent.class);
        component.inject(this);
        unbinder = ButterKnife.bind(this, v);
    }

    @Override
    public void showNetworkError() {
        // The spinner is hidden so the snackbar is the only feedback. Its retry listener is built
        // from the same presenter the rest of the fragment uses.
        progressBar.setVisibility(View.GONE);
        RetryUseCaseClickListener retryUseCaseListener = clickListenerFactory.createRetryUseCaseListener(registationPresenter);
        // -2: indefinite display duration
        alertFactory.createNetworkErrorSnackbar(relativeLayout, R.string.error__network, -2, AlertType.INFO_DISMISSABLE, retryUseCaseListener).show();
    }

    public final void setupWebView() {
        privacyPolicyWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The client is created from the presenter, and JavaScript is turned on so the policy page
        // can run its scripts.
        privacyPolicyWebView.setWebViewClient(webViewClientFactory.createLoadingClient(registationPresenter));
        privacyPolicyWebView.getSettings().setJavaScriptEnabled(true);
    }

    public final void setupCheckBoxListener() {
        // The spinner is shown while the view is being created and stays until showContent or
        // showNetworkError hides it.
        progressBar.setVisibility(View.VISIBLE);
        acceptedCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Both branches keep the validate button's enabled state and the presenter's accepted
            // flag in step with the checkbox, so unchecking disables validation again.
            if(isChecked) {
                validate.setEnabled(true);
                registationPresenter.setPrivacyPolicyAccepted(true);
            } else {
                validate.setEnabled(false);
                registationPresenter.setPrivacyPolicyAccepted(false);
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This hides the soft keyboard using the fragment view's window token; the call is skipped
        // when getView() returns null.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getView();
        if( v != null ) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        // The WebView is configured here rather than in onCreateView, once injection has already
        // filled webViewClientFactory and the presenter.
        setupWebView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View ret = inflater.inflate(R.layout.fragment__privacy_policy, container, false);

        inject(ret);
        setupCheckBoxListener();

        return ret;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before unbind, because unbinding nulls this field and the
        // reference would be lost.
        privacyPolicyWebView.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed after super.onDestroy(). The field is cleared when the view is unbound, so the
        // WebView may already have been destroyed with its view.
        if (privacyPolicyWebView != null) {
            privacyPolicyWebView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        privacyPolicyWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        privacyPolicyWebView.onResume();
        // The presenter is asked to retry on every resume, including the first, so the work
        // restarts each time the fragment returns to the foreground.
        registationPresenter.retry();
    }

    /**
     * The view binding attaches this to the validate button through a debounced click listener; it
     * starts registration through the presenter.
     */
    @OnClick(R.id.privacy_policy_activity__validate) public void privacyPolicyValidation(){
        registationPresenter.register();
    }

    /** View Methods **/

    @Override
    public void loadPrivacyPolicy(NetworkInfoViewModel networkInfoViewModel) {
        // The URL comes from the model's network info; showContent is what makes the WebView
        // visible.
        privacyPolicyWebView.loadUrl(networkInfoViewModel.getNetworkInfo().getPrivacyPolicyUrl());
    }

    @Override
    public void showContent() {
        progressBar.setVisibility(View.GONE);
        privacyPolicyWebView.setVisibility(View.VISIBLE);
    }

}
