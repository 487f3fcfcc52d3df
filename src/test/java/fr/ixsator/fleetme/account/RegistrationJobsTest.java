/*
 * Runs sign-up and phone confirmation through the real screens against the replacement servers.
 * The static helpers walk the flow in the order the app needs. registrationScreen opens the form
 * from the login screen, pickAvatar answers the permission and picker requests, and fillForm types
 * a valid adult's details. acceptTermsAndPrivacyPolicy then passes the two consent pages. The
 * tests check the next started activity, the stored registration state and the passenger record in
 * FleetStore, which they read under the store's monitor.
 */
package fr.ixsator.fleetme.account;

import static fr.ixsator.fleetme.account.LoginJobsTest.app;
import static fr.ixsator.fleetme.account.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.controller.RegistrationState;
import fr.ixsator.fleetme.presentation.view.activity.ConfirmNumberActivity;
import fr.ixsator.fleetme.testserver.FleetStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A6 register an account and A7 confirm the phone number by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    /**
     * Runs after each test, including failing ones, and hands the screens it opened to
     * AppRun.closeScreens.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /** "Sign up" on the login screen the wizard opens. */
    static Activity registrationScreen() throws Exception {
        Activity login = AppRun.loginScreen();
        AppRun.click(login.findViewById(R.id.login_activity__subscribe));
        // The registration screen is the activity started from the login screen after the sign-up
        // tap, fetched with a 10000 ms limit.
        return AppRun.next(login, 10000);
    }

    /** Taps the avatar, grants storage and camera, and picks a picture in the gallery the app opens. */
    static void pickAvatar(Activity registration) throws Exception {
        AppRun.click(registration.findViewById(R.id.register_activity__avatar));
        AppRun.grantRequestedPermissions(registration);
        ShadowActivity.IntentForResult picker = null;
        // Started-for-result requests are taken one by one until one is an ACTION_CHOOSER; any
        // other request found before it is dropped.
        while (picker == null || !Intent.ACTION_CHOOSER.equals(picker.intent.getAction())) {
            // Each pass waits for a pending request before taking it, so the loop never takes from
            // an empty queue.
            AppRun.waitUntil(() -> shadowOf(registration).peekNextStartedActivityForResult() != null, 10000);
            picker = shadowOf(registration).getNextStartedActivityForResult();
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40×40 PNG is encoded so that the picked image decodes; the document uri only has
        // to match the one registered on the content resolver.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A12");
        shadowOf(registration.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Answers the chooser request itself with RESULT_OK and the uri as data, as a gallery
        // returns a choice.
        shadowOf(registration).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The label changing to "Change the picture" shows that the app has taken the image.
        AppRun.waitUntil(() -> AppRun.texts(registration).contains("Change the picture"), 10000);
    }

    /**
     * Every field gets a value that FormValidationController accepts: birth date 14/07/1995, a
     * ten-digit local phone, and matching nine-character passwords; only the e-mail and the promo
     * code vary.
     */
    static void fillForm(Activity registration, String email, String promoCode) {
        type(registration, R.id.register_activity__firstname, "Léa");
        type(registration, R.id.register_activity__lastname, "Payet");
        type(registration, R.id.register_activity__birthday_day, "14");
        type(registration, R.id.register_activity__birthday_month, "07");
        type(registration, R.id.register_activity__birthday_year, "1995");
        type(registration, R.id.register_activity__phone, "0692111222");
        type(registration, R.id.register_activity__email, email);
        type(registration, R.id.register_activity__password, "Secret123");
        type(registration, R.id.register_activity__password_confirmation, "Secret123");
        type(registration, R.id.register_activity__promotional_code, promoCode);
    }

    /** Ticks and validates the terms page, then the privacy policy page (which sends the registration). */
    static void acceptTermsAndPrivacyPolicy(Activity registration) throws Exception {
        // Waits for the terms title before it looks up that page's views.
        AppRun.waitUntil(() -> AppRun.texts(registration).contains("Terms of use"), 10000);
        showsItsPageAndWaitsForTheBox(registration, R.id.cgu_activity__webview, "/pages/cgu", R.id.cgu_activity__validate);
        AppRun.click(registration.findViewById(R.id.cgu_activity__checkbox));
        // Ticking the box is what enables validate, which showsItsPageAndWaitsForTheBox found
        // disabled.
        AppRun.click(registration.findViewById(R.id.cgu_activity__validate));
        AppRun.waitUntil(() -> AppRun.texts(registration).contains("Privacy policy"), 10000);
        showsItsPageAndWaitsForTheBox(registration, R.id.privacy_policy_activity__webview, "/pages/privacy", R.id.privacy_policy_activity__validate);
        AppRun.click(registration.findViewById(R.id.privacy_policy_activity__checkbox));
        AppRun.click(registration.findViewById(R.id.privacy_policy_activity__validate));
    }

    /** The page on screen loads the network's page and shows it once loaded; "Next" waits for the box. */
    static void showsItsPageAndWaitsForTheBox(Activity registration, int webViewId, String page, int next) throws Exception {
        WebView webView = registration.findViewById(webViewId);
        // The expected URL is built from the web server's base, so a page loaded from any other
        // host never matches.
        String url = AppRun.servers().web.url(page);
        // Robolectric's WebView loads nothing, so the test waits for the request to be made and
        // then calls onPageFinished itself to run the app's page-loaded code.
        AppRun.waitUntil(() -> url.equals(shadowOf(webView).getLastLoadedUrl()), 10000);
        webView.getWebViewClient().onPageFinished(webView, url);
        // Once the page has finished, the web view is visible, while validate stays disabled until
        // the box is ticked.
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertFalse(registration.findViewById(next).isEnabled());
    }

    @Test
    public void signingUpWithAPictureAndAPromoCodeCreatesTheAccountThenAsksToConfirmThePhone() throws Exception {
        // A new address on each run keeps this account from clashing with one created earlier in
        // the same store.
        String email = "lea.payet." + System.nanoTime() + "@example.com";
        Activity registration = registrationScreen();
        pickAvatar(registration);
        fillForm(registration, email, "BIENVENUE");
        AppRun.click(registration.findViewById(R.id.register_activity__validate));
        acceptTermsAndPrivacyPolicy(registration);
        // Creating the account gets a longer 20000 ms limit; no dialog may be left showing once
        // the commandments screen appears.
        AppRun.waitUntil(() -> AppRun.texts(registration).contains("The six commandments"), 20000);
        assertFalse(AppRun.dialog().isShowing());
        AppRun.click(registration.findViewById(R.id.commandm_activity__validate));

        Intent next = shadowOf(registration).getNextStartedActivity();
        assertEquals(ConfirmNumberActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read with a default of true, so the check fails if the extra is missing as
        // well as if it is true.
        assertFalse(next.getBooleanExtra(ConfirmNumberActivity.certificationCodeAlreadySentKey, true));
        assertEquals(RegistrationState.PHONE_NOT_CERTIFIED.getId(), app().getUserPreferences().getRegistrationState());
        FleetStore store = AppRun.servers().store;
        synchronized (store) {
            JsonObject passenger = store.passengerByEmail(email);
            assertEquals("Léa", FleetStore.s(passenger, "FirstName"));
            // The typed number is kept as pending, and the uploaded picture is given an image path
            // under /images/passenger-.
            assertEquals("0692111222", FleetStore.s(passenger, "PendingPhoneNumber"));
            assertEquals("BIENVENUE", FleetStore.s(passenger, "PromoCode"));
            assertTrue(FleetStore.s(passenger, "ImgUrl").contains("/images/passenger-"));
        }
    }

    @Test
    public void signingUpRefusesAMissingPictureAnExpiredPromoCodeAndAnEmailAlreadyUsed() throws Exception {
        Activity registration = registrationScreen();
        // Validating with no picture stops at the first check and shows the message inline, before
        // any other field matters.
        AppRun.click(registration.findViewById(R.id.register_activity__validate));
        assertTrue(AppRun.texts(registration).contains("Add a profile picture."));

        pickAvatar(registration);
        fillForm(registration, "julie.martin@example.com", "ETE2019");
        AppRun.click(registration.findViewById(R.id.register_activity__validate));
        // ETE2019 is refused while the sign-up form is still shown, before the consent pages.
        AppRun.waitUntil(() -> AppRun.texts(registration).contains("This promo code is not valid."), 10000);
        assertTrue(AppRun.texts(registration).contains("Sign up"));

        // With the code cleared the form goes on; the e-mail belongs to the seeded account, so the
        // refusal only comes after the privacy page, which stays on screen.
        type(registration, R.id.register_activity__promotional_code, "");
        AppRun.click(registration.findViewById(R.id.register_activity__validate));
        acceptTermsAndPrivacyPolicy(registration);
        AppRun.waitUntil(() -> AppRun.texts(registration).contains("An account already exists with this e-mail."), 20000);
        assertFalse(AppRun.dialog().isShowing());
        assertTrue(AppRun.texts(registration).contains("Privacy policy"));
    }

    @Test
    public void aPassengerWhosePhoneIsNotCertifiedConfirmsItWithTheSmsCodeAfterAWrongOne() throws Exception {
        FleetStore store = AppRun.servers().store;
        String email = "marie." + System.nanoTime() + "@example.com";
        JsonObject passenger;
        synchronized (store) {
            // Seeds a passenger whose PendingPhoneNumber is set, and logging in as this passenger
            // opens ConfirmNumberActivity instead of the map; the id comes from newId under the
            // same lock.
            passenger = FleetStore.o("Id", store.newId("p-"), "FirstName", "Marie", "LastName", "Hoarau", "Email", email,
                    "Password", "Password123", "PhoneNumber", "0692000001", "PendingPhoneNumber", "0692000001",
                    "BirthDate", "1988-02-03T00:00:00", "NetworkId", "YOUR_NETWORK_ID");
            store.passengers.add(passenger);
        }
        Activity confirm = AppRun.logIn(email, "Password123");
        assertEquals("ConfirmNumberActivity", confirm.getClass().getSimpleName());
        // The confirm screen fills in the pending number.
        AppRun.waitUntil(() -> AppRun.texts(confirm).contains("0692000001"), 10000);

        // Enters a new number, asks for the code, uses "no SMS" to go back and ask again, then
        // sends a wrong code.
        type(confirm, R.id.fragment_enter_phone_number__number, "0693999888");
        AppRun.click(confirm.findViewById(R.id.fragment_enter_phone_number__validate));
        AppRun.waitUntil(() -> confirm.findViewById(R.id.enter_code_fragment__code) != null, 10000);
        AppRun.click(confirm.findViewById(R.id.sms_not_receive)); // no SMS: back to the number, sent again
        AppRun.waitUntil(() -> confirm.findViewById(R.id.fragment_enter_phone_number__number) != null, 10000);
        AppRun.click(confirm.findViewById(R.id.fragment_enter_phone_number__validate));
        AppRun.waitUntil(() -> confirm.findViewById(R.id.enter_code_fragment__code) != null, 10000);
        // 0000 is refused: the screen shows "Wrong code." and returns to number entry without
        // starting anything.
        type(confirm, R.id.enter_code_fragment__code, "0000");
        AppRun.click(confirm.findViewById(R.id.enter_code_fragment__validate_code));
        AppRun.waitUntil(() -> AppRun.texts(confirm).contains("Wrong code.")
                && confirm.findViewById(R.id.fragment_enter_phone_number__number) != null, 10000);
        assertNull(shadowOf(confirm).getNextStartedActivity());

        type(confirm, R.id.fragment_enter_phone_number__number, "0693999888");
        AppRun.click(confirm.findViewById(R.id.fragment_enter_phone_number__validate));
        AppRun.waitUntil(() -> confirm.findViewById(R.id.enter_code_fragment__code) != null, 10000);
        // After the number is entered again, 1234 is accepted and the map opens with the phone
        // marked certified.
        type(confirm, R.id.enter_code_fragment__code, "1234");
        AppRun.click(confirm.findViewById(R.id.enter_code_fragment__validate_code));

        assertEquals("MainActivity", AppRun.next(confirm, 10000).getClass().getSimpleName());
        assertEquals(RegistrationState.PHONE_CERTIFIED.getId(), app().getUserPreferences().getRegistrationState());
        assertTrue(app().getUserPreferences().isConnected());
        synchronized (store) {
            // The same JsonObject the test added now holds the new number as PhoneNumber, and its
            // pending field is gone.
            assertEquals("0693999888", FleetStore.s(passenger, "PhoneNumber"));
            assertNull(FleetStore.s(passenger, "PendingPhoneNumber"));
        }
    }
}
