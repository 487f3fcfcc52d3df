/*
 * Opening screen that checks the location permission and confirms Google Play services are
 * present. After a 2000 ms pause it sends the user to the wizard on first start, or lets the
 * presenter choose the next screen. onCreate injects dependencies, attaches the presenter and
 * starts the permission check; onResume re-checks Play services and, when they are present,
 * schedules the delayed navigation on a Handler. The Play services error dialog is created once
 * and reused; it reports back through onActivityResult with request code 1, or through the cancel
 * callback, which finishes the activity. Refused permissions end the process.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.fleetme.presentation.infrastructure.preference.UserPreferences;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.model.SplashScreenActivityViewModel;
import fr.ixsator.fleetme.presentation.presenter.SplashScreenPresenter;
import fr.ixsator.fleetme.presentation.view.SplashScreenView;
import fr.ixsator.fleetme.presentation.view.callback.GooglePlayServiceDialogCancelCallback;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;
import fr.ixsator.fleetme.presentation.view.listener.GooglePlayServiceDialogCancelClickListener;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity
        implements SplashScreenView<SplashScreenActivityViewModel>,
                    HasComponent<ActivityComponent>,
                    GooglePlayServiceDialogCancelCallback {
    public static final String TAG = "FLEETME " + SplashScreenActivity.class.getSimpleName();
    /* UI*/
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.image_splashscreen)
    public ImageView imageBackground;
    /* Injected members*/
    @Inject
    public SplashScreenPresenter splashScreenPresenter;
    @Inject
    public Navigator navigator;
    @Inject
    public LoggerWrapper logger;
    @Inject
    public UserPreferences userPreferences;
    @Inject
    public ClickListenerFactory clickListenerFactory;
    @Inject
    public AlertFactory alertFactory;
    /* Member */
    public Dialog playServicesErrorDialog;
    public ActivityComponent activityComponent;
    /**
     * Set to true once checkPlayServices sees SUCCESS and never reset in this class.
     * onGooglePlayServiceDialogCancelled finishes the activity only while it is false.
     */
    public boolean playServicesAvailable;
    /**
     * Created in the constructor, so it posts to the looper of the thread that constructs the
     * activity.
     */
    public Handler handler;
    /**
     * Runs navigateNext2. hideLoading posts it and onDestroy removes it, so it cannot fire after
     * the activity is gone.
     */
    public Runnable delayedNavigation;




    public SplashScreenActivity() {
        playServicesAvailable = false;
        handler = new Handler();
        delayedNavigation = new Runnable() {
            @Override
            public void run() {
                navigateNext2();
            }
        };
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__splashscreen);
        initInjection();

        logger.info(TAG, "onCreate");
        splashScreenPresenter.attachView(this);
        imageBackground.setVisibility(View.VISIBLE);
        // Starts the location permission check right after the presenter is attached. The reply
        // for that request code is handled in onRequestPermissionsResult.
        checkPermission(PermissionType.LOCATION);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.info(TAG, "onDestroy");
        // Cancels any pending navigation so navigateNext2 never runs on a destroyed activity.
        handler.removeCallbacks(delayedNavigation);
        splashScreenPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        logger.info(TAG, "onPause");
        splashScreenPresenter.unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.info(TAG, " onResume");
        splashScreenPresenter.registerEventBus();
        // Play services are checked on every resume, which also shows the error dialog again if it
        // is not on screen. Only success schedules navigation.
        if(checkPlayServices())
            hideLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a LOCATION reply with permissions granted goes on to the presenter. Any other
        // request code, or a refusal, finishes the activity and kills the process.
        if(requestCode == PermissionType.LOCATION.getRequestCode() && arePermissionsGranted())
            splashScreenPresenter.showErrorScreen();
        else {
            finish();
            // killProcess ends the whole app process, not just this activity.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void showLoading() {
        // Opens the main activity through the navigator; nothing is drawn here.
        navigator.navigateToMainActivity(this);
    }

    @Override
    public void navigateToConfirmNumber() {
        navigator.navigateToConfirmNumberActivity(this, false);
    }

    @Override
    public void hideLoading() {
        // Navigates 2000 ms later, and only when permissions are granted. Each call replaces any
        // run still pending, so only one navigation is ever queued.
        if (arePermissionsGranted()) {
            handler.removeCallbacks(delayedNavigation);
            handler.postDelayed(delayedNavigation, 2000);
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    private void initInjection() {
        activityComponent = DaggerActivityComponent.builder().applicationComponent(this.getApplicationComponent())
                .activityModule(createActivityModule())
                .build();

        ButterKnife.bind(this);
        activityComponent.inject(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one given to getErrorDialog in checkPlayServices, so this branch
        // handles the return from resolving the Play services problem. Other codes, and non-OK
        // results, are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (playServicesErrorDialog != null && playServicesErrorDialog.isShowing())
                        playServicesErrorDialog.dismiss();
                    // hideLoading still requires granted permissions before it queues navigation.
                    hideLoading();
                }
        }
    }



    /**
     * Called when the user cancel the Google Play Service error dialog
     */
    @Override
    public void onGooglePlayServiceDialogCancelled() {
        // A cancel after Play services were once found does nothing. Otherwise a long toast
        // explains the problem and the activity finishes.
        if (!playServicesAvailable) {
            alertFactory.makeToast(this,
                    getString(R.string.splashscreen_activity__playservice_error_message),
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /* Checks that Google Play services is available.*/
    public boolean checkPlayServices() {
        // Returns true only for SUCCESS. Any other status is logged and returns false, and a
        // dialog is shown only when the error is user-resolvable.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int servicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (servicesAvailable == ConnectionResult.SUCCESS) {
            playServicesAvailable = true;
            return true;
        }
        Logger.createLogger().log("SplashScreenActivity.checkGooglePlayServicesAvailable #170 Play Services not available: " + googleApiAvailability.getErrorString(servicesAvailable));
        if (googleApiAvailability.isUserResolvableError(servicesAvailable)) {
            // The dialog and its cancel listener are built once and reused, so repeated resumes
            // show the same dialog instead of stacking new ones.
            if (playServicesErrorDialog == null) {
                GooglePlayServiceDialogCancelClickListener onCancelListener = clickListenerFactory.createGooglePlayServiceDialogCancelListener(this);
                playServicesErrorDialog = googleApiAvailability.getErrorDialog(this, servicesAvailable, 1);
                // Outside taps do not cancel it. A cancel still reaches the listener, which was
                // given this activity as its callback.
                playServicesErrorDialog.setCanceledOnTouchOutside(false);
                playServicesErrorDialog.setOnCancelListener(onCancelListener);
            }
            // Avoids calling show on a dialog that is already on screen.
            if (!playServicesErrorDialog.isShowing())
                playServicesErrorDialog.show();
        }
        return false;
    }

    /**
     * Picks the next screen once the 2000 ms delay ends: the wizard on first start, otherwise the
     * presenter's startup navigation.
     */
    public void navigateNext2() {
        if (userPreferences.isApplicationFirstStart()) {
            navigator.navigateToWizardActivity(this);
        } else {
            splashScreenPresenter.navigateOnStartup();
        }
    }
}
