/*
 * Robolectric tests that log in as a passenger and use trip history, driver rating and QR check-in
 * against the AppRun servers, then check both the screens and the FleetStore the server records
 * into. The rating test takes a driver out of the store and puts it back, locking the store around
 * each change, to reach the error snackbar and its retry. scan() takes the scanner screen through
 * its dialog and permission, a location fix delivered by running the started
 * LocationUpdatesService intents by hand, and a built camera frame that carries a QR code.
 * CameraSurface replaces Robolectric's SurfaceView shadow so the camera preview gets a holder with
 * a real Surface.
 */
package fr.ixsator.fleetme.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.infrastructure.service.LocationUpdatesService;
import fr.ixsator.fleetme.presentation.view.activity.QRCodeReaderActivity;
import fr.ixsator.fleetme.testserver.FleetStore;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** P10 (trip history), P11 (rate a driver) and P12 (check in by scanning a QR code), run as a passenger does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TripsJobsTest.CameraSurface.class)
public class TripsJobsTest {

    /**
     * Runs after every test, so that screens one test started are closed before the next test
     * starts.
     */
    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /**
     * Account used by most tests; the other account in this class shares its password.
     */
    private static final String JULIE = "julie.martin@example.com";
    private static final String PASSWORD = "Password123";

    @Test
    public void myTripHistoryListsMyPastTripWithItsDriver() throws Exception {
        // Opens history from the drawer of the screen logIn lands on.
        Activity history = AppRun.openDrawerItem(AppRun.logIn(JULIE, PASSWORD), R.id.drawer_item__history);

        // Waits for the driver's name, then checks the trip's other texts in one go.
        AppRun.waitForText(history, "Marie Payet");
        assertTrue(AppRun.texts(history).containsAll(Arrays.asList("Trip history", "A", "Gare routière", "Zone artisanale")));
    }

