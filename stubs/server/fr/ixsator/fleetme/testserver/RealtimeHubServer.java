package fr.ixsator.fleetme.testserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import okio.ByteString;

import static fr.ixsator.fleetme.testserver.FleetStore.o;
import static fr.ixsator.fleetme.testserver.FleetStore.s;

/**
 * Stand-in (test only) for the real-time hubs (SignalR: https://realtime.example/signalr/trackinghub in
 * MainPresenter and https://api.transport.example/signalr in DriverInformationPresenter, set here by the system
 * properties fleetme.realtime.url and fleetme.transport.url). Speaks the SignalR JSON hub protocol to the
 * com.microsoft.signalr client: POST {hub}/negotiate offers WebSockets, the websocket handshake
 * {"protocol":"json","version":1} is answered {}, pings (type 6) go out every 10 s, and the client's sends
 * (type 1) subscribeToVehicleTrips(network) / SubscribeToVehicleTrip(trip) / UnsubscribeFromVehicleTrip(id)
 * choose what is pushed every second: OnVehicleTripPathsUpdate for each trip in service, OnVehicleTripPathUpdate
 * for each subscribed trip (or a booking's trip), each with a DriverPositionResponse moving along its route.
 */
public class RealtimeHubServer extends StubHttpServer {

    static final String RS = "\u001e";

    /** What one connection asked for: the network's trips and/or single trips. */
    static final class Subscriber {
        boolean allTrips;
        boolean handshaken;
        final Set<String> tripIds = new HashSet<>();
    }

    public final Map<WebSocket, Subscriber> clients = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "RealtimeHubServer");
        t.setDaemon(true);
        return t;
    });
    public long pushMillis = 1000;

    public RealtimeHubServer(FleetStore store) {
        super(store);
    }

    @Override
    public void start() throws java.io.IOException {
        super.start();
        timer.scheduleWithFixedDelay(this::push, pushMillis, pushMillis, TimeUnit.MILLISECONDS);
        timer.scheduleWithFixedDelay(() -> {
            for (WebSocket ws : clients.keySet()) ws.send("{\"type\":6}" + RS);
        }, 10, 10, TimeUnit.SECONDS);
    }

    @Override
    public void stop() {
        timer.shutdownNow();
        for (WebSocket ws : clients.keySet()) ws.close(1000, null);
        super.stop();
    }

    @Override
    protected MockResponse handle(RecordedRequest r) {
        if (r.getMethod().equals("POST") && r.getRequestUrl().encodedPath().endsWith("/negotiate")) {
            String id = FleetStore.token();
            JsonArray transports = new JsonArray();
            transports.add(o("transport", "WebSockets", "transferFormats", JsonParser.parseString("[\"Text\",\"Binary\"]")));
            return json(200, o("negotiateVersion", 1, "connectionId", id, "connectionToken", id, "availableTransports", transports));
        }
        if (r.getMethod().equals("GET") && "websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Listener());
        }
        return json(404, o("Message", "Not found"));
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            clients.put(ws, new Subscriber());
        }

        /** The Java client sends its frames as binary. */
        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            onMessage(ws, bytes.utf8());
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            Subscriber sub = clients.get(ws);
            for (String frame : text.split(RS)) {
                if (frame.trim().isEmpty() || sub == null) continue;
                JsonObject m = JsonParser.parseString(frame).getAsJsonObject();
                // Any first frame is taken as the handshake and answered {} without checking its
                // protocol or version, whereas an ASP.NET Core SignalR server replies to an
                // unsupported protocol with a handshake response carrying an error.
                if (!sub.handshaken) {
                    sub.handshaken = true;
                    ws.send("{}" + RS);
                    continue;
                }
                int type = m.has("type") ? m.get("type").getAsInt() : 0;
                if (type == 7) {
                    ws.close(1000, null);
                } else if (type == 1) {
                    invoked(ws, sub, m);
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            clients.remove(ws);
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            clients.remove(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            clients.remove(ws);
        }
    }

    private void invoked(WebSocket ws, Subscriber sub, JsonObject m) {
        String target = s(m, "target");
        JsonArray a = m.getAsJsonArray("arguments");
        String arg = a == null || a.size() == 0 ? null : a.get(0).getAsString();
        synchronized (store) {
            if ("subscribeToVehicleTrips".equalsIgnoreCase(target)) {
                sub.allTrips = true;
            } else if ("SubscribeToVehicleTrip".equalsIgnoreCase(target) && arg != null) {
                sub.tripIds.add(arg);
            } else if ("UnsubscribeFromVehicleTrip".equalsIgnoreCase(target)) {
                if (!sub.tripIds.remove(arg)) sub.allTrips = false;
            }
        }
        // Any target, known or not, gets a completion with a null result here, whereas an ASP.NET
        // Core SignalR server answers an invocation of a method the hub does not define with a
        // completion carrying an error.
        if (m.has("invocationId")) {
            ws.send(FleetStore.GSON.toJson(o("type", 3, "invocationId", s(m, "invocationId"), "result", null)) + RS);
        }
        push();
    }

    private static String invocation(String target, JsonElement argument) {
        JsonArray args = new JsonArray();
        args.add(argument);
        return FleetStore.GSON.toJson(o("type", 1, "target", target, "arguments", args)) + RS;
    }

    /** Sends each connection the positions it subscribed to. */
    public void push() {
        synchronized (store) {
            for (Map.Entry<WebSocket, Subscriber> e : clients.entrySet()) {
                Subscriber sub = e.getValue();
                if (!sub.handshaken) continue;
                if (sub.allTrips) {
                    for (JsonObject trip : store.runningTrips()) {
                        e.getKey().send(invocation("OnVehicleTripPathsUpdate", store.position(trip)));
                    }
                }
                for (String id : sub.tripIds) {
                    JsonObject trip = store.tripOrBookingTrip(id);
                    if (trip != null) e.getKey().send(invocation("OnVehicleTripPathUpdate", store.position(trip)));
                }
            }
        }
    }
}
