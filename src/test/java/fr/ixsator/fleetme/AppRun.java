package fr.ixsator.fleetme;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.FleetMeApplication;
import fr.ixsator.fleetme.presentation.infrastructure.service.BackgroundLocationService;

import fr.ixsator.fleetme.testserver.StubServers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app under Robolectric as a user does: from its launcher activity, against the servers of stubs/. */
public final class AppRun {

    private static StubServers servers;
    /** Screens started in the running test, which closeScreens() closes after it. */
    private static final List<Activity> started = new ArrayList<>();
    /** Screens that next() paused and stopped, until resume() brings them back. */
    private static final Set<Activity> behind = Collections.newSetFromMap(new IdentityHashMap<>());
    private static Application serversApplication;

    private AppRun() {
    }

    /**
     * Starts the replacement servers, fresh from their data file for each test (each test has its own application),
     * and points the app's address settings at them.
     */
    public static synchronized StubServers servers() throws IOException {
        if (servers == null || serversApplication != RuntimeEnvironment.getApplication()) {
            if (servers != null) servers.stopAll();
            servers = StubServers.startAll();
            serversApplication = RuntimeEnvironment.getApplication();
            forgetSnackbars();
            started.clear(); // an earlier test's screens belong to its app, gone with it
        }
        return servers;
    }

    /**
     * Material keeps the snackbar on screen in one SnackbarManager per JVM, and a snackbar waits until the one before it
     * is gone: one that an earlier test's screen left up would hold back every later snackbar. Each test's app starts
     * with none, as a new app process does.
     */
    private static void forgetSnackbars() {
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity that the manifest names. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        started.add(activity);
        return activity;
    }

    /** The device's location: the app's location service starts as the app asked, then the GPS gives this fix. */
    public static void giveLocation(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        startServices(BackgroundLocationService.class);
        shadowOf(Looper.getMainLooper()).idle(); // connected: location updates asked for
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(8);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Starts, as Android does, the services of this type that the app asked to start (one service, each start command). */
    public static void startServices(Class<? extends Service> type) {
        ServiceController<? extends Service> service = null;
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (!intent.getComponent().getClassName().equals(type.getName())) continue;
            if (service == null) service = Robolectric.buildService(type, intent).create();
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /** Answers the activity's last permission request as a user who grants it. */
    public static void grantRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).getNextStartedActivity(); // the system's permission prompt
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) results[i] = PackageManager.PERMISSION_GRANTED;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Lets the main thread (its clock going on with real time) and the app's background work run until the condition holds, up to timeoutMs. */
    public static void waitUntil(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Waits until the activity starts another screen, then starts that screen as Android does: the first screen is paused before and stopped after. */
    public static Activity next(final Activity from, long timeoutMs) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        }, timeoutMs);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        boolean leaving = behind.add(from);
        if (leaving) instrumentation.callActivityOnPause(from);
        Activity next = start(started[0]);
        if (leaving) instrumentation.callActivityOnStop(from);
        settle();
        return next;
    }

    /**
     * Lets the app's one worker thread finish the requests asked for so far, and hands their answers to the screens, as a
     * user waits for a screen to load before using it. Screens share one event bus, so an answer still coming when the
     * next screen opens would go to that screen as well.
     */
    private static void settle() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        ((FleetMeApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getThreadExecutor()
                .execute(() -> done.set(true));
        waitUntil(done::get, 10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen that next() left behind comes back to the front (restarted and resumed), as when the screen above it closes. */
    public static void resume(Activity activity) {
        backWithResult(activity, null);
    }

    /**
     * Closes every screen the running test started, last first, as Android does when the app goes away, so that none keeps
     * running into the next test (real-time hub clients, map update schedulers posting to the main thread). For each job
     * test's @After.
     */
    public static void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) close(started.get(i));
        started.clear();
    }

    /** Closes a screen as Android does when the user leaves it for good (paused unless behind, then destroyed). */
    private static void close(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        if (!behind.remove(activity)) instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnDestroy(activity);
    }

    private static void backWithResult(Activity activity, Runnable result) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        boolean wasBehind = behind.remove(activity);
        if (wasBehind) {
            instrumentation.callActivityOnRestart(activity);
            instrumentation.callActivityOnStart(activity);
        }
        if (result != null) result.run();
        if (wasBehind) instrumentation.callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last, as the user sees it. */
    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog shown last. */
    public static void pressDialogButton(int which) {
        Dialog dialog = dialog();
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees in a window, in layout order. */
    public static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts a user sees on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** From the app's first start to the intro wizard: the launcher, its location prompt granted as a user does. */
    public static Activity wizard() throws Exception {
        servers();
        Activity splash = launch();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        grantRequestedPermissions(splash);
        return next(splash, 10000);
    }

    /**
     * The login screen as a user reaches it on the app's first start: grants location on the splash, pages the
     * intro wizard to its last page and presses its "Log in or sign up" button. Returns LoginActivity.
     */
    public static Activity loginScreen() throws Exception {
        Activity wizard = wizard();
        ViewPager pager = wizard.findViewById(R.id.wizard_view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        click(wizard.findViewById(R.id.wizard_activity__subscribe_or_login_button));
        return next(wizard, 10000);
    }

    /**
     * Logs in through the real login screen (reached by loginScreen()): "Log in", types the e-mail and password,
     * presses "Log in". Returns the screen the app opens then (MainActivity; ConfirmNumberActivity when the
     * passenger's phone number is not certified).
     */
    public static Activity logIn(String email, String password) throws Exception {
        Activity login = loginScreen();
        click(login.findViewById(R.id.login_activity__login));
        ((EditText) login.findViewById(R.id.login_activity__email)).setText(email);
        ((EditText) login.findViewById(R.id.login_activity__password)).setText(password);
        click(login.findViewById(R.id.login_activity__connexion));
        return next(login, 15000);
    }

    /**
     * Presses a view as a user does, the main thread running before and after. ButterKnife's @OnClick listeners
     * ignore any further press (in every test of the JVM) until the main thread has run what a press queued.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the app's start to the map screen as a first-time user does: grants location, skips the intro wizard. */
    public static Activity startToMap() throws Exception {
        Activity wizard = wizard();
        click(wizard.findViewById(R.id.wizard_activity__subscribe_or_login_button));
        return next(wizard, 10000);
    }

    /** Hands the result a finished screen set back to the screen that started it for a result, as Android does. */
    public static void deliverResult(Activity finished, Activity caller) {
        backWithResult(caller, () -> shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent()));
    }

    /** Taps a drawer item (its R.id) of the screen and starts the screen it leads to. */
    public static Activity openDrawerItem(Activity from, int itemId) throws Exception {
        ((com.google.android.material.navigation.NavigationView) from.findViewById(R.id.drawer_layout__navigation_view))
                .getMenu().performIdentifierAction(itemId, 0);
        return next(from, 10000);
    }

    /** Presses a view (its R.id) as a user does: see click. */
    public static void press(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(Activity activity, String text) throws Exception {
        waitUntil(() -> texts(activity).contains(text), 15000);
    }
}