    @Test
    public void ratingTheDriverOfAPastTripSendsTheStarsAndTheComment() throws Exception {
        FleetStore store = AppRun.servers().store;
        Activity history = AppRun.openDrawerItem(AppRun.logIn(JULIE, PASSWORD), R.id.drawer_item__history);
        AppRun.waitForText(history, "Marie Payet");
        JsonObject driver;
        // Taking driver d-1 out makes the rating screen's driver lookup fail, so its error shows;
        // the store is locked around each change.
        synchronized (store) {
            driver = store.drivers.remove("d-1");
        }
        AppRun.press(history, R.id.history_activity__global_layout);
        Activity rating = AppRun.next(history, 10000);
        AppRun.waitForText(rating, "Something went wrong. Please try again.");
        synchronized (store) {
            store.drivers.put("d-1", driver);
        }
        // The snackbar action retries the lookup, which now finds the driver put back above.
        AppRun.click(rating.findViewById(com.google.android.material.R.id.snackbar_action));
        AppRun.waitForText(rating, "Marie Payet");

        // Four DPAD_RIGHT presses raise the bar to four stars, which the saved rating records as
        // Score 4.0.
        for (int i = 0; i < 4; i++) {
            rating.findViewById(R.id.rating_activity__rating_bar).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        ((EditText) rating.findViewById(R.id.rating_activity__comments)).setText("Ponctuelle et souriante");
        AppRun.press(rating, R.id.rating_activity__finish_button);
        AppRun.waitUntil(rating::isFinishing, 10000);

        assertEquals("Thank you for your rating.", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            // The newest rating is the list's last entry; its fields are joined with spaces to
            // compare them in one assertion.
            JsonObject saved = store.ratings.get(store.ratings.size() - 1);
            assertEquals("d-1 p-1 vt-0 4.0 Ponctuelle et souriante", FleetStore.s(saved, "DriverId") + " " + FleetStore.s(saved, "PassengerId")
                    + " " + FleetStore.s(saved, "VehicleTripId") + " " + FleetStore.s(saved, "Score") + " " + FleetStore.s(saved, "Comment"));
        }
    }

    @Test
    public void scanningTheVehicleQrCodeChecksMeIn() throws Exception {
        FleetStore store = AppRun.servers().store;
        // Ticket count before the scan, so the check-in can be shown to spend exactly one.
        int tickets = store.tickets("p-1");

        Activity scanner = scan(AppRun.logIn(JULIE, PASSWORD), "ALT-VEHICLE-2");

        AppRun.waitUntil(scanner::isFinishing, 10000);
        assertEquals("Check-in done. Have a nice trip!", ShadowToast.getTextOfLatestToast());
        // The passenger's last check-in is an array whose second element is the vehicle id;
        // ALT-VEHICLE-2 gives v-2.
        assertEquals("v-2", store.lastCheckIn.get("p-1")[1]);
        assertEquals(tickets - 1, store.tickets("p-1"));
    }

    /** The server refuses a check-in with no credit left (412): the app says so and offers to go to "My credits". */
    @Test
    public void aCheckInWithNoCreditLeftIsRefusedAndLeadsToMyCredits() throws Exception {
        // This account has no ticket left, as the credits screen's "0 tickets available" confirms.
        Activity scanner = scan(AppRun.logIn("marc.riviere@example.com", PASSWORD), "ALT-VEHICLE-1");

        // Waits until a dialog exists and shows the title before reading all of its texts.
        AppRun.waitUntil(() -> AppRun.dialog() != null && AppRun.texts(AppRun.dialog()).contains("No credits"), 10000);
        assertEquals(Arrays.asList("No credits", "You have no ticket left. Buy tickets to travel.", "Cancel", "OK"),
                AppRun.texts(AppRun.dialog()));
        // The positive button, OK, leads to the credits screen.
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity credits = AppRun.next(scanner, 10000);
        AppRun.waitForText(credits, "0 tickets available");
    }

    /**
     * From the map's "Scan" button: grants the camera, lets the location services give a fix (the check-in needs one),
     * then the camera's preview gives a frame whose luminance holds the QR code.
     */
    private static Activity scan(Activity main, String code) throws Exception {
        // Opens the scanner from the map's menu item.
        shadowOf(main).clickMenuItem(R.id.qrcode_screen_button);
        QRCodeReaderActivity scanner = (QRCodeReaderActivity) AppRun.next(main, 10000);
        // The dialog the scanner shows first is accepted before the permission request is
        // answered.
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRun.grantRequestedPermissions(scanner);

        AppRun.giveLocation(-21.3393, 55.4781);
        Application app = scanner.getApplication();
        Intent service;
        // Robolectric only records started services, so each queued LocationUpdatesService intent
        // is built and handled here until none remain, which delivers the fix given above.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildIntentService(LocationUpdatesService.class, service).create().get().onHandleIntent(service);
        }
        // The frame must not be sent before the scanner sets scanRequested; next the preview
        // surface reports a 320x400 change, as when the view is laid out.
        AppRun.waitUntil(() -> scanner.scanRequested, 10000);

        ((CameraSurface) Shadow.extract(scanner.cameraPreview)).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, 320, 400);
        Camera.Size size = scanner.camera.getParameters().getPreviewSize();
        // The QR code is a square as tall as the preview, so it fits in the frame's width whenever
        // width is at least height.
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size.height, size.height);
        // A YUV 4:2:0 frame: width*height luminance bytes then half as many chroma bytes, all set
        // to white (255) first.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < size.height; y++) {
            // Only luminance bytes change: each dark module becomes 0 at row y, column x, so the
            // code sits in the top-left square.
            for (int x = 0; x < size.height; x++) if (qr.get(x, y)) frame[y * size.width + x] = 0;
        }
        // Hands the frame to the preview callback the scanner registered.
        shadowOf(scanner.camera).invokePreviewCallback(frame);
        return scanner;
    }

    /** Robolectric's SurfaceView, whose holder also has a surface, as the system's has once the view is on screen. */
    @Implements(SurfaceView.class)
    public static class CameraSurface extends ShadowSurfaceView {
        /**
         * One holder per shadow, so getHolder and getFakeSurfaceHolder return the same object; its
         * Surface is created once on a SurfaceTexture and returned by every call.
         */
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private final Surface surface = new Surface(new SurfaceTexture(false));

            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Override
        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @Override
        public FakeSurfaceHolder getFakeSurfaceHolder() {
            return holder;
        }
    }
}
