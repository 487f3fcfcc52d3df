package fr.ixsator.fleetme.testserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stand-in (test only): the in-memory state shared by the replacement servers of this package, which stand in
 * for the app's hosts (REST API, sign-in, stop search, real-time hub, web pages). The network comes from one data
 * file (stubs/server/network.json); passengers, device credentials, tokens, bookings, purchases, ratings and
 * check-ins are kept here and changed by what the app sends. Trip times are counted from the moment the store
 * was loaded. Every server locks the store while it works on it.
 */
public class FleetStore {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final JsonObject data;
    /** The servers' start, to the minute: trip StartMinutes count from here. */
    public final long t0 = System.currentTimeMillis() / 60000 * 60000;
    /** Address of WebPageServer; data URLs starting with '/' are made absolute against it. */
    public String webBase = "";

    public final Map<String, JsonObject> logicalStops = new LinkedHashMap<>();
    public final Map<String, JsonObject> stopPoints = new LinkedHashMap<>();
    public final Map<String, JsonObject> routes = new LinkedHashMap<>();
    public final Map<String, JsonObject> patterns = new LinkedHashMap<>();
    public final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    public final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    public final Map<String, JsonObject> trips = new LinkedHashMap<>();
    public final List<JsonObject> passengers = new ArrayList<>();
    public final List<JsonObject> purchases = new ArrayList<>();
    public final List<JsonObject> bookings = new ArrayList<>();
    public final List<JsonObject> ratings = new ArrayList<>();
    /** Device credentials: {Id, DeviceName, PassengerId}; each sign-in makes one, tokens belong to one. */
    public final List<JsonObject> credentials = new ArrayList<>();
    public final Map<String, String> accessTokens = new HashMap<>();
    public final Map<String, String> refreshTokens = new HashMap<>();
    public final Map<String, byte[]> images = new HashMap<>();
    /** Last check-in per passenger: {time, vehicle id}. */
    public final Map<String, Object[]> lastCheckIn = new HashMap<>();
    public int seq = 100;

    public FleetStore(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        index("LogicalStops", logicalStops);
        index("StopPoints", stopPoints);
        index("Routes", routes);
        index("Drivers", drivers);
        index("Vehicles", vehicles);
        index("VehicleTrips", trips);
        for (JsonObject route : routes.values()) {
            for (JsonElement p : route.getAsJsonArray("Patterns")) {
                p.getAsJsonObject().addProperty("RouteId", s(route, "Id"));
                patterns.put(s(p.getAsJsonObject(), "Id"), p.getAsJsonObject());
            }
        }
        copy("Passengers", passengers);
        copy("Purchases", purchases);
        for (JsonElement e : data.getAsJsonArray("Bookings")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject booking = newBooking(passenger(s(b, "PassengerId")), trips.get(s(b, "VehicleTripId")), s(b, "PickupId"), s(b, "DropOffId"));
            booking.addProperty("Id", s(b, "Id"));
            booking.addProperty("BookingStatus", s(b, "BookingStatus"));
            booking.addProperty("CheckInStatus", s(b, "CheckInStatus"));
            bookings.add(booking);
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            into.put(s(e.getAsJsonObject(), "Id"), e.getAsJsonObject());
        }
    }

