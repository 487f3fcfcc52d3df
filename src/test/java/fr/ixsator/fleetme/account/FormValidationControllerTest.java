/*
 * Checks FormValidationController's login and registration rules against the message enums it
 * returns, with Robolectric supplying the application context. The two register helpers build a
 * RegisterViewModel and validate it with the date-time manager taken from LoginJobsTest.app() and
 * a separate confirmation password. The shorter helper fixes the birth date, so only the non-date
 * fields change between its cases. In the ordered test, each assertion fills one more field
 * correctly than the one before, so the expected message is the first check that still fails.
 */
package fr.ixsator.fleetme.account;

import static org.junit.Assert.assertEquals;

import fr.ixsator.fleetme.presentation.controller.FormValidationController;
import fr.ixsator.fleetme.presentation.message.LoginEntityMessage;
import fr.ixsator.fleetme.presentation.message.RegisterViewModelMessage;
import fr.ixsator.fleetme.presentation.model.RegisterViewModel;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login and registration form checks (FormValidationController with the app's resources). */
@RunWith(RobolectricTestRunner.class)
public class FormValidationControllerTest {

    /**
     * Built from the Robolectric application, so each test instance gets a controller bound to
     * that run's application.
     */
    private final FormValidationController forms = new FormValidationController(RuntimeEnvironment.getApplication());

    private RegisterViewModelMessage register(String avatar, String first, String last, String phone, String email,
                                              String password, String confirmation, String subscriptionId) {
        // Fixed birth date 14/07/1995 is far more than eighteen years back, so neither the date
        // checks nor the age check decide these cases.
        return register(avatar, first, last, 14, 7, 1995, phone, email, password, confirmation, subscriptionId);
    }

    private RegisterViewModelMessage register(String avatar, String first, String last, int day, int month, int year, String phone,
                                              String email, String password, String confirmation, String subscriptionId) {
        // The constructor takes the avatar after the password, not first as the helper does, and
        // the last argument is always an empty string here.
        RegisterViewModel model = new RegisterViewModel(first, last, day, month, year, phone, email, password, avatar, subscriptionId, "");
        // The date-time manager comes from the running application's Dagger component through
        // LoginJobsTest.app(), so this test relies on that application having been created.
        return forms.validateRegistration(model, LoginJobsTest.app().getDateTimeManager(), confirmation);
    }

    @Test
    public void loginNeedsAWellFormedEmailAndAPasswordOfAtLeastTheMinimumLength() {
        assertEquals(LoginEntityMessage.EMAIL_EMPTY, forms.validateLogin("", "Password123"));
        // A domain without a dot after the @ counts as a spelling error, not as an empty field.
        assertEquals(LoginEntityMessage.EMAIL_SPELL, forms.validateLogin("julie.martin@example", "Password123"));
        assertEquals(LoginEntityMessage.PASSWORD_EMPTY, forms.validateLogin("julie.martin@example.com", ""));
        // Four characters are too short and five pass, so the minimum password length is five.
        assertEquals(LoginEntityMessage.PASSWORD_TOO_SHORT, forms.validateLogin("julie.martin@example.com", "1234"));
        assertEquals(LoginEntityMessage.NO_ERROR, forms.validateLogin("julie.martin@example.com", "12345"));
        // validateEmail called on its own also rejects an embedded space.
        assertEquals(LoginEntityMessage.EMAIL_SPELL, forms.validateEmail("julie martin@example.com"));
    }

    @Test
    public void registrationReportsTheFirstMissingOrMalformedFieldInTheFormsOrder() {
        String a = "/pictures/avatar.jpg";
        // With every field empty the picture is reported, so the avatar check comes before all
        // text fields.
        assertEquals(RegisterViewModelMessage.NO_PICTURE, register("", "", "", "", "", "", "", ""));
        assertEquals(RegisterViewModelMessage.FIRSTNAME_EMPTY, register(a, "", "", "", "", "", "", ""));
        assertEquals(RegisterViewModelMessage.LASTTNAME_EMPTY, register(a, "Léa", "", "", "", "", "", ""));
        assertEquals(RegisterViewModelMessage.PHONE_EMPTY, register(a, "Léa", "Payet", "", "", "", "", ""));
        // Nine digits are refused, as is +33 followed by only eight digits, while ten local digits
        // or +262 followed by nine digits get past the phone check.
        assertEquals(RegisterViewModelMessage.PHONE_ERROR, register(a, "Léa", "Payet", "069211122", "", "", "", ""));
        assertEquals(RegisterViewModelMessage.PHONE_ERROR, register(a, "Léa", "Payet", "+3361234567", "", "", "", ""));
        assertEquals(RegisterViewModelMessage.EMAIL_EMPTY, register(a, "Léa", "Payet", "+262692111222", "", "", "", ""));
        assertEquals(RegisterViewModelMessage.EMAIL_SPELL, register(a, "Léa", "Payet", "0692111222", "lea@payet", "", "", ""));
        String e = "lea.payet@example.com";
        assertEquals(RegisterViewModelMessage.PASSWORD_EMPTY, register(a, "Léa", "Payet", "0692111222", e, "", "", ""));
        assertEquals(RegisterViewModelMessage.PASSWORD_TOO_SHORT, register(a, "Léa", "Payet", "0692111222", e, "1234", "", ""));
        assertEquals(RegisterViewModelMessage.CONFIRMATION_PASSWORD_EMPTY, register(a, "Léa", "Payet", "0692111222", e, "Secret123", "", ""));
        assertEquals(RegisterViewModelMessage.PASSWORD_DIFFERENT, register(a, "Léa", "Payet", "0692111222", e, "Secret123", "Secret124", ""));
        // A seven-character subscription id fails while the fifteen-character one passes; an empty
        // id is also accepted, as the age test shows.
        assertEquals(RegisterViewModelMessage.INVALID_SUBSCRIPTION_ID, register(a, "Léa", "Payet", "0692111222", e, "Secret123", "Secret123", "7112345"));
        assertEquals(RegisterViewModelMessage.NO_ERROR, register(a, "Léa", "Payet", "0692111222", e, "Secret123", "Secret123", "000000071123456"));
    }

    @Test
    public void registrationNeedsAnAdultAndABirthDateThatExists() {
        String a = "/pictures/avatar.jpg", p = "0692111222", e = "lea.payet@example.com", s = "Secret123";
        // Birth years are taken from the current year so the cases stay true over time: 1 January
        // of thisYear - 17 gives seventeen, of thisYear - 19 gives nineteen.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(RegisterViewModelMessage.NOT_OF_LEGAL_AGE, register(a, "Léa", "Payet", 1, 1, thisYear - 17, p, e, s, s, ""));
        assertEquals(RegisterViewModelMessage.NO_ERROR, register(a, "Léa", "Payet", 1, 1, thisYear - 19, p, e, s, s, ""));
        // Born eighteen years ago to the day passes, so the limit includes the birthday itself;
        // Calendar.MONTH counts from zero, hence the + 1 for the form's month.
        Calendar today = Calendar.getInstance(); // eighteen today
        assertEquals(RegisterViewModelMessage.NO_ERROR, register(a, "Léa", "Payet", today.get(Calendar.DAY_OF_MONTH),
                today.get(Calendar.MONTH) + 1, thisYear - 18, p, e, s, s, ""));
        // the date fields are checked before the age
        assertEquals(RegisterViewModelMessage.DAYBIRTH_EMPTY, register(a, "Léa", "Payet", 0, 7, thisYear - 1, p, e, s, s, ""));
        // Day 32 and month 13 are reported as a date that doesn't exist, while 0 in a field reads
        // as empty.
        assertEquals(RegisterViewModelMessage.DATE_DONT_EXIST, register(a, "Léa", "Payet", 32, 7, 1995, p, e, s, s, ""));
        assertEquals(RegisterViewModelMessage.MONTHBIRTH_EMPTY, register(a, "Léa", "Payet", 14, 0, 1995, p, e, s, s, ""));
        assertEquals(RegisterViewModelMessage.DATE_DONT_EXIST, register(a, "Léa", "Payet", 14, 13, 1995, p, e, s, s, ""));
        // Year 0 is reported as an empty year.
        assertEquals(RegisterViewModelMessage.YEARBIRTH_EMPTY, register(a, "Léa", "Payet", 14, 7, 0, p, e, s, s, ""));
    }
}
