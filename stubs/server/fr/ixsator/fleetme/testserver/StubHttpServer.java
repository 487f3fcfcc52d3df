package fr.ixsator.fleetme.testserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in (test only): common ground of the replacement servers of this package. Each one is an okhttp
 * MockWebServer on 127.0.0.1 (a free port) whose dispatcher answers from the shared FleetStore, which it locks
 * while it answers.
 */
public abstract class StubHttpServer extends Dispatcher {

    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());

    public final FleetStore store;
    public final MockWebServer server = new MockWebServer();

    protected StubHttpServer(FleetStore store) {
        this.store = store;
        QUIET.setLevel(Level.WARNING);
        server.setDispatcher(this);
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** http://127.0.0.1:port followed by the path. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (store) {
            try {
                return handle(request);
            } catch (RuntimeException e) {
                return json(500, FleetStore.o("Message", e.toString()));
            }
        }
    }

    protected abstract MockResponse handle(RecordedRequest request);

    public static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(FleetStore.GSON.toJson(body));
    }

    public static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code);
    }

    /** The request's JSON body as an object; an empty object when there is none or it is not an object. */
    public static JsonObject body(RecordedRequest request) {
        try {
            JsonElement e = JsonParser.parseString(request.getBody().clone().readUtf8());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
