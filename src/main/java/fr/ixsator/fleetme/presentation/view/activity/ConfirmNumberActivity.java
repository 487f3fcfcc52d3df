/*
 * Runs the phone-number confirmation flow. One container swaps between a phone-number entry
 * fragment and a code-entry fragment, while an injected presenter does the work. User input comes
 * in through the callback methods, which forward to the presenter. The presenter replies through
 * the view methods, which replace fragments, show or hide progress and errors, or navigate.
 * currentFragmentType is the state shared by these paths: it decides whether bind may replace the
 * screen, and it survives recreation through the instance-state bundle.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.fleetme.presentation.log.Logger;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;
import fr.ixsator.fleetme.presentation.presenter.ConfirmNumberPresenter;
import fr.ixsator.fleetme.presentation.view.ConfirmNumberView;
import fr.ixsator.fleetme.presentation.view.callback.ConfirmPhoneNumberCallback;
import fr.ixsator.fleetme.presentation.view.fragment.EnterCodeFragment;
import fr.ixsator.fleetme.presentation.view.fragment.EnterPhoneNumberFragment;
import fr.ixsator.fleetme.presentation.view.fragment.FragmentType;

import javax.inject.Inject;

public class ConfirmNumberActivity extends BaseActivity implements
        ConfirmNumberView<RegisterViewModel>, HasComponent<ActivityComponent>, ConfirmPhoneNumberCallback {

    public static final String TAG = ConfirmNumberActivity.class.getSimpleName();

    /**
     * Built by appending a fixed suffix to TAG, so the key starts with the simple class name
     * "ConfirmNumberActivity".
     */
    public static final String certificationCodeAlreadySentKey = TAG + "KEY_FOR_CERTIFICATION_CODE_ALREADY_SEND";

    /**
     * Kept in step with the lifecycle: setView in onCreate, startListening in onResume,
     * stopListening in onPause and onDestroy when the activity is destroyed.
     */
    @Inject
    public ConfirmNumberPresenter presenter;

    @Inject
    public FormValidationController formValidationController;

    @BindView(R.id.confirm_number__toolbar)
    public Toolbar toolbar;

    @BindView(R.id.fragment_confirm_number_container)
    public FrameLayout mainContent;

    /**
     * Tracks the last fragment shown in the code-entry step. It stays null until showEnterCode or
     * onSmsNotReceived sets it or onCreate restores it from saved state, and bind reads it so
     * that a model refresh does not replace the code-entry
     * screen.
     */
    public FragmentType currentFragmentType;

    /**
     * Null until initComponent runs in onCreate; getComponent returns it to HasComponent callers.
     */
    public ActivityComponent activityComponent;

    // ==============================================================
    //
    // LIFE CYCLE
    //
    // ==============================================================

    /**
     * Initiates Dagger dependencies.
     */
    private void initComponent() {
        // Each call builds a new component from the application component and a freshly created
        // activity module.
        this.activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(createActivityModule())
                .build();
        // ButterKnife fills toolbar and mainContent from the inflated content view, so this must
        // come after setContentView. Injection then sets presenter and formValidationController
        // before onCreate calls presenter.setView.
        ButterKnife.bind(this);
        this.activityComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button is sent through onBackPressed, so it leaves for the main
        // activity just like the back key. Other items fall through to the superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startListening in onResume, so the presenter only listens while this screen
        // is in the foreground.
        presenter.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.startListening();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved under a fixed key. The value is null if showEnterCode was never reached.
        bundle.putSerializable("INSTANCE_STATE__CURRENT_FRAGMENT", currentFragmentType);
    }


    @Override
    public void onBackPressed() {
        // Back never pops a fragment here. From either step it opens the main activity and
        // finishes this one.
        navigator.navigateToMainActivity(this);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before presenter.setView, so the saved type is already in place by the time
            // the presenter can call bind. When nothing was stored, the cast yields null.
            currentFragmentType = (FragmentType) savedInstanceState.getSerializable("INSTANCE_STATE__CURRENT_FRAGMENT");
        }
        setContentView(R.layout.activity_confirm_number);

        initComponent();
        presenter.setView(this);
        setupActionBar(toolbar);

        // The extra is only checked and logged. Nothing else in this class reads it.
        if (getIntent() != null){
            if (getIntent().hasExtra("DISRUPTED_SEARCH_VIEW_MODEL") && getIntent().getParcelableExtra("DISRUPTED_SEARCH_VIEW_MODEL") != null) {
                Logger.createLogger().info(TAG, "DISRUPTED_SEARCH_VIEW_MODEL not null");

            }
            else{
                Logger.createLogger().info(TAG, "DISRUPTED_SEARCH_VIEW_MODEL null");
            }
        }

    }

    @Override
    public void showEnterPhoneNumber() {
        // Pre-fills the fragment with the phone from the presenter's model. currentFragmentType is
        // left unchanged, so a later bind still follows its last value.
        super.replaceFragment(R.id.fragment_confirm_number_container, EnterPhoneNumberFragment.newInstance(presenter.getRegisterViewModel().getPhone()), FragmentType.ENTER_PHONE_NUMBER_FRAGMENT);
    }

    @Override
    public void onSmsNotReceived() {
        // Reset to the phone step before the registration state is fetched. A bind that follows
        // then rebuilds the phone fragment instead of being skipped because the code screen was
        // current.
        currentFragmentType = FragmentType.ENTER_PHONE_NUMBER_FRAGMENT;
        presenter.fetchRegistrationState();
    }

    @Override
    public void onSkipConfirmation() {
        // Skipping the confirmation reuses the back path, which leaves for the main activity.
        onBackPressed();
    }

    @Override
    public void showCodeValidationProgress(int titleResId, int messageResId) {
        // Shows a progress dialog the user cannot dismiss. hideCodeValidationProgress closes it
        // through the shared dialog field.
        showDialog(this, getString(R.string.confirm_number_activity__validation_code_dialog_title)
                , getString(R.string.confirm_number_activity__validation_code_dialog_message)
                , DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
    }

    @Override
    public ActivityComponent getComponent() {
        return this.activityComponent;
    }

    @Override
    public void bind(RegisterViewModel registerViewModel) {
        // Calling equals on the constant makes a null currentFragmentType take the replace branch.
        // For example, after showEnterCode a model refresh leaves the code screen in place. With
        // null or ENTER_PHONE_NUMBER_FRAGMENT, it rebuilds the phone fragment from
        // registerViewModel.getPhone().
        if (!FragmentType.ENTER_CODE_FRAGMENT.equals(currentFragmentType)){
            showPhoneNumberFragment(registerViewModel);
        }
    }

    public void showPhoneNumberFragment(RegisterViewModel registerViewModel) {
        // Every call creates a new fragment instance, so any input typed into the previous one is
        // replaced by the model's phone.
        super.replaceFragment(R.id.fragment_confirm_number_container,
                EnterPhoneNumberFragment.newInstance(registerViewModel.getPhone()), FragmentType.ENTER_PHONE_NUMBER_FRAGMENT);
    }

    @Override
    public void showErrorMessage(int messageId) {
        // LENGTH_INDEFINITE keeps the snackbar on the container until its OK action dismisses it.
        alertFactory.createSnackbarWithOkAction(mainContent, messageId, Snackbar.LENGTH_INDEFINITE, AlertType.INFO_UNDISMISSABLE, clickListenerFactory.createSnackBarOkDismissListener())
                .show();
    }

    @Override
    public void hideCodeValidationProgress() {
        // dialog is null if no dialog has been shown yet, so nothing is dismissed then.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onCodeSubmitted(String verificationCode) {
        presenter.requestValidationCode(verificationCode);
    }

    @Override
    public void onPhoneNumberSubmitted(String phoneNumber) {
        presenter.submitPhoneNumber(phoneNumber);
    }

    @Override
    public void showEnterCode() {
        // The type is set before the replace, so the tag passed to replaceFragment, the state
        // saved in onSaveInstanceState and the check in bind all agree.
        currentFragmentType = FragmentType.ENTER_CODE_FRAGMENT;
        super.replaceFragment(R.id.fragment_confirm_number_container,
                EnterCodeFragment.newInstance(), currentFragmentType);
    }

    @Override
    public void navigateToMain() {
        // Unlike onBackPressed, this does not finish the activity.
        navigator.navigateToMainActivity(this);
    }
}
