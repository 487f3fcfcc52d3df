/*
 * Validates the app's forms (login, registration, profile update, email only and password change)
 * and maps the first failing field to a message enum value. Each validate method checks fields in
 * a fixed order and stops at the first problem, so that order decides which error the user sees
 * when several fields are wrong. The email, phone, password length and age rules come from
 * resources of the stored context, while the subscription id rule is a fixed pattern. Callers must
 * pass non-null strings: the validate methods call isEmpty() on them directly, and only
 * isValidPassword tests for null.
 */
package fr.ixsator.fleetme.presentation.controller;

import android.content.Context;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.domain.date.DateTimeManager;
import fr.ixsator.fleetme.presentation.message.ChangePasswordFormValidationMessage;
import fr.ixsator.fleetme.presentation.message.LoginEntityMessage;
import fr.ixsator.fleetme.presentation.message.RegisterViewModelMessage;
import fr.ixsator.fleetme.presentation.message.UpdateInfoMessage;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;

import java.util.regex.Pattern;

public class FormValidationController {

    //------------------------ FIELDS ------------------------
    public final Context context;

    //------------------------ CONSTRUCTOR ------------------------
    public FormValidationController(final Context context) {

		this.context = context;
    }


    //------------------------ Public methods ------------------------
    public LoginEntityMessage validateLogin(final String email,
                                            final String password) {

		// Emptiness comes before format, so an empty field reports EMAIL_EMPTY rather than
		// EMAIL_SPELL; the password is looked at only after the email passes both tests.
		if (email.isEmpty()) {

			return LoginEntityMessage.EMAIL_EMPTY;
		}
		else if ( ! isValidEmail(email)) {

			return LoginEntityMessage.EMAIL_SPELL;
		}
		else if (password.isEmpty()) {

			return LoginEntityMessage.PASSWORD_EMPTY;
		}
		else if ( ! isValidPassword(password)) {

			// Example with a minimum length of 6: "abc" is non-empty but too short, so it reports
			// PASSWORD_TOO_SHORT.
			return LoginEntityMessage.PASSWORD_TOO_SHORT;
		}

		return LoginEntityMessage.NO_ERROR;
    }

	public boolean isValidSubscriptionId(final String subscriptionId){

		// The whole string must match: either "000000071" followed by six digits (15 characters)
		// or "71" followed by six digits (8 characters). For example "71123456" passes, while
		// "7112345" and "71123456 " fail. The pattern is compiled again on every call.
		Pattern p = Pattern.compile("(000000071)[0-9]{6}|(71)[0-9]{6}");
		return p.matcher(subscriptionId).matches();
	}

    //------------------------ Validation methods ------------------------
    public final boolean isValidEmail(final String emailAddress) {

        // The pattern text is a string resource compiled on every call, and matches() requires the
        // whole address to fit it, not just a part.
        Pattern p = Pattern.compile(context.getString(R.string.login_activity__email_pattern));
        return p.matcher(emailAddress).matches();
    }

    public boolean isValidInternationalPhone(final String internationalPhoneNumber) {

        // The resource is a format string that is filled with two integer arguments before it is
        // compiled, so the final pattern depends on both the resource and these values.
        Pattern p = Pattern.compile(context.getString(R.string.confirm_number_activity__french_indicator_phone_pattern, 262, 262));
        return p.matcher(internationalPhoneNumber).matches();
}

    public boolean isValidPhone(final String phoneNumber) {

        // This pattern is used for numbers starting with "0"; the registration and update checks
        // choose between it and the international pattern by the first character.
        Pattern p = Pattern.compile(context.getString(R.string.confirm_number_activity__normal_phone_pattern));
        return p.matcher(phoneNumber).matches();
}

    public final boolean isValidPassword(final String password) {

        if (password != null) {
            // The length must be at least the resource value. If the resource were 6, a
            // 6-character password would pass.
            return password.length() >= context
                    .getResources()
                    .getInteger(R.integer.password_min_length);
        }

        // A null password counts as invalid instead of throwing.
        return false;
}

