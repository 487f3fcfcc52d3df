/*
 * Feeds FCM RemoteMessages built by push into the app's messaging service, then reads back what
 * the shadowed NotificationManager holds. Each recognised subject maps to a notification type with
 * its own id, title and text, filled in from the message's Data fields. A new message of a type
 * replaces the earlier one under the same id. BackgroundJobsTest reuses push, BOOKING and when to
 * build its own message and expected text.
 */
package fr.ixsator.fleetme.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import fr.ixsator.fleetme.presentation.infrastructure.service.FireBaseMessagingService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The push subject to notification type mapping (NotificationType, NotificationController) as FCM messages reach it. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationRulesTest {

    /**
     * BOOKING holds bare JSON members, without braces, so push can wrap them in the Data object.
     * DepartureTime carries no zone.
     */
    static final String BOOKING = "\"DriverFirstName\":\"Marie\",\"PickupName\":\"Gare routière\",\"DropOffName\":\"Hôpital\","
            + "\"DepartureTime\":\"2026-12-16T14:05:00\"";

    private FireBaseMessagingService service;
    private ShadowNotificationManager shown;

    /** A data message as the push server sends it: the notification as JSON under the key "default". */
    static RemoteMessage push(String subject, String data) {
        Bundle bundle = new Bundle();
        // The subject is spliced into the JSON without escaping, so it must not contain a quote.
        // MessageKey is the same for every message.
        bundle.putString("default", "{\"Subject\":\"" + subject + "\",\"MessageKey\":\"k\",\"Data\":{" + data + "}}");
        return new RemoteMessage(bundle);
    }

    /** 2026-12-16T14:05:00 UTC as the app writes it on this device: short date, " à ", time. */
    static String when() throws Exception {
        // The zoneless departure is read as GMT, then formatted in the default zone, which is what
        // the device shows. In a UTC default zone this gives "16/12/2026 à 14:05".
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = gmt.parse("2026-12-16T14:05:00");
        return new SimpleDateFormat("dd/MM/yyyy").format(date) + " à " + new SimpleDateFormat("HH:mm").format(date);
    }

    @Before
    public void startTheMessagingService() {
        // A fresh service is created before each test, and the shadow manager is read from the
        // running application's notification service.
        service = Robolectric.buildService(FireBaseMessagingService.class).create().get();
        shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Returns the title and text posted under the given id. A missing id makes getNotification
     * return null, and reading its extras then throws.
     */
    private String[] notification(int id) {
        Notification n = shown.getNotification(id);
        return new String[]{n.extras.getString(Notification.EXTRA_TITLE), n.extras.getString(Notification.EXTRA_TEXT)};
    }

    @Test
    public void eachSubjectShowsItsTypesTitleAndTextUnderTheTypesIdTheLatestReplacingTheLast() throws Exception {
        service.onMessageReceived(push("BookingDenied", BOOKING));
        service.onMessageReceived(push("DriverCanceled", BOOKING));
        service.onMessageReceived(push("StartTrip", "\"DriverFirstName\":\"Marie\",\"TakenAt\":\"2026-12-16T14:05:00\","
                + "\"RouteShortName\":\"A\",\"RouteDirectionName\":\"Zone artisanale\""));
        service.onMessageReceived(push("RestoreTrip", BOOKING));
        service.onMessageReceived(push("PassengersTripEnd", "\"default\":\"Thank you for riding with Marie.\""));

        String route = " your booking from Gare routière to Hôpital on " + when() + ".";
        // In this run the ids follow the subjects: BookingDenied 2, DriverCanceled 3, StartTrip 4,
        // RestoreTrip 5, PassengersTripEnd 6.
        assertEquals("Booking declined|Marie could not accept" + route, String.join("|", notification(2)));
        assertEquals("Booking cancelled|Marie has cancelled" + route, String.join("|", notification(3)));
        assertEquals("Marie has picked you up|Marie picked you up on " + when() + ", line A towards Zone artisanale.",
                String.join("|", notification(4)));
        assertEquals("Marie has restored your booking|Marie has restored" + route, String.join("|", notification(5)));
        // For PassengersTripEnd the text is taken as is from the Data's "default" member.
        assertEquals("Trip finished|Thank you for riding with Marie.", String.join("|", notification(6)));

        // A second PassengersTripEnd keeps the count at five and only replaces the text under id
        // 6.
        service.onMessageReceived(push("PassengersTripEnd", "\"default\":\"See you soon.\""));
        assertEquals(5, shown.size());
        assertEquals("See you soon.", notification(6)[1]);
    }

    @Test
    public void unknownOrMiscasedSubjectsUnreadableJsonAndMessagesWithoutDataShowNothing() {
        // Covers a lower-cased subject, the subject "default", an unmapped subject, truncated JSON
        // and a message with no "default" key. None of these may post anything.
        service.onMessageReceived(push("bookingaccepted", BOOKING));
        service.onMessageReceived(push("default", BOOKING));
        service.onMessageReceived(push("DriverArrived", BOOKING));
        Bundle broken = new Bundle();
        broken.putString("default", "{\"Subject\":");
        service.onMessageReceived(new RemoteMessage(broken));
        service.onMessageReceived(new RemoteMessage(new Bundle()));

        assertEquals(0, shown.size());
    }
}
