/*
 * Base for screens hosted inside the navigation drawer. onCreate injects dependencies first,
 * because the overridden setContentView uses several injected fields; subclasses must therefore
 * call setContentView after super.onCreate. setContentView wraps the subclass layout in the drawer
 * layout and sets the drawer up. Drawer taps reach onNavigationItemSelected. There, the item maps
 * to a DrawerLayoutItemsType, and the method launches the driver app or its store page, sends a
 * logged-out user to login, or starts the item's activity. The presenter is attached on each
 * resume and detached on destroy.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.ImageHandler;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutFactory;
import fr.ixsator.fleetme.presentation.infrastructure.drawer.DrawerLayoutItemsType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.presenter.DrawerLayoutPresenter;
import fr.ixsator.fleetme.presentation.view.custom.CustomDrawerLayout;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Inject;

/**
 * Base activity wrapping its content in the navigation drawer layout, provides a method to create a toolbar with a
 * menu icon.
 */
public abstract class DrawerLayoutBaseActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Inject
    public DrawerLayoutPresenter drawerLayoutPresenter;

    @Inject
    public DrawerLayoutFactory drawerLayoutFactory;

    @Inject
    public LayoutInflater layoutInflater;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    @Inject
    public ImageHandler imageHandler;

    @Inject
    public UserPreferences userPreferences;

    @Inject
    public Navigator navigator;

    /**
     * Passed to drawerLayout.setUp in setContentView, so a subclass must assign it before calling
     * setContentView for it to take effect.
     */
    public DrawerLayoutItemsType currentItemType = DrawerLayoutItemsType.DEFAULT;

    public ActivityComponent activityComponent;
    /**
     * Null until setContentView runs; the drawer handlers, setupDrawer and selectDrawerItem all
     * dereference it.
     */
    public CustomDrawerLayout drawerLayout;

    // ==============================================================
    //
    // LIFE CYCLE
    //
    // ==============================================================

    /**
     * Initiates Dagger dependencies.
     */
    private void initComponent() {
        this.activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();
        // Must complete before setContentView, which reads layoutInflater, drawerLayoutFactory,
        // imageHandler, userPreferences and clickListenerFactory.
        this.activityComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of attachPresenter, which onResume calls.
        drawerLayoutPresenter.detachView();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The numeric shortcut character becomes the type code. For example, shortcut '3' becomes
        // "3", then 3, then fromCode(3). Each drawer item therefore needs a digit shortcut; any
        // other character makes parseInt throw NumberFormatException.
        DrawerLayoutItemsType type = DrawerLayoutItemsType.fromCode(Integer.parseInt(String.valueOf(item.getNumericShortcut())));

        if (DrawerLayoutItemsType.DRIVER_APP.equals(type)) {
            String packageName = getString(R.string.driver_app_package_name);
            // If the package is installed, it is launched directly. Otherwise its store page is
            // opened.
            if (isPackageInstalled(this, packageName))
                startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
            else {
                try {
                    // The package name is appended to the market endpoint string to form the URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.driver_app_endpoint_market) + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    // Reached only when no installed app can handle the market URI. The http
                    // endpoint plus package name is then opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.driver_app_endpoint_http) + packageName)));
                }
            }
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }


        // Items that require login are blocked for a user who is not connected; this branch leaves
        // the drawer open.
        if (type.getRequiresLogin() && !userPreferences.isConnected()) {
            navigator.navigateToLoginActivity(this, Boolean.FALSE, null);
        } else {
            Class activityClass = type.getActivityClass();
            Intent intent = new Intent(this, activityClass);

            // FAQ and PRIVACY_POLICY open the same kind of page, and the NETWORK_PAGE extra tells
            // it which one to load. Other items get no extra.
            if (DrawerLayoutItemsType.FAQ.equals(type)) {
                intent.putExtra("NETWORK_PAGE", "FAQ_PAGE");
            } else if (DrawerLayoutItemsType.PRIVACY_POLICY.equals(type)) {
                intent.putExtra("NETWORK_PAGE", "PRIVACY_POLICY_PAGE");
            }

            startActivity(intent);
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // In drawer screens, home toggles the drawer instead of going back.
                drawerLayout.toggleDrawer();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        drawerLayoutPresenter.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        drawerLayoutPresenter.startListening();
        // Called on every resume, while detachView runs only in onDestroy.
        attachPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because the action bar is only present once a subclass has called
        // setupActionBar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    /**
     * Customizes the action bar to contain a menu icon
     *
     * @param toolbar The toolbar to set up
     */
    public void setupToolbarWithMenuIcon(Toolbar toolbar) {
        // With the menu icon, the home press goes to onOptionsItemSelected, which toggles the
        // drawer.
        toolbar.setNavigationIcon(R.drawable.ic_menu_light);
        setupActionBar(toolbar);
    }

    /**
     * Refreshes the drawer with data from the user preferences.
     */
    public void setupDrawer() {
        // Requires setContentView to have created drawerLayout.
        this.drawerLayout.refreshProfile(this.userPreferences);
    }

    /**
     * Attaches the activity to the presenter.
     *
     * @param view the activity to attach
     */
    public void attachPresenter(DrawerLayoutBaseActivity view) {
        drawerLayoutPresenter.attachView(view);
    }

    /**
     * Sets the number of bookings shown in the drawer.
     *
     * @param bookingNumbers The number of current bookings.
     */
    public void selectDrawerItem(int bookingNumbers) {
        drawerLayout.setBookingsNumber(bookingNumbers);
    }

    /**
     * Inflates the base drawer layout, adds the given content to it and sets the drawer up
     *
     * @param layoutResID The resource id of the desired content
     */
    @Override
    public void setContentView(int layoutResID) {
        // The drawer base layout becomes the activity's content; the subclass layout is then
        // nested inside it.
        super.setContentView(R.layout.activity__base_drawerlayout);
        // Inflated with no parent and not attached, because it is added to the drawer by hand on
        // the next lines.
        View view = layoutInflater.inflate(layoutResID, null, false);
        drawerLayout = (CustomDrawerLayout) findViewById(R.id.drawer_layout__base);
        // Index 0 puts the content before the children already defined in the base layout.
        drawerLayout.addView(view, 0);
        drawerLayout.setUp(this, this.drawerLayoutFactory, currentItemType, imageHandler, userPreferences, clickListenerFactory);
    }

    /**
     * Tests if a package is installed
     *
     * @param packageName the name of the desired package
     * @return boolean true if the package is installed, false otherwise
     */
    public final boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags of 0 request no extra data. A NameNotFoundException means the package is not
            // installed.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
