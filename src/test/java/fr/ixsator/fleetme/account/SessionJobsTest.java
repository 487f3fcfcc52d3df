/*
 * Covers what happens after login: the drawer's logo and header, logging out, token expiry and
 * revocation, and the relay activity that reports a booking a driver refused. Tests change server
 * state through FleetStore under its monitor. They then observe the app through the intents it
 * starts, the texts on screen, and the stored token, user and preferences. startedScreens empties
 * the queue of started intents as it reads it, and the token test uses this to discard earlier
 * starts.
 */
package fr.ixsator.fleetme.account;

import static fr.ixsator.fleetme.account.LoginJobsTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.view.activity.UILessMainActivity;
import fr.ixsator.fleetme.testserver.FleetStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A8 six commandments and terms, A9 log out, A10 token renewal and forced logout, A11 denied-booking relay. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /**
     * Runs after each test, including failing ones, and hands the screens it opened to
     * AppRun.closeScreens.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /** Opens the screen the drawer header leads to (the profile when logged in). */
    static Activity openProfileFromTheDrawer(Activity main) throws Exception {
        NavigationView drawer = main.findViewById(R.id.drawer_layout__navigation_view);
        // The header is the drawer's first header view; clicking it starts the next screen, which
        // is taken from the main activity.
        AppRun.click(drawer.getHeaderView(0));
        return AppRun.next(main, 10000);
    }

    static List<String> startedScreens(Activity any) {
        List<String> screens = new ArrayList<>();
        // Pops started intents until the shadow returns null and keeps each simple class name:
        // fr.ixsator.fleetme.presentation.view.activity.LoginActivity gives LoginActivity, because
        // the greedy pattern removes everything up to the last dot.
        for (Intent i; (i = shadowOf(any).getNextStartedActivity()) != null; ) screens.add(i.getComponent().getClassName().replaceAll(".*\\.", ""));
        return screens;
    }

    @Test
    public void theAppLogoInTheDrawerShowsTheSixCommandmentsAndTheNetworksTerms() throws Exception {
        Activity main = AppRun.logIn("julie.martin@example.com", "Password123");
        AppRun.click(main.findViewById(R.id.drawer__app_logo));
        Activity six = AppRun.next(main, 10000);

        assertTrue(AppRun.texts(six).contains("The six commandments"));
        WebView terms = six.findViewById(R.id.six_commandement_and_cgu_activity__web_view);
        // Waits only until some URL has been loaded, then requires it to be the network's terms
        // page.
        AppRun.waitUntil(() -> shadowOf(terms).getLastLoadedUrl() != null, 10000);
        assertEquals(AppRun.servers().web.url("/pages/cgu"), shadowOf(terms).getLastLoadedUrl());
    }

    @Test
    public void loggingOutFromTheProfileDeletesTheDeviceCredentialAndTheStoredSession() throws Exception {
        Activity main = AppRun.logIn("julie.martin@example.com", "Password123");
        Activity profile = openProfileFromTheDrawer(main);
        FleetStore store = AppRun.servers().store;
        String credential;
        synchronized (store) {
            // Maps the app's access token to its server-side credential, so that its removal can
            // be checked after logout.
            credential = store.accessTokens.get(app().tokenDataReaderProvider.get().getToken().accessToken);
        }

        shadowOf(profile).clickMenuItem(R.id.logout);
        assertTrue(AppRun.texts(AppRun.dialog()).contains("Do you want to log out?"));
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        Intent login = null;
        // Other screens can be started before the login screen, so intents are popped until one
        // ends in LoginActivity.
        while (login == null || !login.getComponent().getClassName().endsWith("LoginActivity")) {
            AppRun.waitUntil(() -> shadowOf(profile).peekNextStartedActivity() != null, 10000);
            login = shadowOf(profile).getNextStartedActivity();
        }
        // The login screen clears the task, and the server credential, stored token, stored user
        // and connected flag are all gone.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        synchronized (store) {
            assertNull(store.credential(credential));
        }
        assertNull(app().tokenDataReaderProvider.get().getToken());
        assertNull(app().userDataReaderProvider.get().getUser());
        assertFalse(app().getUserPreferences().isConnected());
    }

    @Test
    public void anExpiredTokenIsRenewedAndARevokedOneLogsTheUserOut() throws Exception {
        Activity main = AppRun.logIn("julie.martin@example.com", "Password123");
        FleetStore store = AppRun.servers().store;
        String first = app().tokenDataReaderProvider.get().getToken().accessToken;
        synchronized (store) {
            // With the tokens expired, opening the profile still shows the e-mail, and the stored
            // access token differs from the first one.
            store.expireAccessTokens();
        }
        Activity profile = openProfileFromTheDrawer(main);
        AppRun.waitUntil(() -> AppRun.texts(profile).contains("julie.martin@example.com"), 10000);
        assertNotEquals(first, app().tokenDataReaderProvider.get().getToken().accessToken);
        assertTrue(app().getUserPreferences().isConnected());
        // Discards the intents started so far, so the later check only sees screens started after
        // the tokens are revoked.
        startedScreens(main);

        synchronized (store) {
            // Once every token is revoked, opening the profile ends on LoginActivity and the user
            // is no longer connected.
            store.revokeAllTokens();
        }
        openProfileFromTheDrawer(main);
        AppRun.waitUntil(() -> startedScreens(main).contains("LoginActivity"), 10000);
        assertFalse(app().getUserPreferences().isConnected());
    }

    @Test
    public void aDeniedBookingHandedToTheRelayOpensTheMapOnTheDriversRefusal() throws Exception {
        AppRun.servers();
        // No login here: only the servers and the location permission are set up before the relay
        // activity is started directly.
        AppRun.grantLocation();
        Intent denied = new Intent(RuntimeEnvironment.getApplication(), UILessMainActivity.class)
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING, true)
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_NAME, "Paul")
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_IMG_URL, "")
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_DEPARTURE, "Gare routière")
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_ARRIVAL, "Plage")
                .putExtra(UILessMainActivity.KEY_DENIED_BOOKING_DATE, "12/05 08:30");

        Activity relay = AppRun.start(denied);
        // The relay finishes at once and starts the map, whose dialog message is built from the
        // name, departure, arrival and date extras.
        assertTrue(relay.isFinishing());
        Activity main = AppRun.next(relay, 10000);

        assertEquals("MainActivity", main.getClass().getSimpleName());
        AppRun.waitUntil(() -> AppRun.texts(AppRun.dialog()).contains(
                "Paul could not accept your booking from Gare routière to Plage on 12/05 08:30."), 10000);
    }
}
