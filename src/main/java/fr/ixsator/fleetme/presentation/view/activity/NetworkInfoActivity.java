/*
 * Shows the about, FAQ or privacy policy page in a WebView, chosen by the NETWORK_PAGE intent
 * extra. onCreate reads that extra, inflates the layout, builds the Dagger component, binds views,
 * injects dependencies, attaches to NetworkInfoPresenter and sets up the WebView with a
 * LoadingWebClient built on the presenter. reset, bind, showInfo and showLoadError switch between
 * loading, loaded and error states, and bind picks the title and URL from the view model according
 * to networkPage. The presenter's register and unregister and the WebView's pause and resume
 * follow the activity lifecycle, and onDestroy detaches the presenter and destroys the WebView.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutItemsType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.model.NetworkInfoViewModel;
import fr.ixsator.fleetme.presentation.presenter.NetworkInfoPresenter;
import fr.ixsator.fleetme.presentation.view.NetworkInfoView;
import fr.ixsator.fleetme.presentation.controller.LoadingWebClient;

import javax.inject.Inject;

public class NetworkInfoActivity extends DrawerLayoutBaseActivity implements NetworkInfoView<NetworkInfoViewModel>, HasComponent<ActivityComponent> {
    // FIELDS DECLARATION //////////////////////////////////////////////////////////////////////////
    @Inject
    public NetworkInfoPresenter networkInfoPresenter;
    /**
     * Used by onBackPressed.
     */
    @Inject
    public Navigator navigator;
    /**
     * Builds the retry snackbar in showLoadError.
     */
    @Inject
    public AlertFactory alertFactory;

    /**
     * Shown by setupWebView and reset, hidden by showInfo.
     */
    @BindView(R.id.activity_networkInfo_progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.networkInfo_web_View)
    public WebView networkInfoWebView;
    /**
     * Parent view the retry snackbar is attached to.
     */
    @BindView(R.id.networkInfo__main_content)
    public RelativeLayout relativeLayout;
    @BindView(R.id.networkInfo_activity__toolbar)
    public Toolbar toolbar;

    /**
     * Built by initComponent and returned by getComponent.
     */
    public ActivityComponent activityComponent;

    /**
     * This must be non-null before bind, because a switch on a null String throws
     * NullPointerException.
     */
    public String networkPage;

    // NON-PUBLIC METHODS //////////////////////////////////////////////////////////////////////////

    private void initComponent() {
        // Build component
        this.activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(this.getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        // Bind views
        ButterKnife.bind(this);

        // Inject dependencies
        this.activityComponent.inject(this);
    }

    /**
     * Runs before setContentView, so it touches only plain fields; it selects the drawer item for
     * the FAQ and privacy pages, while ABOUT_PAGE, any other value or a missing extra leaves
     * currentItemType unchanged.
     */
    public final void readNetworkPage() {
        if (getIntent() != null) {
            networkPage = getIntent().getStringExtra("NETWORK_PAGE");
            // Calling equals on the constant keeps a null extra from throwing here.
            if ("FAQ_PAGE".equals(networkPage)) {
                this.currentItemType = DrawerLayoutItemsType.FAQ;
            } else if ("PRIVACY_POLICY_PAGE".equals(networkPage)) {
                this.currentItemType = DrawerLayoutItemsType.PRIVACY_POLICY;
            }
        }
    }

    /**
     * Needs the bound views and the injected presenter, so onCreate calls it last.
     */
    public final void setupWebView() {
        // Set scrollbar style on WebView
        networkInfoWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Show progress bar
        progressBar.setVisibility(View.VISIBLE);

        // Set Web View Client
        networkInfoWebView.setWebViewClient(new LoadingWebClient(networkInfoPresenter));

        // Enable JavaScript
        networkInfoWebView.getSettings().setJavaScriptEnabled(true);
    }

    // OVERRIDDEN METHODS //////////////////////////////////////////////////////////////////////////

    @Override
    public void onBackPressed() {
        // super is not called, so back always goes to the main activity through the injected
        // navigator.
        navigator.navigateUpToMainActivity(NetworkInfoActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // readNetworkPage comes first; views and the presenter are usable only once initComponent
        // has run.
        super.onCreate(savedInstanceState);

        // Read requested page
        readNetworkPage();

        // Set layout
        setContentView(R.layout.activity__network_info);

        // Init components
        this.initComponent();

        // Set view to presenter
        networkInfoPresenter.setView(this);

        setupToolbarWithMenuIcon(toolbar);

        setupWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove view reference
        networkInfoPresenter.detachView();
        // After destroy the field is nulled, so no later callback may touch networkInfoWebView.
        networkInfoWebView.destroy();
        networkInfoWebView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        networkInfoPresenter.unregister();
        // Pauses the WebView with the activity; onResume resumes it.
        networkInfoWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        networkInfoPresenter.register();

        networkInfoWebView.onResume();
    }

    // INTERFACE: NetworkInfoView OVERRIDDEN METHODS ////////////////////////////////////////////////////

    @Override
    public void reset() {
        // Back to the loading state: spinner shown, WebView invisible until showInfo.
        progressBar.setVisibility(View.VISIBLE);
        networkInfoWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bind(final NetworkInfoViewModel networkInfoViewModel) {
        // Used as is when networkPage matches none of the cases.
        String url = "";
        String title = "";
        switch (networkPage) {
            case "ABOUT_PAGE":
                title = getString(R.string.about_activity__title);
                url = networkInfoViewModel.getNetworkInfo().getAboutUrl();
                break;
            case "FAQ_PAGE":
                title = getString(R.string.faq_activity__title);
                url = networkInfoViewModel.getNetworkInfo().getFaqUrl();
                // With ABOUT_MODE true, the FAQ page is titled with the app name instead.
                if (getIntent().getBooleanExtra("ABOUT_MODE", false)) {
                    title = getString(R.string.app_name);
                }
                break;
            case "PRIVACY_POLICY_PAGE":
                title = getString(R.string.activity_privacy_policy__title);
                url = networkInfoViewModel.getNetworkInfo().getPrivacyPolicyUrl();
                break;
        }

        toolbar.setTitle(title);
        networkInfoWebView.loadUrl(url);
        // Closes the navigation drawer from the start edge once the page is requested.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void showLoadError() {
        // Snackbar of type INFO_UNDISMISSABLE anchored on relativeLayout and built with the
        // presenter.
        alertFactory.createRetrySnackbar(
                relativeLayout,
                networkInfoPresenter,
                AlertType.INFO_UNDISMISSABLE
        ).show();

    }

    @Override
    public void showInfo() {
        // Reverses reset once the page is ready.
        progressBar.setVisibility(View.GONE);
        networkInfoWebView.setVisibility(View.VISIBLE);
    }

    // INTERFACE: HasComponent METHODS /////////////////////////////////////////////////////////////
    @Override
    public ActivityComponent getComponent() {
        // Null until onCreate has run initComponent.
        return this.activityComponent;
    }


}