    public RegisterViewModelMessage validateRegistration(final RegisterViewModel registerViewModel,
                                                         final DateTimeManager dateTimeManager,
                                                         final String confirmationPassword) {
        // Check Avatar URL
        RegisterViewModelMessage message = RegisterViewModelMessage.NO_ERROR;

        // The avatar is checked first, so a registration without a picture reports NO_PICTURE even
        // if every other field is also empty.
        if (registerViewModel.getAvatarURL().isEmpty()) {

            message = RegisterViewModelMessage.NO_PICTURE;
        }
        // Check firstname
        else if (registerViewModel.getFirstName().isEmpty()) {

            message = RegisterViewModelMessage.FIRSTNAME_EMPTY;
        }
        // Check lastname
        else if (registerViewModel.getLastName().isEmpty()) {

            message = RegisterViewModelMessage.LASTTNAME_EMPTY;
        }
        // Check phone
        else if (registerViewModel.getPhone().isEmpty()) {

            message = RegisterViewModelMessage.PHONE_EMPTY;
        }
        // Check phone pattern
        else if (registerViewModel.getPhone().startsWith("0") && !isValidPhone(registerViewModel.getPhone()) ||
                registerViewModel.getPhone().startsWith("+") && !isValidInternationalPhone(registerViewModel.getPhone())) {

            // Because && binds tighter than ||, this fires when a number starting with "0" fails
            // the national pattern, or a number starting with "+" fails the international one. A
            // number starting with any other character, such as "612345678", passes this step
            // without a pattern check.
            message = RegisterViewModelMessage.PHONE_ERROR;
        }
        // Check email
        else if (registerViewModel.getEmail().isEmpty()) {

            message = RegisterViewModelMessage.EMAIL_EMPTY;
        }
        // Check email-spelling
        else if (!isValidEmail(registerViewModel.getEmail())) {

            message = RegisterViewModelMessage.EMAIL_SPELL;
        }
        // Check password
        else if (registerViewModel.getPassword().isEmpty()) {

            message = RegisterViewModelMessage.PASSWORD_EMPTY;
        }
        // Check password length
        else if (!isValidPassword(registerViewModel.getPassword())) {

            message = RegisterViewModelMessage.PASSWORD_TOO_SHORT;
        }
        // Check password-confirmation
        else if (confirmationPassword.isEmpty()) {

            message = RegisterViewModelMessage.CONFIRMATION_PASSWORD_EMPTY;
        }
        // Check that both passwords are the same
        else if (!registerViewModel.getPassword().equals(confirmationPassword)) {

            // equals is exact and case-sensitive, so "Secret1" against "secret1", or a trailing
            // space, gives PASSWORD_DIFFERENT.
            message = RegisterViewModelMessage.PASSWORD_DIFFERENT;
        }
        // Check subscription id
        else if (!registerViewModel.getSubscriptionId().isEmpty() &&
                !isValidSubscriptionId(registerViewModel.getSubscriptionId())) {

            // The subscription id is optional: an empty string skips the pattern, and only a
            // non-empty id that fails it is rejected.
            message = RegisterViewModelMessage.INVALID_SUBSCRIPTION_ID;
        } else {
            // Check that the user has reached the configured age limit
            int AGE_LIMIT = context.getResources().getInteger(R.integer.register_age_limit);
            // Check day birth
            if (registerViewModel.getDayBirth() == 0) {
                // Zero means the field was left unset. The later range tests only cap the day at
                // 31 and the month at 12, without relating the day to the month.
                message = RegisterViewModelMessage.DAYBIRTH_EMPTY;
            }
            // Check day birth
            else if (registerViewModel.getDayBirth() > 31) {
                message = RegisterViewModelMessage.DATE_DONT_EXIST;
            }
            // Check month birth
            else if (registerViewModel.getMonthBirth() == 0) {
                message = RegisterViewModelMessage.MONTHBIRTH_EMPTY;
            }
            // Check month birth
            else if (registerViewModel.getMonthBirth() > 12) {
                message = RegisterViewModelMessage.DATE_DONT_EXIST;
            }
            // Check year birth
            else if (registerViewModel.getYearBirth() == 0) {
                message = RegisterViewModelMessage.YEARBIRTH_EMPTY;
            }
            // If no field is wrong, check the age
            else {
                // The age check runs after the zero and range checks on the date fields.
                int age = dateTimeManager.getAgeInYears(registerViewModel.getDayBirth(), registerViewModel.getMonthBirth(), registerViewModel.getYearBirth());

                // Any result below the configured limit rejects the registration.
                if (age < AGE_LIMIT) {
                    // The test is strictly below the limit: with a limit of 18, an age of 17 gives
                    // NOT_OF_LEGAL_AGE and an age of 18 passes.
                    message = RegisterViewModelMessage.NOT_OF_LEGAL_AGE;
                } else {
                    message = RegisterViewModelMessage.NO_ERROR;
                }
            }
        }
        // Exactly one branch sets the message, so the result is the first failure in the order
        // above, or NO_ERROR.
        return message;
    }

