/*
 * Checks the connectivity controller that each BaseActivity's presenter holds, by calling
 * checkConnectivity directly after changing the shadowed network state and the global
 * airplane-mode setting. The wizard shows that a screen allowed offline gets no dialog. The main
 * screen then walks through the airplane-mode dialog, the no-connection dialog and back to
 * connected. At each step it checks the settings screen the positive button opens.
 */
package fr.ixsator.fleetme.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.controller.ConnectivityEventController;
import fr.ixsator.fleetme.presentation.view.activity.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The connectivity mode controller (ConnectivityEventController) as each screen's presenter holds it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityRulesTest {

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void theOfflineDialogNamesItsCauseAndItsSettingsButNotOnScreensAllowedOffline() throws Exception {
        AppRun.servers();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        Activity splash = AppRun.launch();
        // Accepting the location dialog and granting the system request is what moves the splash
        // on to the wizard.
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRun.grantRequestedPermissions(splash);
        Activity wizard = AppRun.next(splash, 10000);
        shadowOf(manager).setActiveNetworkInfo(null);
        ConnectivityEventController onWizard = ((BaseActivity) wizard).baseActivityPresenter.connectivityEventController;
        onWizard.checkConnectivity();
        // With no network the wizard's controller still holds no dialog, which marks this screen
        // as one the controller lets run offline.
        assertNull(onWizard.dialog);

        wizard.findViewById(R.id.wizard_activity__subscribe_or_login_button).performClick();
        Activity main = AppRun.next(wizard, 10000);
        ConnectivityEventController controller = ((BaseActivity) main).baseActivityPresenter.connectivityEventController;
        // The network is brought back up so that only airplane mode can account for the dialog
        // that follows.
        shadowOf(manager).setActiveNetworkInfo(online);
        Settings.Global.putInt(main.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        controller.checkConnectivity(); // airplane mode wins over a network that is up
        AlertDialog airplane = controller.dialog;
        assertFalse(controller.isConnected());
        assertTrue(AppRun.texts(airplane).contains("Airplane mode"));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        airplane.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // Opening settings leaves the dialog up; it only changes on a later check.
        assertTrue(airplane.isShowing());

        Settings.Global.putInt(main.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        shadowOf(manager).setActiveNetworkInfo(null);
        controller.checkConnectivity();
        // The next check closes the airplane dialog and replaces it with the no-connection one,
        // rather than showing both.
        assertFalse(airplane.isShowing());
        assertTrue(AppRun.texts(controller.dialog).contains("No connection"));
        controller.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        shadowOf(manager).setActiveNetworkInfo(online);
        controller.checkConnectivity();
        // Once the network is back the controller reports connected and leaves no dialog showing.
        assertTrue(controller.isConnected());
        assertFalse(controller.isDialogShowing());
    }
}
