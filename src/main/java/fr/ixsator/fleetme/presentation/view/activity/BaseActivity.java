/*
 * Base class for the app's screens that sets up each one and manages its dialogs and permission
 * results. onCreate builds the Dagger activity component and injects the fields, then rescales
 * display metrics, attaches the presenter and sends an analytics event. onResume attaches and
 * registers the presenter again, onPause closes dialog and unregisters, and onDestroy closes both
 * dialogs and lets the presenter clean up. Dialogs use two slots: showDialog and
 * showPermissionDialog fill dialog, while requestPermission fills permissionDialog. A permission
 * result that is not fully granted reopens the permission request dialog for the matching
 * PermissionType.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.GoogleApiAvailability;

import fr.ixsator.fleetme.presentation.FleetMeApplication;
import fr.ixsator.fleetme.presentation.controller.AnalyticsController;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.fleetme.presentation.infrastructure.service.BackgroundLocationService;
import fr.ixsator.fleetme.presentation.presenter.BaseActivityPresenter;
import fr.ixsator.fleetme.presentation.view.BaseActivityView;
import fr.ixsator.fleetme.presentation.view.fragment.FragmentType;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.RequestPermissionClickListener;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements BaseActivityView, HasComponent<ActivityComponent> {

    /**
     * Set only at the end of onCreate, so it stays null until then.
     */
    public GoogleApiAvailability googleApiAvailability;
    /**
     * Holds only the latest dialog from showDialog or showPermissionDialog. A new call replaces
     * the reference without closing the old dialog, and dismissDialog closes only the one held
     * now.
     */
    public Dialog dialog;
    public Dialog permissionDialog;
    /**
     * Built by initDependencyInjection and handed out by getComponent. It stays null until
     * onCreate runs.
     */
    public ActivityComponent activityComponent;
    /**
     * Written only by onRequestPermissionsResult, so it reflects the most recent result and is
     * false before any result arrives.
     */
    public boolean permissionsGranted = false;

    //region ATTRIBUTES INJECTED =======================================

    @Inject
    public PermissionsController permissionsController;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    @Inject
    public DialogBoxFactory dialogBoxFactory;

    @Inject
    public Navigator navigator;

    @Inject
    public AlertFactory alertFactory;

    /**
     * Every lifecycle callback here uses it, so the injection in onCreate must come before any of
     * them runs.
     */
    @Inject
    public BaseActivityPresenter baseActivityPresenter;

    @Inject
    public AnalyticsController analyticsController;

    //endregion

    //region LIFECYCLE - ForegroundView =======================================

    @Override
    public void onPause() {
        super.onPause();
        // Closes only dialog. permissionDialog is left up.
        dismissDialog();
        // Pairs with register in onResume, so the presenter stays registered only while the screen
        // is in the foreground.
        baseActivityPresenter.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches again on every resume, not just in onCreate, so the presenter points at this
        // instance before register is called.
        baseActivityPresenter.attachView(this);
        baseActivityPresenter.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        // Runs after both dialogs are closed, so the presenter's cleanup is the last step of
        // destruction.
        baseActivityPresenter.onDestroy();
    }

    //endregion

    //region INIT ======================================================================

    public final void initDependencyInjection() {
        // Builds the component from the application's root component plus a module wrapping this
        // activity, then injects this instance. Every injected field is null until this has run.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();
        activityComponent.inject(this);
    }

    /**
     * Replaces the system scaling with one derived from the screen's horizontal physical dpi. For
     * example, xdpi 320 gives density 2.0, scaledDensity 2.0 and densityDpi 320. xdpi 403.4 gives
     * density 2.52 and densityDpi 403, because the int cast truncates.
     */
    public void applyDisplayScaling() {
        Configuration configuration = getResources().getConfiguration();
        DisplayMetrics dm = new DisplayMetrics();

        // A fixed font scale of 1 means the user's system text size setting has no effect on this
        // app's text.
        configuration.fontScale = 1;

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        dm.density = dm.xdpi / 160.0f;
        // With scaledDensity equal to density, sp units scale exactly like dp units.
        dm.scaledDensity = dm.density;
        configuration.densityDpi = (int) dm.xdpi;

        // onCreate calls this before a subclass calls setContentView (as BookingBriefingActivity
        // does), so layouts inflated later use these metrics.
        getBaseContext().getResources().updateConfiguration(configuration, dm);
        Log.d("SCALING", dm.toString() + " | FONT SCALE : " + configuration.fontScale + " | DENSITY DPI : " + configuration.densityDpi);
    }

    //endregion

    //region ACTIVITY ACTION NOT IN BASE VIEW =======================================

    public void checkPermission(PermissionType permissionType) {
        // Passes this activity to the controller, which is what lets the outcome come back through
        // onRequestPermissionsResult.
        permissionsController.requestPermission(this, permissionType);
    }

    /**
     * If a fragment is already registered under the type's tag, it is reused and the fragment
     * passed in is ignored. commit is asynchronous, and it throws IllegalStateException if called
     * after the activity state has been saved.
     */
    public void replaceFragment(@IdRes int destinationId, Fragment fragment, FragmentType fragmentType) {
        Fragment oldFragment = getFragmentManager().findFragmentByTag(fragmentType.getTag());
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (oldFragment != null) {
            fragmentTransaction.replace(destinationId, oldFragment, fragmentType.getTag());
        } else {
            fragmentTransaction.replace(destinationId, fragment, fragmentType.getTag());
        }
        fragmentTransaction.commit();
    }

    /**
     * Makes the toolbar this activity's action bar, with its navigation icon shown as the home
     * button, so a tap on it arrives in onOptionsItemSelected as android.R.id.home.
     */
    public void setupActionBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    //endregion

    //region VIEW ACTION =======================================
    public void requestPermission(PermissionType permissionType) {
        // Kept apart from dialog, so dismissDialog in onPause leaves it up (nothing asks again on
        // resume); onDestroy closes it.
        RequestPermissionClickListener listener = clickListenerFactory.createRequestPermissionListener(this, permissionType);
        // Title and message come from the type's own resources. A second call replaces the
        // reference, so only the latest permission dialog is closed in onDestroy.
        permissionDialog = dialogBoxFactory.createPermissionRequestDialog(this, permissionType, permissionType.getTitleResId(), permissionType.getMessageResId(), listener);
        permissionDialog.show();
    }


    public void showDialog(Activity context, String title, String message, DialogBoxType type) {
        // The context passed in hosts the dialog and may be a different activity from this one,
        // yet the dialog is still stored here and closed in onPause.
        dialog = dialogBoxFactory.createProgressDialog(context, title, message, type);
        dialog.show();
    }

    public void showPermissionDialog(Activity context, PermissionType permissionType, String title, String message, DialogBoxType type, DialogInterface.OnClickListener clickLister) {
        // Unlike requestPermission, this dialog goes into dialog, so it is closed in onPause.
        dialog = dialogBoxFactory.createPermissionDialog(context, title, message, type, permissionType, clickLister);
        dialog.show();
    }

    @Override
    public void showLoading() {
        navigator.navigateToLoginActivityForObsoleteVersion(this);
    }

    @Override
    public void hideLoading() {
        navigator.navigateToLoginActivity(this, true, null);
    }

    /**
     * Does nothing before the first dialog exists. The reference is kept after dismissing.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    //endregion

    //region FOREGROUND LOCATION MANIPULATION =======================================
    public void startLocationService() {
        // Uses the application context so the Intent holds no reference to this activity. Calling
        // it again while the service runs redelivers the Intent rather than creating a second
        // instance.
        Intent locationUpdateService = new Intent(getApplicationContext(), BackgroundLocationService.class);
        startService(locationUpdateService);
    }

    public void stopLocationService() {
        // Stop the backgroundLocationService
        Intent locationUpdateService = new Intent(getApplicationContext(), BackgroundLocationService.class);
        stopService(locationUpdateService);
    }
    //endregion

    //region OTHERS =======================================
    /**
     * Get the root component for dependency injection in the UI.
     *
     * @return {@link ApplicationComponent}
     */
    public ApplicationComponent getApplicationComponent() {
        // The cast throws ClassCastException if the application object is not a
        // FleetMeApplication.
        return ((FleetMeApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Get an Activity module for dependency injection.
     *
     * @return {@link ActivityModule}
     */
    public ActivityModule createActivityModule() {
        // Subclasses that build their own component, such as BookingBriefingActivity, reuse this
        // module.
        return new ActivityModule(this);
    }

    @Override
    public ActivityComponent getComponent() {
        // Subclasses may override this to return a component of their own.
        return activityComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come right after super, because the presenter and analyticsController used below
        // are injected here.
        initDependencyInjection();

        applyDisplayScaling();

        baseActivityPresenter.attachView(this);
        // The event name is the runtime subclass name, for example "BookingBriefingActivity".
        analyticsController.sendEvent(getClass().getSimpleName());

        this.googleApiAvailability = GoogleApiAvailability.getInstance();
    }

    public int getScreenMinDimension() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Returns the shorter side in pixels. For example, 1080x1920 gives 1080, and a square
        // screen gives y.
        return size.x < size.y ? size.x : size.y;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Starts as false for an empty grantResults array, which counts as not granted. A single
        // denial clears it.
        permissionsGranted = grantResults.length > 0;
        // For example, {GRANTED, DENIED} stops at the second entry with the flag false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
                break;
            }
        }
        // Any denial, or an empty result, shows the request dialog again for the type matched from
        // requestCode. A full grant shows nothing.
        if (!permissionsGranted) {
            requestPermission(PermissionType.fromRequestCode(requestCode));
        }
    }

    public boolean arePermissionsGranted() {
        return permissionsGranted;
    }

    //endregion
}