    public UpdateInfoMessage validateUpdateInfo(String firstName, String lastName, int dayBirth, int monthBirth, int yearBirth, String phone, String email, String subscriptionId, final DateTimeManager dateTimeManager) {

        // As in registration, the date fields are checked before the age limit; there is no
        // password check here.
        UpdateInfoMessage message = UpdateInfoMessage.NO_ERROR;

        // Check firstname
        if (firstName.isEmpty()) {

            message = UpdateInfoMessage.FIRSTNAME_EMPTY;
        }
        // Check lastname
        else if (lastName.isEmpty()) {

            message = UpdateInfoMessage.LASTNAME_EMPTY;
        }
        // Check day birth
        else if (dayBirth == 0) {

            message = UpdateInfoMessage.DAYBIRTH_EMPTY;
        }
        // Check day birth
        else if (dayBirth > 31) {

            message = UpdateInfoMessage.DATE_DONT_EXIST;
        }
        // Check month birth
        else if (monthBirth == 0) {

            message = UpdateInfoMessage.MONTHBIRTH_EMPTY;
        }
        // Check month birth
        else if (monthBirth > 12) {

            message = UpdateInfoMessage.DATE_DONT_EXIST;
        }
        // Check year birth
        else if (yearBirth == 0) {

            message = UpdateInfoMessage.YEARBIRTH_EMPTY;
        }
        else if (dateTimeManager.getAgeInYears(dayBirth, monthBirth, yearBirth) < context.getResources().getInteger(R.integer.register_age_limit)) {

            // Unlike registration, the age check here comes before the phone and email checks. So
            // an under-age user with a malformed phone gets NOT_OF_LEGAL_AGE. The limit is the
            // same resource value that registration uses.
            message = UpdateInfoMessage.NOT_OF_LEGAL_AGE;
        }
        else if (phone.isEmpty()) {

            message = UpdateInfoMessage.PHONE_EMPTY;
        }
        // Check phone-spelling
        else if (phone.startsWith("0") && !isValidPhone(phone) ||
                phone.startsWith("+") && !isValidInternationalPhone(phone)) {

            // Same prefix rule as in registration: only numbers starting with "0" or "+" are
            // tested against a pattern.
            message = UpdateInfoMessage.PHONE_ERROR;
        }
        // Check email
        else if (email.isEmpty()) {

            message = UpdateInfoMessage.EMAIL_EMPTY;
        }
        // Check email-spelling
        else if (!isValidEmail(email)) {

            message = UpdateInfoMessage.EMAIL_SPELL;
        }
        else if ( !subscriptionId.isEmpty() && !isValidSubscriptionId(subscriptionId) ) {

            message = UpdateInfoMessage.INVALID_SUBSCRIPTION_ID;
        }

        // A form that passes every test falls through all branches and keeps the initial NO_ERROR.
        return message;
    }

	/**
	 * Runs the same two email checks as validateLogin and reuses its message type, so email-only
	 * forms share the login messages.
	 */
	public LoginEntityMessage validateEmail(final String email) {

		if (email.isEmpty()) {

			return LoginEntityMessage.EMAIL_EMPTY;
		}
		else if ( !isValidEmail(email)) {

			return LoginEntityMessage.EMAIL_SPELL;
		}

		return LoginEntityMessage.NO_ERROR;
    }

	public ChangePasswordFormValidationMessage validateChangePassword(final String oldPassword, final String newPassword, final String confirmationNewPassword) {

		// Order: each field's emptiness, then the match of new and confirmation, then reuse of the
		// old password, then length. So a short new password equal to the old one reports
		// ALL_PASSWORDS_ARE_IDENTICAL rather than PASSWORD_TOO_SHORT.
		ChangePasswordFormValidationMessage message = ChangePasswordFormValidationMessage.OK;

		if (oldPassword.isEmpty()) {

			message = ChangePasswordFormValidationMessage.EMPTY_OLD_PASSWORD;
		}
		else if (newPassword.isEmpty()) {

			message =ChangePasswordFormValidationMessage.EMPTY_NEW_PASSWORD;
		}
		else if (confirmationNewPassword.isEmpty()) {

			message =ChangePasswordFormValidationMessage.EMPTY_NEW_PASSWORD_CONFIRMATION;
		}
		else if (!newPassword.equals(confirmationNewPassword)) {

			message =ChangePasswordFormValidationMessage.NEW_PASSWORD_NOT_IDENTICAL;
		}
		else if(oldPassword.equals(newPassword)) {

			message =ChangePasswordFormValidationMessage.ALL_PASSWORDS_ARE_IDENTICAL;
		}
		else if (!isValidPassword(newPassword)) {

			// Uses the same minimum length rule as login.
			message = ChangePasswordFormValidationMessage.PASSWORD_TOO_SHORT;
		}

		return message;
	}
}
