package fr.ixsator.fleetme.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.data.database.PassengerDatabaseObject;
import fr.ixsator.fleetme.data.database.TokenDatabaseObject;
import fr.ixsator.fleetme.presentation.FleetMeApplication;
import fr.ixsator.fleetme.presentation.infrastructure.di.component.DaggerApplicationComponent;
import fr.ixsator.fleetme.testserver.FleetStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A3 log in, A4 reset password, A5 driver app, from the login screen as the wizard opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    static DaggerApplicationComponent app() {
        return (DaggerApplicationComponent) ((FleetMeApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @Test
    public void loggingInOpensTheMapAndStoresTheTokenAndThePassenger() throws Exception {
        Activity main = AppRun.logIn("julie.martin@example.com", "Password123");

        assertEquals("MainActivity", main.getClass().getSimpleName());
        TokenDatabaseObject token = app().tokenDataReaderProvider.get().getToken();
        assertNotNull(token);
        FleetStore store = AppRun.servers().store;
        synchronized (store) {
            assertEquals("p-1", FleetStore.s(store.passengerByAuthorization(token.tokenType + " " + token.accessToken), "Id"));
        }
        PassengerDatabaseObject passenger = app().userDataReaderProvider.get().getUser();
        assertEquals("julie.martin@example.com", passenger.email);
        assertTrue(app().getUserPreferences().isConnected());
    }
}
