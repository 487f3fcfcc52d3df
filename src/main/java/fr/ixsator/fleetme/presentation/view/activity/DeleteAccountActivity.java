/*
 * Screen for confirming account deletion. The validate button asks the injected presenter to
 * delete the account. The presenter answers through showDeleteProgress, hideDeleteProgress,
 * showMessage and navigateToLoginAfterDeletion. Lifecycle callbacks keep the presenter in step:
 * setView in onCreate, listening between onResume and onPause, and detachView in onDestroy. Each
 * of these callbacks is logged under TAG. The screen slides up when it opens and slides down when
 * back is pressed.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.model.DeleteAccountViewModel;
import fr.ixsator.fleetme.presentation.presenter.DeleteAccountPresenter;
import fr.ixsator.fleetme.presentation.view.DeleteAccountView;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Inject;

public class DeleteAccountActivity extends BaseActivity implements DeleteAccountView<DeleteAccountViewModel>, HasComponent<ActivityComponent> {

    /**
     * Produces a tag such as "FLEETME DeleteAccountActivity".
     */
    public static final String TAG = "FLEETME " + DeleteAccountActivity.class.getSimpleName();

    @Inject
    public DeleteAccountPresenter deleteAccountPresenter;

    @Inject
    public ClickListenerFactory clickListenerFactory;

    @BindView(R.id.cancel_trip_activity__toolbar)
    public Toolbar toolbar;

    @BindView(R.id.cancel_trip_activity__coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    /**
     * May be null. hideDeleteProgress checks for null and for visibility before dismissing it.
     */
    public Dialog progressDialog;
    /**
     * Set by initComponent and returned by getComponent.
     */
    public ActivityComponent activityComponent;

    /**
     * Initiates Dagger dependencies.
     */
    private void initComponent() {
        this.activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();
        // Must run after setContentView so the toolbar, coordinator layout and validate button can
        // be found in the layout.
        ButterKnife.bind(this);
        this.activityComponent.inject(this);
    }

    @OnClick(R.id.delete_account_validate)
    public void onValidateClick() {
        // Reached through the debounced listener that the view binding installs on the validate
        // button.
        deleteAccountPresenter.deleteAccount();
    }

    @Override
    public void showMessage(int messageId) {
        // Snackbar anchored on the coordinator layout. It lasts LENGTH_LONG and can be swiped
        // away.
        alertFactory.createSnackbar(coordinatorLayout, messageId, Snackbar.LENGTH_LONG, AlertType.INFO_DISMISSABLE)
        .show();
    }

    /**
     * Displays a non-dismissible progress dialog while the account is being deleted.
     */
    @Override
    public void showDeleteProgress() {
        showDialog(this, getString(R.string.profile_activity__logout_confirm_dialog_title), getString(R.string.profil_activity__disconnect_in_progress), DialogBoxType.PROGRESS_NOT_DISMISSIBLE_NO_BUTTON);
        // showDialog leaves the new dialog in the inherited dialog field. Copying it here keeps
        // the handle that hideDeleteProgress dismisses.
        progressDialog = dialog;
    }

    @Override
    public void navigateToLoginAfterDeletion() {
        navigator.navigateToLoginActivity(this, true, null);
        // Finishing after starting login keeps this screen out of the back stack beneath the login
        // screen.
        finish();

    }

    @Override
    public void hideDeleteProgress() {
        if ((progressDialog != null) && (progressDialog.isShowing())) {
            progressDialog.dismiss();
        }
    }

    public final void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_close_light);
        setupActionBar(toolbar);
        // The action bar exists only once setupActionBar has run, and it may still be null, hence
        // the guard.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.profile_activity__delete_my_account);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The close icon set in setupToolbar arrives as home and is handled like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied right after the activity finishes: the screen slides down while R.anim.hold
        // keeps the screen beneath it still.
        overridePendingTransition(R.anim.hold, R.anim.slide_out_down);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__delete_account);

        initComponent();
        // Entry animation, mirrored by the slide-down in onBackPressed.
        overridePendingTransition(R.anim.slide_up_in, R.anim.hold);

        deleteAccountPresenter.setView(this);
        // Needs toolbar, which ButterKnife bound inside initComponent.
        setupToolbar();

        Logger.createLogger().info(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so its later results are not delivered to a destroyed screen.
        deleteAccountPresenter.detachView();

        Logger.createLogger().info(TAG, "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        deleteAccountPresenter.stopListening();

        Logger.createLogger().info(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        deleteAccountPresenter.startListening();

        Logger.createLogger().info(TAG, "onResume");
    }

    @Override
    public ActivityComponent getComponent() {
        return this.activityComponent;
    }
}