    private void copy(String key, List<JsonObject> into) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            into.add(e.getAsJsonObject().deepCopy());
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Builds an object from key, value pairs (String, Number, Boolean, JsonElement or null). */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    public static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** A value of a request body, under the key the app's body classes give it. */
    public static String field(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    public synchronized String newId(String prefix) {
        return prefix + (++seq);
    }

    public static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Makes the data's '/...' URLs absolute against the web page server, once its address is known. */
    public void resolveUrls(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) resolveUrls(x);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement v = x.getValue();
                if (x.getKey().endsWith("Url") && v.isJsonPrimitive() && v.getAsString().startsWith("/")) {
                    x.setValue(new JsonPrimitive(webBase + v.getAsString()));
                } else {
                    resolveUrls(v);
                }
            }
        }
    }

    public void setWebBase(String base) {
        webBase = base;
        resolveUrls(data);
        for (JsonObject p : passengers) resolveUrls(p);
        for (JsonObject b : bookings) resolveUrls(b);
    }

    // ---------------------------------------------------------------- passengers and tokens

    public JsonObject passenger(String id) {
        for (JsonObject p : passengers) if (p != null && id != null && id.equals(s(p, "Id"))) return p;
        return null;
    }

    public JsonObject passengerByEmail(String email) {
        for (JsonObject p : passengers) if (email != null && email.trim().equalsIgnoreCase(s(p, "Email"))) return p;
        return null;
    }

    public JsonObject credential(String id) {
        for (JsonObject c : credentials) if (id != null && id.equals(s(c, "Id"))) return c;
        return null;
    }

    /** The passenger whose access token is given as "Authorization: Bearer ..."; null when unknown. */
    public JsonObject passengerByAuthorization(String header) {
        if (header == null || !header.contains(" ")) return null;
        JsonObject c = credential(accessTokens.get(header.substring(header.indexOf(' ') + 1).trim()));
        return c == null ? null : passenger(s(c, "PassengerId"));
    }

    /** Tokens for a new sign-in (a new device credential) or a renewal (same credential). */
    public JsonObject issueTokens(String credentialId) {
        String access = token();
        String refresh = token();
        accessTokens.put(access, credentialId);
        refreshTokens.values().remove(credentialId);
        refreshTokens.put(refresh, credentialId);
        return o("access_token", access, "token_type", "Bearer", "expires_in", 3600, "refresh_token", refresh, "id_token", token());
    }

    public void revokeCredential(String credentialId) {
        accessTokens.values().removeIf(credentialId::equals);
        refreshTokens.values().removeIf(credentialId::equals);
    }

    /** For tests: every access token stops working (the app then renews with its refresh token). */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** For tests: every token stops working, renewal included (the app is logged out). */
    public synchronized void revokeAllTokens() {
        accessTokens.clear();
        refreshTokens.clear();
    }

    /** Credit left: tickets of paid purchases ("90"). */
    public int tickets(String passengerId) {
        int n = 0;
        for (JsonObject p : purchases) {
            if (passengerId.equals(s(p, "PassengerId")) && "90".equals(s(p, "Status"))) n += (int) d(p, "AvailableTicketCount");
        }
        return n;
    }

    /** The passenger as GET passengers/me/private answers it: no password, credit computed. */
    public JsonObject passengerView(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("Password");
        v.addProperty("TicketCount", tickets(s(p, "Id")));
        return v;
    }

    // ---------------------------------------------------------------- drivers

    public float[] driverRating(String driverId) {
        JsonObject d = drivers.get(driverId);
        double sum = d(d, "RatingAverage") * d(d, "RatingsNumber");
        int n = (int) d(d, "RatingsNumber");
        for (JsonObject r : ratings) {
            if (driverId.equals(s(r, "DriverId"))) {
                sum += d(r, "Score");
                n++;
            }
        }
        return new float[]{n == 0 ? 0 : (float) (sum / n), n};
    }

    public JsonObject driverView(String driverId) {
        JsonObject v = drivers.get(driverId).deepCopy();
        float[] r = driverRating(driverId);
        v.addProperty("RatingAverage", r[0]);
        v.addProperty("RatingsNumber", (int) r[1]);
        return v;
    }

    public String driverName(String driverId) {
        JsonObject d = drivers.get(driverId);
        return s(d, "FirstName") + " " + s(d, "LastName");
    }

    // ---------------------------------------------------------------- trips and times

    public JsonObject pattern(JsonObject trip) {
        return patterns.get(s(trip, "RoutePatternId"));
    }

    public JsonObject route(JsonObject trip) {
        return routes.get(s(pattern(trip), "RouteId"));
    }

    public List<JsonObject> stops(JsonObject pattern) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : pattern.getAsJsonArray("Stops")) l.add(e.getAsJsonObject());
        return l;
    }

    public long tripStart(JsonObject trip) {
        return t0 + (long) (d(trip, "StartMinutes") * 60000);
    }

    /** Time at each stop of the trip, in the pattern's order. */
    public long[] stopTimes(JsonObject trip) {
        List<JsonObject> st = stops(pattern(trip));
        long[] t = new long[st.size()];
        long at = tripStart(trip);
        for (int i = 0; i < t.length; i++) {
            t[i] = at;
            at += (long) d(st.get(i), "TravelTimeToNext") * 1000;
        }
        return t;
    }

    public long tripEnd(JsonObject trip) {
        long[] t = stopTimes(trip);
        return t[t.length - 1];
    }

    /** Index in the trip's pattern of a stop given by stop point id or logical stop id; -1 when not served. */
    public int stopIndex(JsonObject trip, String stopId) {
        List<JsonObject> st = stops(pattern(trip));
        for (int i = 0; i < st.size(); i++) {
            String sp = s(st.get(i), "StopPointId");
            if (sp.equals(stopId) || s(stopPoints.get(sp), "LogicalStopId").equals(stopId)) return i;
        }
        return -1;
    }

    public JsonObject stopPointAt(JsonObject trip, int index) {
        return stopPoints.get(s(stops(pattern(trip)).get(index), "StopPointId"));
    }

    /** The trip itself, or the trip of a booking when a booking id is given. */
    public JsonObject tripOrBookingTrip(String id) {
        if (trips.containsKey(id)) return trips.get(id);
        JsonObject b = booking(id);
        return b == null ? null : trips.get(s(b, "VehicleTripId"));
    }

    // ---------------------------------------------------------------- bookings

    public JsonObject booking(String id) {
        for (JsonObject b : bookings) if (id != null && id.equals(s(b, "Id"))) return b;
        return null;
    }

    public JsonObject newBooking(JsonObject p, JsonObject trip, String pickupId, String dropOffId) {
        int from = stopIndex(trip, pickupId);
        int to = stopIndex(trip, dropOffId);
        JsonObject pickup = stopPointAt(trip, from);
        JsonObject dropOff = stopPointAt(trip, to);
        String driverId = s(trip, "DriverId");
        JsonObject driver = drivers.get(driverId);
        float[] rating = driverRating(driverId);
        return o("Id", newId("b-"), "BookingStatus", "Requested", "CheckInStatus", null,
                "CreatedOn", iso(System.currentTimeMillis()), "AcceptedOn", null, "CompletedAt", null,
                "DepartureTime", iso(stopTimes(trip)[from]), "CheckInUpdateTime", null,
                "PickupId", s(pickup, "Id"), "PickupName", s(pickup, "Name"),
                "DropOffId", s(dropOff, "Id"), "DropOffName", s(dropOff, "Name"),
                "VehicleTripId", s(trip, "Id"), "TripId", s(trip, "Id"),
                "PassengerId", s(p, "Id"), "PassengerName", s(p, "FirstName") + " " + s(p, "LastName"),
                "PassengerImgUrl", s(p, "ImgUrl"), "PassengerPhoneNumber", s(p, "PhoneNumber"),
                "DriverId", driverId, "DriverName", driverName(driverId), "DriverImgUrl", s(driver, "ImgUrl"),
                "DriverPhoneNumber", s(driver, "PhoneNumber"), "DriverRatingAverage", rating[0], "DriverRatingsNumber", (int) rating[1]);
    }

    public boolean cancelled(JsonObject b) {
        return "Canceled".equals(s(b, "BookingStatus")) || "Rejected".equals(s(b, "BookingStatus"));
    }

    /** Moves a booking on with time: the driver accepts it AcceptAfterSeconds after it was made, and it is completed once the drop-off time has passed. */
    public JsonObject refresh(JsonObject b) {
        long now = System.currentTimeMillis();
        JsonObject trip = trips.get(s(b, "VehicleTripId"));
        long accept = (long) d(data, "AcceptAfterSeconds");
        if ("Requested".equals(s(b, "BookingStatus")) && accept >= 0 && now - created(b) >= accept * 1000) {
            b.addProperty("BookingStatus", "Accepted");
            b.addProperty("AcceptedOn", iso(now));
        }
        long end = stopTimes(trip)[stopIndex(trip, s(b, "DropOffId"))];
        if (!cancelled(b) && s(b, "CompletedAt") == null && end < now) {
            b.addProperty("CompletedAt", iso(end));
        }
        return b;
    }

    private long created(JsonObject b) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(s(b, "CreatedOn")).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- positions (real-time hub)

    /** DriverPositionResponse of a trip now: two samples two seconds apart along the pattern's shape. */
    public JsonObject position(JsonObject trip) {
        long now = System.currentTimeMillis();
        JsonArray coordinates = new JsonArray();
        for (long t : new long[]{now - 2000, now}) {
            double[] at = pointAt(trip, t);
            coordinates.add(o("timestamp", iso(t), "latitude", String.valueOf(at[1]), "longitude", String.valueOf(at[0])));
        }
        return o("driverId", s(trip, "DriverId"), "vehicleTripId", s(trip, "Id"), "coordinates", coordinates);
    }

    /** {longitude, latitude} on the trip's WKT line at time t (at the ends before the start and after the end). */
    public double[] pointAt(JsonObject trip, long t) {
        String wkt = s(pattern(trip), "WktShape");
        String[] pts = wkt.substring(wkt.indexOf('(') + 1, wkt.lastIndexOf(')')).split(",");
        double[][] xy = new double[pts.length][];
        double[] len = new double[pts.length];
        for (int i = 0; i < pts.length; i++) {
            String[] c = pts[i].trim().split("\\s+");
            xy[i] = new double[]{Double.parseDouble(c[0]), Double.parseDouble(c[1])};
            len[i] = i == 0 ? 0 : len[i - 1] + Math.hypot(xy[i][0] - xy[i - 1][0], xy[i][1] - xy[i - 1][1]);
        }
        long start = tripStart(trip);
        double f = Math.max(0, Math.min(1, (t - start) / (double) Math.max(1, tripEnd(trip) - start)));
        double want = f * len[len.length - 1];
        for (int i = 1; i < xy.length; i++) {
            if (len[i] >= want) {
                double k = len[i] == len[i - 1] ? 0 : (want - len[i - 1]) / (len[i] - len[i - 1]);
                return new double[]{xy[i - 1][0] + k * (xy[i][0] - xy[i - 1][0]), xy[i - 1][1] + k * (xy[i][1] - xy[i - 1][1])};
            }
        }
        return xy[xy.length - 1];
    }

    /** Trips in service now: under way, or starting within 15 minutes (their driver waits at the first stop). */
    public List<JsonObject> runningTrips() {
        long now = System.currentTimeMillis();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : trips.values()) if (tripStart(t) - 900000 <= now && now <= tripEnd(t)) l.add(t);
        return l;
    }

    /** Routes through a logical stop, in data order. */
    public List<JsonObject> routesAt(String logicalStopId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : routes.values()) {
            boolean serves = false;
            for (JsonElement p : r.getAsJsonArray("Patterns")) {
                for (JsonObject st : stops(p.getAsJsonObject())) {
                    serves |= logicalStopId.equals(s(stopPoints.get(s(st, "StopPointId")), "LogicalStopId"));
                }
            }
            if (serves) l.add(r);
        }
        return l;
    }

    /** A route as RouteResponse reads it (patterns with their WKT only). */
    public JsonObject routeView(JsonObject r) {
        JsonArray ps = new JsonArray();
        for (JsonElement p : r.getAsJsonArray("Patterns")) {
            JsonObject po = p.getAsJsonObject();
            ps.add(o("Id", s(po, "Id"), "DirectionName", s(po, "DirectionName"), "WktShape", s(po, "WktShape")));
        }
        return o("Id", s(r, "Id"), "LongName", s(r, "LongName"), "NetworkId", s(r, "NetworkId"), "RouteColor", s(r, "RouteColor"),
                "ShortName", s(r, "ShortName"), "TextColor", s(r, "TextColor"), "Patterns", ps);
    }
}
