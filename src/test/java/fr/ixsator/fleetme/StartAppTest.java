package fr.ixsator.fleetme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    @Test
    public void theFirstStartGoesFromTheSplashToTheIntroWizardOnceLocationIsGranted() throws Exception {
        AppRun.servers();
        Activity splash = AppRun.launch();
        assertEquals("SplashScreenActivity", splash.getClass().getSimpleName());
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRun.grantRequestedPermissions(splash);

        Activity first = AppRun.next(splash, 10000);

        assertEquals("WizardActivity", first.getClass().getSimpleName());
        assertTrue(AppRun.texts(first).contains("Skip"));
    }
}
