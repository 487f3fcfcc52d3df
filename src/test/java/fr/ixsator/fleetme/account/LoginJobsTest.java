/*
 * Drives the login screen end to end under Robolectric, against the replacement servers that
 * AppRun starts. Each test checks the screens, the stored token and passenger, and the passenger
 * records in the server-side FleetStore. One test replaces the api server's dispatcher so that it
 * answers every request with a 503. app() and type() are package-level helpers that the other
 * account tests import statically.
 */
package fr.ixsator.fleetme.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.data.database.PassengerDatabaseObject;
import fr.ixsator.fleetme.data.database.TokenDatabaseObject;
import fr.ixsator.fleetme.presentation.FleetMeApplication;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerApplicationComponent;
import fr.ixsator.fleetme.testserver.FleetStore;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A3 log in, A4 reset a forgotten password, A5 open the driver app, from the login screen as the wizard opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs after each test, including failing ones, and hands the screens it opened to
     * AppRun.closeScreens.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /**
     * The cast to the generated Dagger class is what exposes the provider fields read directly by
     * these tests.
     */
    static DaggerApplicationComponent app() {
        return (DaggerApplicationComponent) ((FleetMeApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /**
     * Sets the text directly on the view found by id; it throws ClassCastException if that view is
     * not an EditText and NullPointerException if the id is not in the layout.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loggingInOpensTheMapAndStoresTheTokenAndThePassenger() throws Exception {
        Activity main = AppRun.logIn("julie.martin@example.com", "Password123");

        assertEquals("MainActivity", main.getClass().getSimpleName());
        TokenDatabaseObject token = app().tokenDataReaderProvider.get().getToken();
        assertNotNull(token);
        FleetStore store = AppRun.servers().store;
        // The stored token is turned back into an Authorization value (token type, a space, the
        // access token), and the store must map it to passenger p-1; the store is read under its
        // monitor, as every access to it in these tests is.
        synchronized (store) {
            assertEquals("p-1", FleetStore.s(store.passengerByAuthorization(token.tokenType + " " + token.accessToken), "Id"));
        }
        PassengerDatabaseObject passenger = app().userDataReaderProvider.get().getUser();
        assertEquals("julie.martin@example.com", passenger.email);
        assertTrue(app().getUserPreferences().isConnected());
    }

    @Test
    public void theLoginFormChecksItsFieldsAndShowsAWrongPasswordRefusedByTheServer() throws Exception {
        Activity login = AppRun.loginScreen();
        // Opens the login form from the first screen before its fields are used.
        AppRun.click(login.findViewById(R.id.login_activity__login));
        EditText email = login.findViewById(R.id.login_activity__email);
        View button = login.findViewById(R.id.login_activity__connexion);

        // An empty form can still be submitted, and the error then appears on the e-mail field
        // itself.
        AppRun.click(button);
        assertEquals("Enter your e-mail address.", String.valueOf(email.getError()));
        email.setText("julie.martin@example");
        type(login, R.id.login_activity__password, "Password123");
        // The button's enabled state follows the fields as they change: a malformed e-mail or a
        // four-character password keeps it off, and a valid pair turns it on.
        assertFalse(button.isEnabled());
        email.setText("julie.martin@example.com");
        type(login, R.id.login_activity__password, "1234");
        assertFalse(button.isEnabled());
        type(login, R.id.login_activity__password, "Password12");
        assertTrue(button.isEnabled());

        AppRun.click(button);
        // Password12 passes the local checks but the server refuses it; the message shows in the
        // screen, no dialog stays up and no activity is started.
        AppRun.waitUntil(() -> AppRun.texts(login).contains("Wrong e-mail or password."), 10000);
        assertFalse(AppRun.dialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(app().getUserPreferences().isConnected());

        // signed in, but the passenger's details can't be loaded: the screen says so and stays
        AppRun.servers().api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(503);
            }
        });
        type(login, R.id.login_activity__password, "Password123");
        AppRun.click(button);
        AppRun.waitUntil(() -> AppRun.texts(login).contains("Signed in, but your account could not be loaded. Please try again."), 15000);
        assertNull(shadowOf(login).getNextStartedActivity());
        // Even after the sign-in step succeeds, the user is not marked as connected when the
        // account load fails.
        assertFalse(app().getUserPreferences().isConnected());
    }

    @Test
    public void resettingThePasswordSaysWhenTheEmailIsUnknownAndSendsTheMailOtherwise() throws Exception {
        Activity login = AppRun.loginScreen();
        AppRun.click(login.findViewById(R.id.login_activity__login));
        // Opens the reset panel from the login form; its e-mail field is a different view from the
        // login e-mail.
        AppRun.click(login.findViewById(R.id.login_activity__reset_password));
        type(login, R.id.login_activity__reset_password__email, "nobody@example.com");

        AppRun.click(login.findViewById(R.id.login_activity__reset_password_validate));
        // An unknown address is reported in a dialog, which the positive button closes.
        AppRun.waitUntil(() -> AppRun.texts(AppRun.dialog()).contains("Unknown e-mail address."), 10000);
        Dialog unknown = AppRun.dialog();
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(unknown.isShowing());

        type(login, R.id.login_activity__reset_password__email, "julie.martin@example.com");
        AppRun.click(login.findViewById(R.id.login_activity__reset_password_validate));
        // A known address gets a confirmation in the screen, and the login layout is shown again.
        AppRun.waitUntil(() -> AppRun.texts(login).contains("An e-mail to reset your password has been sent."), 10000);
        assertTrue(login.findViewById(R.id.login_activity__login_layout).isShown());
    }

    @Test
    public void theDriverLinkOpensTheStoreOrTheInstalledDriverAppFromTheLoginScreenAndTheDrawer() throws Exception {
        Activity login = AppRun.loginScreen();
        AppRun.click(login.findViewById(R.id.login_activity__driver_app_link));
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals("market://details?id=fr.ixsator.fleetme.alterneo.driver", store.getDataString());

        // Registers a fake driver package with a launcher activity: the package, the component and
        // a MAIN/LAUNCHER filter, so a launch-intent lookup for the package can resolve to its
        // SplashActivity.
        PackageInfo driverApp = new PackageInfo();
        driverApp.packageName = "fr.ixsator.fleetme.alterneo.driver";
        shadowOf(login.getPackageManager()).installPackage(driverApp);
        ComponentName launcher = new ComponentName(driverApp.packageName, driverApp.packageName + ".SplashActivity");
        shadowOf(login.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(login.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // Logs in through the form so that the drawer can be tested on the screen that follows.
        AppRun.click(login.findViewById(R.id.login_activity__login));
        type(login, R.id.login_activity__email, "julie.martin@example.com");
        type(login, R.id.login_activity__password, "Password123");
        AppRun.click(login.findViewById(R.id.login_activity__connexion));
        Activity main = AppRun.next(login, 15000);

        NavigationView drawer = main.findViewById(R.id.drawer_layout__navigation_view);
        // Fires the drawer item through its menu; now that the app is installed, the started
        // intent names its launcher activity instead of the store.
        drawer.getMenu().performIdentifierAction(R.id.drawer_item__driver_app, 0);
        assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
    }
}
