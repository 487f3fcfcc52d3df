/*
 * Checks three pieces the live map relies on, without any screen: turning a route's WKT text into
 * coordinates, carrying driver-position batches from the SignalR handler through the event bus and
 * presenter to the view, and the schedulers that replay points after delays. Each test builds its
 * own objects. Posted updates run only when a test advances the main looper's clock with idleFor,
 * which is how the timing is checked to the millisecond.
 */
package fr.ixsator.fleetme.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import fr.ixsator.fleetme.data.controller.parser.JTSWKTParser;
import fr.ixsator.fleetme.data.controller.signalr.SignalRHandlerFactory;
import fr.ixsator.fleetme.data.eventbus.otto.OttoEventBus;
import fr.ixsator.fleetme.data.http.response.DriverPositionResponse;
import fr.ixsator.fleetme.data.http.response.RoutePatternResponse;
import fr.ixsator.fleetme.data.infrastructure.DateTimeManagerImpl;
import fr.ixsator.fleetme.data.translator.RoutePatternTranslator;
import fr.ixsator.fleetme.domain.LocationCoordinate;
import fr.ixsator.fleetme.presentation.model.DynamicDriverPointViewModel;
import fr.ixsator.fleetme.presentation.model.mapper.DriverPositionModelMapper;
import fr.ixsator.fleetme.presentation.presenter.MainPresenter;
import fr.ixsator.fleetme.presentation.view.MainView;
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateAllNetworkScheduler;
import fr.ixsator.fleetme.presentation.infrastructure.tool.MapUpdateScheduler;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the map jobs rest on: route shapes from WKT, live driver positions, the map update schedulers. */
@RunWith(RobolectricTestRunner.class)
public class MapRulesTest {

    /**
     * Builds a response carrying only the WKT text and runs it through the translator with the JTS
     * parser, returning the route's coordinates; the next test expects a null, non-line or broken
     * text to come back as an empty list rather than an exception.
     */
    static List<LocationCoordinate> shape(String wkt) {
        RoutePatternResponse response = new RoutePatternResponse();
        response.wktShape = wkt;
        return new RoutePatternTranslator(new JTSWKTParser()).translateRoutePattern(response).getCoordinates();
    }

    @Test
    public void aRouteShapeIsReadFromItsWktLineLongitudeFirstAndAnythingElseGivesNoLine() {
        // WKT writes x before y, so each pair is longitude then latitude: the first pair 55.4781
        // -21.3393 becomes latitude -21.3393, longitude 55.4781.
        List<LocationCoordinate> line = shape("LINESTRING (55.4781 -21.3393, 55.4815 -21.3362)");
        assertEquals(2, line.size());
        assertEquals(-21.3393, line.get(0).getLatitude(), 0);
        assertEquals(55.4781, line.get(0).getLongitude(), 0);
        assertEquals(55.4815, line.get(1).getLongitude(), 0);

        // A missing text, a POINT and a LINESTRING cut off mid-pair each give an empty shape.
        assertTrue(shape(null).isEmpty());
        assertTrue(shape("POINT (55.4781 -21.3393)").isEmpty());
        assertTrue(shape("LINESTRING (55.4781").isEmpty());
    }

    /**
     * Builds the JSON of one push for a single driver and trip from flat triples of seconds,
     * latitude and longitude; each seconds string is appended after a fixed hour and minute, so
     * "02.000" gives a timestamp two seconds after "00.000". Coordinates go in as JSON strings,
     * and Gson turns the whole text into the response type.
     */
    static DriverPositionResponse batch(String... timeLatLng) {
        StringBuilder json = new StringBuilder("{\"driverId\":\"d-9\",\"vehicleTripId\":\"vt-9\",\"coordinates\":[");
        // Arguments must come in threes; i walks the first of each triple.
        for (int i = 0; i < timeLatLng.length; i += 3) {
            json.append(i == 0 ? "" : ",").append("{\"timestamp\":\"2030-01-01T10:00:").append(timeLatLng[i])
                    .append("Z\",\"latitude\":\"").append(timeLatLng[i + 1]).append("\",\"longitude\":\"").append(timeLatLng[i + 2]).append("\"}");
        }
        return new Gson().fromJson(json.append("]}").toString(), DriverPositionResponse.class);
    }

