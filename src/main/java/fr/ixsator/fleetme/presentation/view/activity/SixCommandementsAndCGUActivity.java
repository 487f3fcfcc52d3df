/*
 * Shows a web page whose address comes from a NetworkInfoViewModel inside a drawer screen, with a
 * progress bar until loading ends and a retry snackbar on network error. onCreate inflates the
 * layout, binds the views, injects dependencies, attaches the presenter, sizes the container and
 * sets up the WebView with a loading client built around the presenter. From then on the presenter
 * drives the view through bind, showProgress, showPage and showNetworkError. It is registered on
 * the event bus only between onResume and onPause.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.presenter.SixCommandementsAndCguPresenter;
import fr.ixsator.fleetme.presentation.view.SixCommandementsAndCguView;
import fr.ixsator.fleetme.presentation.view.listener.RetryUseCaseClickListener;

import javax.inject.Inject;

public class SixCommandementsAndCGUActivity extends DrawerLayoutBaseActivity
        implements SixCommandementsAndCguView<NetworkInfoViewModel>, HasComponent<ActivityComponent> {

    @Inject
    public SixCommandementsAndCguPresenter sixCommandementsAndCguPresenter;
    @Inject
    public Navigator navigator;
    @Inject
    public AlertFactory alertFactory;
    @Inject
    public WebViewClientFactory webViewClientFactory;
    @BindView(R.id.six_commandement_and_cgu_activity__toolbar)
    public Toolbar toolbar;
    @BindView(R.id.six_commandement_and_cgu_activity__web_view)
    public WebView cguWebView;
    @BindView(R.id.six_commandement_and_cgu_activity__progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.six_commandements_and_cgu__sliding_layout)
    public RelativeLayout relativeLayout;

    @BindView(R.id.commandm_activity__title_id)
    public TextView commandmentsTitle;

    /**
     * Built in initComponent and handed out through getComponent; it is null until onCreate has
     * run.
     */
    public ActivityComponent activityComponent;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initComponent, because view binding there looks the views
        // up in the content view.
        setContentView(R.layout.activity__six_commandements_and_cgu);
        // Injection has to come before attachView and setupWebView, which use the injected
        // presenter and the client factory.
        initComponent();
        sixCommandementsAndCguPresenter.attachView(this);
        toolbar.setTitle(getString(R.string.main_activity__title));
        // The bar starts visible so a spinner shows before the presenter's first showProgress or
        // showPage call.
        progressBar.setVisibility(View.VISIBLE);
        setupToolbarWithMenuIcon(toolbar);
        adjustLayoutHeight();
        setupWebView();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the WebView is destroyed. The field is then null, so no
        // view method may be called on this activity afterwards.
        sixCommandementsAndCguPresenter.detachView();
        cguWebView.destroy();
        cguWebView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Event-bus registration is paired with onResume, so presenter events reach this view only
        // while it is in the foreground.
        sixCommandementsAndCguPresenter.unregisterEventBus();
        cguWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        sixCommandementsAndCguPresenter.registerEventBus();
        cguWebView.onResume();
    }

    @Override
    public void bind(NetworkInfoViewModel networkInfoViewModel) {
        // Loads the terms address held in the view model's network info. The progress bar is left
        // as it is until showPage or showNetworkError runs.
        cguWebView.loadUrl(networkInfoViewModel.getNetworkInfo().getCguUrl());
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the WebView's space in the layout while the page loads.
        cguWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPage() {
        progressBar.setVisibility(View.GONE);
        cguWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkError() {
        progressBar.setVisibility(View.GONE);
        // The snackbar's action re-runs the presenter's use case through this listener. With
        // LENGTH_INDEFINITE the snackbar stays until it is dismissed.
        RetryUseCaseClickListener clickListener = clickListenerFactory.createRetryUseCaseListener(sixCommandementsAndCguPresenter);
        alertFactory.createNetworkErrorSnackbar(relativeLayout,
                R.string.error__network,
                Snackbar.LENGTH_INDEFINITE,
                AlertType.INFO_DISMISSABLE,
                clickListener)
                .show();

    }

    private void initComponent() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        // Views are bound before inject, so both are ready once this returns.
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }


    /**
     * Sizes the container to the screen height minus the toolbar and one and a half title heights.
     * For example, a 1920 px screen, a 168 px toolbar and a 100 px title give 1920 - (168 + 150) =
     * 1602 px. Heights are read from layout params, so they count as pixels only when declared as
     * fixed sizes.
     */
    public final void adjustLayoutHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Toolbar height
        int toolbarHeight  = toolbar.getLayoutParams().height;
        // Commandments text header
        int titleHeight = commandmentsTitle.getLayoutParams().height;
        // Device height
        int deviceHeight = Math.round(displayMetrics.heightPixels);
        // RelativeLayout params
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.height = Math.round(deviceHeight - (toolbarHeight + (1.5f * titleHeight)));
        relativeLayout.setLayoutParams(layoutParams);
    }

    public final void setupWebView() {
        cguWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        // The presenter is passed to the factory so the client it builds can work with it. That
        // client replaces the WebView's default one.
        cguWebView.setWebViewClient(webViewClientFactory.createLoadingClient(sixCommandementsAndCguPresenter ));
        // JavaScript is turned on for the pages that bind loads later.
        cguWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Back always goes up to the main activity rather than returning to the previous screen.
        navigator.navigateUpToMainActivity(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }
}
