/*
 * Drives the app from its launcher activity under Robolectric, against the servers AppRun starts.
 * It checks the first-run path: the app's own location prompt, the system permission request, and
 * where each answer leads. Screens left open by a test are closed by AppRun in the @After hook
 * before the next test runs.
 */
package fr.ixsator.fleetme.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

/** A1 start (splash, location permission) and A2 intro wizard, from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void refusingLocationOnTheSplashClosesTheApp() throws Exception {
        AppRun.servers();
        Activity splash = AppRun.launch();
        assertTrue(AppRun.texts(AppRun.dialog()).contains("The app needs your location to show stops and drivers around you."));
        // Only once the app's dialog is accepted does the splash ask the system, so a permission
        // request exists only after this press.
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(splash).getNextStartedActivity(); // the system's permission prompt
        // One denial is built per requested permission, so the result array matches the request's
        // length.
        int[] denied = new int[request.requestedPermissions.length];
        for (int i = 0; i < denied.length; i++) denied[i] = PackageManager.PERMISSION_DENIED;

        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        assertTrue(splash.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Advancing the main looper lets any delayed navigation run, so the null that follows
        // shows that a refused splash starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)); // past the splash's 2 s delay
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void skippingTheWizardOpensTheMapAndTheNextStartGoesStraightThere() throws Exception {
        Activity wizard = AppRun.wizard();
        assertEquals("WizardActivity", wizard.getClass().getSimpleName());

        AppRun.click(wizard.findViewById(R.id.wizard_activity__subscribe_or_login_button)); // "Skip"
        assertEquals("MainActivity", AppRun.next(wizard, 5000).getClass().getSimpleName());

        Activity again = AppRun.launch(); // location already granted: the system is asked without the app's prompt
        // The system is still asked on this launch, and the map only follows once that request is
        // answered.
        AppRun.grantRequestedPermissions(again);
        assertEquals("MainActivity", AppRun.next(again, 10000).getClass().getSimpleName());
    }
}