    /** Hands the batch to the hub's handler on a thread of its own, as the SignalR client does, then lets the main thread run for ms. */
    static void push(SignalRHandlerFactory hub, DriverPositionResponse batch, long ms) throws Exception {
        // The handler is invoked off the main thread and joined before idling, so whatever it
        // posts for the main looper is already queued when the clock moves.
        Thread client = new Thread(() -> hub.createHandler().invoke(batch));
        client.start();
        client.join();
        // idleFor advances the main looper's clock by ms and runs each task that falls due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void pushedDriverPositionsReachTheMapInTimeOrderAndOlderOrRepeatedOnesAreDropped() throws Exception {
        // Collects each point the presenter hands to the view through showDriverPoint; the proxy
        // answers every other view method with null.
        final List<DynamicDriverPointViewModel> shown = new ArrayList<>();
        MainView<?> view = (MainView<?>) Proxy.newProxyInstance(MainView.class.getClassLoader(), new Class<?>[]{MainView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showDriverPoint")) shown.add((DynamicDriverPointViewModel) args[0]);
                    return null;
                });
        OttoEventBus bus = new OttoEventBus();
        DateTimeManagerImpl time = new DateTimeManagerImpl();
        // Only the event bus, the position mapper, the all-network scheduler and the time manager
        // are supplied; the other collaborators stay null, so the push-to-view path under test has
        // to run without them.
        MainPresenter presenter = new MainPresenter(null, null, bus, null, null, null, null, new DriverPositionModelMapper(time),
                null, null, new MapUpdateAllNetworkScheduler(), time);
        // The view is set on the field directly, and the presenter is registered on the same bus
        // the hub is built with, which is what connects a pushed batch to showDriverPoint.
        presenter.view = view;
        bus.registerSubscriber(presenter);
        SignalRHandlerFactory hub = new SignalRHandlerFactory(bus);

        // Two points two seconds apart: after 1000 ms only the first has reached the view.
        push(hub, batch("00.000", "-21.3393", "55.4781", "02.000", "-21.3362", "55.4815"), 1000);
        assertEquals(1, shown.size());
        assertEquals(new LatLng(-21.3393, 55.4781), shown.get(0).getLocation());
        // Another 1500 ms, 2500 in all, lets the second point through with a duration of 2000 ms,
        // that is 02.000 minus 00.000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(2, shown.size());
        assertEquals(2000, shown.get(1).getMsDuration());
        assertEquals(45.8, shown.get(1).getBearing(), 0.5); // north-east, from the first point to the second

        // A point at 01.000 is older than the 02.000 already shown, so even after 3000 ms nothing
        // more reaches the view.
        push(hub, batch("01.000", "-21.3400", "55.4750"), 3000);
        assertEquals(2, shown.size());

        // 02.000 repeats the last point shown and is dropped; 03.000 is new and arrives with 1000
        // ms, its gap from 02.000.
        push(hub, batch("02.000", "-21.3362", "55.4815", "03.000", "-21.3330", "55.4850"), 1500);
        assertEquals(3, shown.size());
        assertEquals(new LatLng(-21.3330, 55.4850), shown.get(2).getLocation());
        assertEquals(1000, shown.get(2).getMsDuration());
    }

    /**
     * A point for the given driver whose duration is ms; the longitude also takes ms, so points
     * with different durations also differ by place.
     */
    static DynamicDriverPointViewModel point(String driver, long ms) {
        return new DynamicDriverPointViewModel(driver, new LatLng(0, ms), "", ms, 0);
    }

    @Test
    public void theSchedulersPlayEachPointAfterTheDurationsBeforeItAndANewBatchCancelsTheOneStillPending() {
        final List<DynamicDriverPointViewModel> played = new ArrayList<>();
        MapUpdateScheduler one = new MapUpdateScheduler();
        // Durations add up: the 500 ms point plays at 500 ms and the 300 ms one at 800 ms, so
        // nothing has played at 499 and both have at 499 + 301 = 800.
        one.scheduleUpdates(Arrays.asList(point("a", 500), point("a", 300)), played::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, played.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(301));
        assertEquals(Arrays.asList(500L, 300L), Arrays.asList(played.get(0).getMsDuration(), played.get(1).getMsDuration()));

        played.clear();
        // A second call on the same scheduler is expected to cancel the 400 ms point still
        // waiting, so only the 100 ms one plays.
        one.scheduleUpdates(Arrays.asList(point("a", 400)), played::add);
        one.scheduleUpdates(Arrays.asList(point("a", 100)), played::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, played.size());
        assertEquals(100, played.get(0).getMsDuration());

        played.clear();
        // The all-network scheduler is expected to keep one pending batch per driver id: the
        // second batch for a replaces a's 400 ms point, b's stays, and a's 100 ms point plays
        // before b's 400 ms one.
        MapUpdateAllNetworkScheduler all = new MapUpdateAllNetworkScheduler();
        all.scheduleUpdates(Arrays.asList(point("a", 400)), played::add);
        all.scheduleUpdates(Arrays.asList(point("b", 400)), played::add);
        all.scheduleUpdates(Arrays.asList(point("a", 100)), played::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(played.get(0).getId(), played.get(1).getId()));
        assertEquals(2, played.size());
        assertEquals(100, played.get(0).getMsDuration());
    }
}
