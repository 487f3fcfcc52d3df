/*
 * Exercises work the app does away from any screen: the location service posting the device's
 * position, broadcasts for network and location-provider changes driving the main screen's
 * dialogs, and the Firebase messaging service turning a push into a system notification. Tests
 * change state through Robolectric shadows of the system managers and then send the matching
 * broadcast. What the servers record is read from AppRun's FleetStore under the store's own lock.
 * After each test, AppRun closes the screens it opened.
 */
package fr.ixsator.fleetme.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.presentation.infrastructure.service.LocationUpdatesService;
import fr.ixsator.fleetme.presentation.view.activity.MainActivity;
import fr.ixsator.fleetme.testserver.FleetStore;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P14 position sent in the background, P15 connectivity and location-provider changes, P16 push notification. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void aPositionSetOnTheDeviceReachesTheServerWhileLoggedIn() throws Exception {
        FleetStore store = AppRun.servers().store;
        JsonObject julie = store.passengerByEmail("julie.martin@example.com");
        AppRun.logIn("julie.martin@example.com", "Password123");
        AppRun.giveLocation(-21.333, 55.485);
        AppRun.startServices(LocationUpdatesService.class);

        // Polls for up to 10 s and reads the passenger record under the store lock, which the
        // servers hold while they write, so a half-written update is never seen.
        AppRun.waitUntil(() -> {
            synchronized (store) {
                return julie.has("LastLocation");
            }
        }, 10000);
        JsonObject sent = julie.getAsJsonObject("LastLocation");
        assertEquals(-21.333, sent.get("Latitude").getAsDouble(), 1e-9);
        assertEquals(55.485, sent.get("Longitude").getAsDouble(), 1e-9);
        // The server is expected to keep the timestamp as UTC ISO 8601 with milliseconds and a
        // literal Z. The 120000 ms window, two minutes either side of now, absorbs the service's
        // and server's delay.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long stamped = utc.parse(sent.get("Timestamp").getAsString()).getTime();
        assertTrue(sent.toString(), Math.abs(stamped - System.currentTimeMillis()) < 120000);
    }

    @Test
    public void connectivityAndLocationChangesShowAndClearTheMainScreensDialogs() throws Exception {
        AppRun.startToMap();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network info active at start is kept so the connection can be restored later by
        // putting the same object back.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        // A null active network is how the shadow reports no connection. The CONNECTIVITY_ACTION
        // broadcast is what makes the app re-check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Dialog offline = AppRun.dialog();
        assertTrue(offline.isShowing());
        assertTrue(AppRun.texts(offline).contains("No connection"));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper lets the dismissal triggered by the broadcast run before
        // isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offline.isShowing());

        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and network providers are switched off, so no location source remains when
        // the providers-changed broadcast goes out.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        Dialog noLocation = AppRun.dialog();
        assertTrue(noLocation.isShowing());
        assertTrue(AppRun.texts(noLocation).contains("Location off"));
    }

    @Test
    public void aPushMessageShowsTheNotificationItsSubjectCallsFor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is found the way Android dispatches a push, by resolving the MESSAGING_EVENT
        // action within the app's own package. The test therefore follows whichever service the
        // manifest registers.
        ResolveInfo target = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(target.serviceInfo.name);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(type).create().get();

        service.onMessageReceived(PushNotificationRulesTest.push("BookingAccepted", PushNotificationRulesTest.BOOKING));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A BookingAccepted push is expected under notification id 1, with a title, a text built
        // from the booking data, and a tap intent that opens MainActivity.
        Notification shown = shadowOf(notifications).getNotification(1);
        assertEquals("Booking accepted", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Marie has accepted your booking from Gare routière to Hôpital on " + PushNotificationRulesTest.when() + ".",
                shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // Firebase hands a new token to the same service; the app keeps it to itself (no call of its API takes it).
        service.onNewToken("fcm-token-1");
        // The count is still one after onNewToken, so a token change posts no notification of its
        // own.
        assertEquals(1, shadowOf(notifications).size());
    }
}
