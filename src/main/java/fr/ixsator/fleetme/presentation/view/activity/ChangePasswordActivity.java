/*
 * Screen with three password fields (old, new, and new repeated) and a submit button. After each
 * edit the button is enabled only if all three fields hold non-blank text. Pressing it trims the
 * fields and asks FormValidationController for one result: an error marks the fields it concerns,
 * while OK sends the old and new passwords to ChangePasswordPresenter. The presenter answers
 * through showErrorMessage, which shows a snackbar, or showSuccess, which leaves the screen. The
 * presenter is attached in onCreate, registered while the screen is resumed and detached in
 * onDestroy.
 */
package fr.ixsator.fleetme.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerActivityComponent;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertFactory;
import fr.ixsator.fleetme.presentation.infrastructure.dialog.AlertType;
import fr.ixsator.fleetme.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.fleetme.presentation.message.ChangePasswordFormValidationMessage;
import fr.ixsator.fleetme.presentation.model.ChangePasswordActivityViewModel;
import fr.ixsator.fleetme.presentation.presenter.ChangePasswordPresenter;
import fr.ixsator.fleetme.presentation.view.ChangePasswordActivityView;
import fr.ixsator.fleetme.presentation.view.listener.ClickListenerFactory;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity
        implements ChangePasswordActivityView<ChangePasswordActivityViewModel>,
        HasComponent<ActivityComponent>, TextWatcher {

    @BindView(R.id.change_password__toolbar)
    public Toolbar toolbar;
    @BindView(R.id.change_password_activity__old_password)
    public EditText oldPassword;
    @BindView(R.id.change_password_activity__new_password)
    public EditText newPassword;
    @BindView(R.id.change_password_activity__repeat_new_password)
    public EditText repeatNewPassword;
    @BindView(R.id.coordiantorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.main_content)
    public RelativeLayout mainContent;
    @BindView(R.id.change_password__connexion)
    public TextView connexion;
    @Inject
    public ChangePasswordPresenter changePasswordPresenter;
    @Inject
    public Navigator navigator;
    @Inject
    public AlertFactory alertFactory;
    @Inject
    public FormValidationController formValidationController;
    /**
     * Supplies the OK dismiss listener for error snackbars.
     */
    @Inject public ClickListenerFactory clickListenerFactory;

    /**
     * Built in injectDependencies and returned by getComponent.
     */
    public ActivityComponent activityComponent;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent, then set as content. The bound views exist only
        // after this, so injectDependencies must come next.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setContentView(inflater.inflate(R.layout.activity_change_password,null,false));

        injectDependencies();

        // Uses the injected presenter, so it must follow injectDependencies.
        changePasswordPresenter.attachView(this);

        setupActionBar(toolbar);
        // The toolbar's navigation icon acts like the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                onBackPressed();
            }
        });

        // The activity watches all three fields, so any edit in them reaches afterTextChanged.
        oldPassword.addTextChangedListener(this);
        newPassword.addTextChangedListener(this);
        repeatNewPassword.addTextChangedListener(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        changePasswordPresenter.detachView();
    }

    @Override public void onPause() {
        super.onPause();
        changePasswordPresenter.unregister();
    }

    @Override public void onResume() {
        super.onResume();
        changePasswordPresenter.register();
    }

    @Override public void showErrorMessage(int stringId) {
        // Shows a snackbar on mainContent with an OK action; stringId is a string resource id.
        alertFactory.createSnackbarWithOkAction(mainContent, stringId, -2, AlertType.INFO_DISMISSABLE, clickListenerFactory.createSnackBarOkDismissListener()).show();
    }

    @Override public void showSuccess() {
        // Success closes the screen the same way back does.
        onBackPressed();
    }

    @OnClick(R.id.change_password__connexion)
    public void formValidation() {
        // The trimmed values are both validated and submitted, so leading and trailing spaces
        // never reach the presenter.
        String oldPasswordTxt = oldPassword.getText().toString().trim();
        String newPasswordTxt = newPassword.getText().toString().trim();
        String repeatNewPasswordTxt = repeatNewPassword.getText().toString().trim();
        ChangePasswordFormValidationMessage formValidationMessage = formValidationController.validateChangePassword(oldPasswordTxt, newPasswordTxt, repeatNewPasswordTxt);

        // Only the three empty-field results move focus, each to its own field. Mismatch,
        // too-short and all-identical results mark several fields and leave focus where it is.
        boolean shouldRequestFocus;
        switch (formValidationMessage) {
            case EMPTY_OLD_PASSWORD:
                shouldRequestFocus = true;
                showFieldError(oldPassword, getString(ChangePasswordFormValidationMessage.EMPTY_OLD_PASSWORD.getMessageRes()), shouldRequestFocus);
                break;
            case EMPTY_NEW_PASSWORD:
                shouldRequestFocus = true;
                showFieldError(newPassword, getString(ChangePasswordFormValidationMessage.EMPTY_NEW_PASSWORD.getMessageRes()), shouldRequestFocus);
                break;
            case EMPTY_NEW_PASSWORD_CONFIRMATION:
                shouldRequestFocus = true;
                showFieldError(repeatNewPassword, getString(ChangePasswordFormValidationMessage.EMPTY_NEW_PASSWORD_CONFIRMATION.getMessageRes()), shouldRequestFocus);
                break;
            case NEW_PASSWORD_NOT_IDENTICAL:
                shouldRequestFocus = false;
                showFieldError(newPassword, getString(ChangePasswordFormValidationMessage.NEW_PASSWORD_NOT_IDENTICAL.getMessageRes()), shouldRequestFocus);
                showFieldError(repeatNewPassword, getString(ChangePasswordFormValidationMessage.NEW_PASSWORD_NOT_IDENTICAL.getMessageRes()), shouldRequestFocus);
                break;
            case ALL_PASSWORDS_ARE_IDENTICAL:
                shouldRequestFocus = false;
                showFieldError(oldPassword, getString(ChangePasswordFormValidationMessage.ALL_PASSWORDS_ARE_IDENTICAL.getMessageRes()), shouldRequestFocus);
                showFieldError(newPassword, getString(ChangePasswordFormValidationMessage.ALL_PASSWORDS_ARE_IDENTICAL.getMessageRes()), shouldRequestFocus);
                showFieldError(repeatNewPassword, getString(ChangePasswordFormValidationMessage.ALL_PASSWORDS_ARE_IDENTICAL.getMessageRes()), shouldRequestFocus);
                break;
            case PASSWORD_TOO_SHORT:
                shouldRequestFocus = false;
                showFieldError(newPassword, getString(ChangePasswordFormValidationMessage.PASSWORD_TOO_SHORT.getMessageRes()), shouldRequestFocus);
                showFieldError(repeatNewPassword, getString(ChangePasswordFormValidationMessage.PASSWORD_TOO_SHORT.getMessageRes()), shouldRequestFocus);
                break;
            // Only OK reaches the presenter; every other result stops at the field errors.
            case OK:
                submitPasswords(oldPasswordTxt, newPasswordTxt, repeatNewPasswordTxt);
                break;
        }
    }

    /**
     * setError shows the message on the field; requestFocus moves the cursor there as well.
     */
    public final void showFieldError(EditText passwordET, String error, boolean shouldRequestFocus) {
        passwordET.setError(error);
        if (shouldRequestFocus) {
            passwordET.requestFocus();
        }
    }

    @Override public ActivityComponent getComponent() {
        return activityComponent;
    }

    /**
     * Required by TextWatcher but not used; only afterTextChanged has work to do.
     */
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after each edit in any of the three fields, since one watcher serves them all.
     */
    @Override public void afterTextChanged(Editable s) {
        connexion.setEnabled(hasAllPasswords());
    }

    /**
     * Whitespace-only input counts as empty: "   " trims to "" and keeps the button disabled.
     */
    public boolean hasAllPasswords() {
        String oldPasswordTxt = oldPassword.getText().toString().trim();
        String newPasswordTxt = newPassword.getText().toString().trim();
        String repeatNewPasswordTxt = repeatNewPassword.getText().toString().trim();
        return !oldPasswordTxt.isEmpty() && !newPasswordTxt.isEmpty() && !repeatNewPasswordTxt.isEmpty();
    }

    private void injectDependencies() {

        activityComponent = DaggerActivityComponent.builder().applicationComponent(getApplicationComponent()).activityModule(
                createActivityModule()).build();
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    /**
     * The repeated password is not sent on; formValidation has already checked that it matches the
     * new one.
     */
    public void submitPasswords(String oldPassword, String newPassword, String repeatNewPassword) {
        changePasswordPresenter.changePassword(oldPassword, newPassword);
    }
}
