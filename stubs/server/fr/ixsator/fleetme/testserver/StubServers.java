package fr.ixsator.fleetme.testserver;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in (test only): starts and stops all the replacement servers of this package on 127.0.0.1 (free ports),
 * over one FleetStore loaded from stubs/server/network.json (or the file named by the system property
 * fleetme.stubs.data), and points the app at them through the system properties its host addresses are read from:
 * fleetme.api.url, fleetme.sso.url, fleetme.algolia.url, fleetme.realtime.url, fleetme.transport.url.
 * From a test: {@code StubServers servers = StubServers.startAll();} ... {@code servers.stopAll();}
 * By hand: {@code java ... fr.ixsator.fleetme.testserver.StubServers} prints the addresses and serves until Enter.
 */
public class StubServers {

    public static final String[] PROPERTIES = {"fleetme.api.url", "fleetme.sso.url", "fleetme.algolia.url",
            "fleetme.realtime.url", "fleetme.transport.url"};

    public final FleetStore store;
    public final WebPageServer web;
    public final RestApiServer api;
    public final SsoServer sso;
    public final StopSearchServer search;
    public final RealtimeHubServer realtime;
    public final RealtimeHubServer transport;

    private StubServers(FleetStore store) {
        this.store = store;
        web = new WebPageServer(store);
        api = new RestApiServer(store);
        sso = new SsoServer(store);
        search = new StopSearchServer(store);
        realtime = new RealtimeHubServer(store);
        transport = new RealtimeHubServer(store);
    }

    public static StubServers startAll() throws IOException {
        StubServers s = new StubServers(new FleetStore(new File(System.getProperty("fleetme.stubs.data", "stubs/server/network.json"))));
        s.web.start();
        s.store.setWebBase(s.web.url(""));
        s.api.start();
        s.sso.start();
        s.search.start();
        s.realtime.start();
        s.transport.start();
        System.setProperty("fleetme.api.url", s.api.url("/api/v1/"));
        System.setProperty("fleetme.sso.url", s.sso.url(""));
        System.setProperty("fleetme.algolia.url", s.search.url(""));
        System.setProperty("fleetme.realtime.url", s.realtime.url("/signalr/trackinghub"));
        System.setProperty("fleetme.transport.url", s.transport.url("/signalr"));
        return s;
    }

    /** Stops every server and clears the properties, so the app's own addresses apply again. */
    public void stopAll() {
        for (StubHttpServer server : new StubHttpServer[]{transport, realtime, search, sso, api, web}) server.stop();
        for (String p : PROPERTIES) System.clearProperty(p);
    }
}
