/*
 * Runs the profile screens end to end through AppRun, with the app working against the test
 * servers whose FleetStore holds the data. Each test makes its own passenger with passenger(),
 * logs in as it and walks the screens with clicks and typed text, waiting with a time limit for
 * each screen or text to appear. Because the JsonObject returned by passenger() is the same object
 * placed in the store, reading a field from it after a save shows what the server now holds.
 * Screens are closed after each test.
 */
package fr.ixsator.fleetme.profile;

import static fr.ixsator.fleetme.testserver.FleetStore.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.testserver.FleetStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs P1-P7: the profile, its edit, avatar, promo code, password and account deletion screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** Generous (a screen answers in well under a second): the machine may be busy. */
    private static final long WAIT = 30000;

    /**
     * JUnit runs this after every test, including one that failed, so the cleanup is never
     * skipped.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void p1MyProfileShowsWhatTheServerHoldsForMe() throws Exception {
        // Each text must appear on the profile screen exactly as written, including the e-mail
        // this passenger was given; the failure message lists all texts found.
        JsonObject me = passenger("p1");
        List<String> texts = AppRun.texts(profile(me));
        for (String text : new String[]{"Julie", "Martin", "12/04/1990", s(me, "Email"), "06 92 12 34 56", "Je vais au travail en navette.",
                "9 ratings", "Edit my profile", "Change my password", "Delete my account"})
            assertTrue(text + " in " + texts, texts.contains(text));
    }

    @Test
    public void p2TheDriverOfMyBookingShowsHisPublicProfileOnly() throws Exception {
        FleetStore store = AppRun.servers().store;
        JsonObject me = passenger("p2");
        // The booking is built and added while holding the store's lock, as passenger() does, with
        // its status set to Accepted before it is stored, since the test then waits for a row in
        // the confirmed bookings list.
        synchronized (store) {
            JsonObject booking = store.newBooking(me, store.trips.get("vt-4"), "sp-zone", "sp-gare");
            booking.addProperty("BookingStatus", "Accepted");
            store.bookings.add(booking);
        }
        Activity main = AppRun.logIn(s(me, "Email"), "Password123");
        ((NavigationView) main.findViewById(R.id.drawer_layout__navigation_view)).getMenu().performIdentifierAction(R.id.drawer_item__bookings, 0);
        final Activity bookings = AppRun.next(main, WAIT);
        final RecyclerView list = bookings.findViewById(R.id.booking_fragment_confirmed__booking_list);
        // The list fills asynchronously, so the test waits for a first row before clicking it.
        AppRun.waitUntil(() -> list.getChildCount() > 0, WAIT);
        AppRun.click(list.getChildAt(0));
        final Activity driver = AppRun.next(bookings, WAIT);
        AppRun.waitUntil(() -> AppRun.texts(driver).contains("Marie Payet"), WAIT);
        // Tapping the driver's picture on the driver screen opens that driver's profile.
        AppRun.click(driver.findViewById(R.id.driver_information_activity__driver_picture));

        final Activity profile = AppRun.next(driver, WAIT);
        AppRun.waitUntil(() -> AppRun.texts(profile).contains("Payet"), WAIT);
        List<String> texts = AppRun.texts(profile);
        // Public fields must show, while the entries of one's own profile (log out, edit) and the
        // e-mail label must not.
        assertTrue(texts.toString(), texts.contains("Marie") && texts.contains("Conductrice depuis 2019.") && texts.contains("Non-smoker"));
        assertFalse(texts.toString(), texts.contains("Log out") || texts.contains("Edit my profile") || texts.contains("E-mail"));
    }

    @Test
    public void p3MyEditedNamesAndBiographyReachTheServerAndMyProfile() throws Exception {
        JsonObject me = passenger("p3");
        final Activity profile = profile(me);
        final Activity edit = edit(profile);
        type(edit, R.id.update_info_activity__firstname, "Juliette");
        type(edit, R.id.update_info_activity__biography, "En navette le matin.");
        AppRun.click(edit.findViewById(R.id.update_info_activity__validate));
        // Saving closes the edit screen; the test waits for it to finish before reading the store.
        AppRun.waitUntil(edit::isFinishing, WAIT);

        // The first name and biography changed; the untouched last name must still hold its stored
        // value.
        assertEquals("Juliette", s(me, "FirstName"));
        assertEquals("Martin", s(me, "LastName"));
        assertEquals("En navette le matin.", s(me, "MiniBio"));
        AppRun.resume(profile); // the user comes back to the profile screen
        AppRun.waitUntil(() -> AppRun.texts(profile).contains("Juliette") && AppRun.texts(profile).contains("En navette le matin."), WAIT);
    }

    @Test
    public void p4APickedPictureIsUploadedAsMyAvatar() throws Exception {
        JsonObject me = passenger("p4");
        me.add("ImgUrl", JsonNull.INSTANCE); // no picture yet, as Marc's account
        // Kept so the test can check that the URL changes after the upload.
        String before = s(me, "ImgUrl");
        final Activity edit = edit(profile(me));
        // The avatar tap opens a dialog; pressing its positive button and granting the permissions
        // the screen asked for lead it to start a chooser, which the test waits for.
        AppRun.click(edit.findViewById(R.id.update_info_activity__avatar));
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRun.grantRequestedPermissions(edit);
        AppRun.waitUntil(() -> shadowOf(edit).peekNextStartedActivityForResult() != null
                && Intent.ACTION_CHOOSER.equals(shadowOf(edit).peekNextStartedActivityForResult().intent.getAction()), WAIT);
        // Takes the started intent off the shadow's queue; the chooser wraps the gallery request
        // in EXTRA_INTENT, which must ask for content.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        Intent gallery = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // The gallery answers with a content URI of a 40x30 picture.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The picture is encoded as PNG, served under a content URI by the shadow resolver, and
        // returned to the screen as the picker's answer, as a gallery would.
        picture.eraseColor(0xff3366cc);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        shadowOf(edit.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The label changing to "Change the picture" shows the picture was taken in before saving.
        AppRun.waitUntil(() -> AppRun.texts(edit).contains("Change the picture"), WAIT);
        type(edit, R.id.update_info_activity__firstname, s(me, "FirstName"));
        AppRun.click(edit.findViewById(R.id.update_info_activity__validate));
        AppRun.waitUntil(edit::isFinishing, WAIT);

        // The new image is stored under the last path segment of its URL: for a URL ending in /abc
        // the key is abc. Decoding the stored bytes back to a 40-pixel width shows the picked
        // picture itself was uploaded.
        String url = s(me, "ImgUrl");
        assertFalse(url.equals(before));
        byte[] uploaded = AppRun.servers().store.images.get(url.substring(url.lastIndexOf('/') + 1));
        assertEquals(40, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());
    }

    @Test
    public void p5AValidPromoCodeIsKeptOnMyProfile() throws Exception {
        JsonObject me = passenger("p5");
        final Activity profile = profile(me);
        final Activity edit = edit(profile);
        type(edit, R.id.update_info_activity__promotional_code, "BIENVENUE");
        AppRun.click(edit.findViewById(R.id.update_info_activity__validate));
        AppRun.waitUntil(edit::isFinishing, WAIT);

        // The store links the passenger to the code's id, while the profile shows the code's text.
        assertEquals("pc-1", s(me, "PromoCodeId"));
        AppRun.resume(profile); // the user comes back to the profile screen
        AppRun.waitUntil(() -> AppRun.texts(profile).contains("BIENVENUE"), WAIT);
    }

    @Test
    public void p6MyNewPasswordReplacesTheOldOne() throws Exception {
        JsonObject me = passenger("p6");
        final Activity form = changePassword(profile(me));
        // The old password must match the stored one, which the copied data sets to Password123,
        // and both new fields must agree.
        type(form, R.id.change_password_activity__old_password, "Password123");
        type(form, R.id.change_password_activity__new_password, "Secret4567");
        type(form, R.id.change_password_activity__repeat_new_password, "Secret4567");
        AppRun.click(form.findViewById(R.id.change_password__connexion));

        AppRun.waitUntil(form::isFinishing, WAIT);
        assertEquals("Secret4567", s(me, "Password"));
        // The latest dialog must not be left showing once the form has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void p7DeletingMyAccountRemovesItAndTakesMeToTheLoginScreen() throws Exception {
        JsonObject me = passenger("p7");
        Activity profile = profile(me);
        // The delete button leads to a confirmation screen, and confirming there ends on the login
        // screen.
        AppRun.click(profile.findViewById(R.id.profile_activity__delete_accout));
        Activity delete = AppRun.next(profile, WAIT);
        AppRun.click(delete.findViewById(R.id.delete_account_validate));

        assertEquals("LoginActivity", AppRun.next(delete, WAIT).getClass().getSimpleName());
        // The account must be gone from the store when looked up by its e-mail.
        assertNull(AppRun.servers().store.passengerByEmail(s(me, "Email")));
        assertFalse("progress dialog dismissed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePasswordFormRefusesEmptyDifferingUnchangedShortAndWrongPasswords() throws Exception {
        JsonObject me = passenger("pw");
        final Activity form = changePassword(profile(me));
        View submit = form.findViewById(R.id.change_password__connexion);
        type(form, R.id.change_password_activity__old_password, "Password123");
        type(form, R.id.change_password_activity__new_password, "Secret4567");
        assertFalse("an empty field keeps the button off", submit.isEnabled());

        // Each check types only the repeat field and presses the button, and the error is read on
        // the new password field: a different confirmation, the current password reused, and a
        // four-character password.
        assertFieldError(form, "Secret4568", "The new passwords do not match.");
        type(form, R.id.change_password_activity__new_password, "Password123");
        assertFieldError(form, "Password123", "The new password must differ from the current one.");
        type(form, R.id.change_password_activity__new_password, "abc1");
        assertFieldError(form, "abc1", "The password is too short.");

        // With all fields well formed but the old password wrong, the change is refused: the form
        // stays open with the failure text, no dialog is left showing and the stored password is
        // unchanged.
        type(form, R.id.change_password_activity__old_password, "Wrong1234");
        type(form, R.id.change_password_activity__new_password, "Secret4567");
        type(form, R.id.change_password_activity__repeat_new_password, "Secret4567");
        AppRun.click(submit);
        AppRun.waitUntil(() -> AppRun.texts(form).contains("The password could not be changed."), WAIT);
        assertFalse(form.isFinishing() || ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Password123", s(me, "Password"));
    }

    @Test
    public void theProfileFormRefusesEmptyNamesWrongDatesAndEmailsATakenEmailAndAnExpiredPromoCode() throws Exception {
        JsonObject me = passenger("form");
        final Activity edit = edit(profile(me));
        View save = edit.findViewById(R.id.update_info_activity__validate);
        // Fields are checked as they are typed: a cleared first name, day 32 and an address with
        // nothing after @ each set an error on that field and keep save off.
        type(edit, R.id.update_info_activity__firstname, "");
        assertEquals("Enter your first name.", error(edit, R.id.update_info_activity__firstname));
        assertFalse(save.isEnabled());
        type(edit, R.id.update_info_activity__firstname, "Julie");
        type(edit, R.id.update_info_activity__birthday_day, "32");
        assertEquals("This date of birth does not exist.", error(edit, R.id.update_info_activity__birthday_day));
        type(edit, R.id.update_info_activity__birthday_day, "12");
        type(edit, R.id.update_info_activity__email, "julie@");
        assertEquals("This e-mail address is not valid.", error(edit, R.id.update_info_activity__email));
        assertFalse(save.isEnabled());

        // A well-formed address held by another passenger passes the form checks but is refused on
        // save; the snackbar's action then dismisses the message.
        type(edit, R.id.update_info_activity__email, "marc.riviere@example.com");
        AppRun.click(save);
        AppRun.waitUntil(() -> AppRun.texts(edit).contains("An account already exists with this e-mail."), WAIT);
        AppRun.click(edit.findViewById(com.google.android.material.R.id.snackbar_action));
        AppRun.waitUntil(() -> !AppRun.texts(edit).contains("An account already exists with this e-mail."), WAIT);
        // Restoring the passenger's own e-mail leaves the promo code as the only cause of the next
        // refusal, after which no code id is stored.
        type(edit, R.id.update_info_activity__email, s(me, "Email"));
        type(edit, R.id.update_info_activity__promotional_code, "ETE2019");
        AppRun.click(save);
        AppRun.waitUntil(() -> AppRun.texts(edit).contains("This promo code is not valid."), WAIT);
        assertFalse(edit.isFinishing() || ShadowDialog.getLatestDialog().isShowing());
        assertNull(s(me, "PromoCodeId"));
    }

    /** A passenger of this test's own (Julie's data from stubs/server/network.json, another id and e-mail), so that changing or deleting it leaves the other tests' passengers alone. */
    private static JsonObject passenger(String name) throws Exception {
        // The first passenger of the store's data is deep-copied, so edits to the copy leave that
        // entry untouched; the copy gets an id from newId with a prefix built from the name,
        // "p-p3-" for p3, and an e-mail made from that id, so each test logs in as an account of
        // its own.
        FleetStore store = AppRun.servers().store;
        synchronized (store) {
            JsonObject p = store.data.getAsJsonArray("Passengers").get(0).getAsJsonObject().deepCopy();
            p.addProperty("Id", store.newId("p-" + name + "-"));
            p.addProperty("Email", s(p, "Id") + "@example.com");
            store.passengers.add(p);
            return p;
        }
    }

    /** Logs in and opens "my profile" from the drawer's header, as a user does; returns it once it shows the passenger. */
    private Activity profile(JsonObject me) throws Exception {
        // Logs in with the password of the copied data; clicking the drawer header opens the
        // profile, and waiting for the e-mail makes sure the passenger's data has loaded before
        // the caller reads the screen.
        Activity main = AppRun.logIn(s(me, "Email"), "Password123");
        AppRun.click(((NavigationView) main.findViewById(R.id.drawer_layout__navigation_view)).getHeaderView(0));
        final Activity profile = AppRun.next(main, WAIT);
        AppRun.waitUntil(() -> AppRun.texts(profile).contains(s(me, "Email")), WAIT);
        return profile;
    }

    /**
     * Opens the edit screen from the profile's button and returns it once AppRun.next has it;
     * changePassword below does the same for the password form.
     */
    private static Activity edit(Activity profile) throws Exception {
        AppRun.click(profile.findViewById(R.id.profile_activity__update_info));
        return AppRun.next(profile, WAIT);
    }

    private static Activity changePassword(Activity profile) throws Exception {
        AppRun.click(profile.findViewById(R.id.profile_activity__change_password));
        return AppRun.next(profile, WAIT);
    }

    /**
     * setText fires the field's text watchers as typing does, which is what makes the form checks
     * in these tests react.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the field's error text, or null when the field shows none.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Confirms the new password with the given text, presses the button, and expects the error on the new password field. */
    private static void assertFieldError(Activity form, String confirmation, String expected) {
        // The confirmation is set first and the button pressed; the error is then read from the
        // new password field, not from the confirmation field.
        type(form, R.id.change_password_activity__repeat_new_password, confirmation);
        AppRun.click(form.findViewById(R.id.change_password__connexion));
        assertEquals(expected, error(form, R.id.change_password_activity__new_password));
    }
}
