package fr.ixsator.fleetme;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the replacement servers and the app from its launcher
 * activity, grants the location permission as a user does, lets the splash go on, and prints the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.servers();
        Activity splash = AppRun.launch();
        print(splash);
        System.out.println("== Dialog: " + AppRun.texts(AppRun.dialog()));
        AppRun.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRun.grantRequestedPermissions(splash);
        Activity first = AppRun.next(splash, 10000);
        print(first);
    }

    private static void print(Activity activity) {
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        for (String text : AppRun.texts(activity)) System.out.println("   " + text);
    }
}
