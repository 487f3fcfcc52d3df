package fr.ixsator.fleetme.testserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static fr.ixsator.fleetme.testserver.FleetStore.d;
import static fr.ixsator.fleetme.testserver.FleetStore.field;
import static fr.ixsator.fleetme.testserver.FleetStore.iso;
import static fr.ixsator.fleetme.testserver.FleetStore.o;
import static fr.ixsator.fleetme.testserver.FleetStore.s;

/**
 * Stand-in (test only) for the app's REST API (RetroFitRestApi, base https://api.example/api/v1/, set here by
 * the system property fleetme.api.url = url("/api/v1/")). Answers the paths the app calls from FleetStore, in the
 * PascalCase JSON of data/http/response, with the HTTP codes WebDataProvider passes on as statuses: 401 without a
 * valid bearer token on passenger calls, 404 for an unknown id or a wrong phone verification code, 409 for an
 * e-mail already used, a trip already booked or a second check-in on the same vehicle within the ticket's
 * validity, 410 for a trip already gone, 412 for a check-in with no credit left. Calls with no body to read
 * answer 204.
 */
public class RestApiServer extends StubHttpServer {

    private List<String> path;
    private final List<String> args = new ArrayList<>();
    private String method;

    public RestApiServer(FleetStore store) {
        super(store);
    }

    /** Whether the request is this method and path; '*' segments are collected in args. */
    private boolean is(String m, String template) {
        String[] t = template.split("/");
        if (!m.equals(method) || t.length != path.size()) return false;
        args.clear();
        for (int i = 0; i < t.length; i++) {
            if (t[i].equals("*")) args.add(path.get(i));
            else if (!t[i].equals(path.get(i))) return false;
        }
        return true;
    }

    private static MockResponse notFound() {
        return json(404, o("Message", "Not found"));
    }

    @Override
    protected MockResponse handle(RecordedRequest r) {
        method = r.getMethod();
        path = new ArrayList<>(r.getRequestUrl().pathSegments());
        path.removeIf(String::isEmpty);
        if (path.size() < 2 || !path.get(0).equals("api") || !path.get(1).equals("v1")) return notFound();
        path = path.subList(2, path.size());

        // Network: open to everyone (the map shows before any sign-in); the app's ids all name the one network.
        if (is("GET", "networks/*")) return json(200, store.data.get("Network"));
        if (is("GET", "networks/*/routes")) {
            JsonArray a = new JsonArray();
            for (JsonObject route : store.routes.values()) a.add(store.routeView(route));
            return json(200, a);
        }
        if (is("GET", "networks/*/logical-stops")) {
            JsonArray a = new JsonArray();
            for (JsonObject l : store.logicalStops.values()) a.add(logicalStop(l));
            return json(200, a);
        }
        if (is("GET", "logical-stops/*/routes-summary")) {
            JsonObject l = logicalStopOf(args.get(0));
            if (l == null) return notFound();
            JsonArray a = new JsonArray();
            for (JsonObject route : store.routesAt(s(l, "Id"))) a.add(store.routeView(route));
            return json(200, o("Id", s(l, "Id"), "Name", s(l, "Name"), "PassingRoutes", a));
        }
        if (is("GET", "logical-stops/*/passing-times")) {
            JsonObject l = logicalStopOf(args.get(0));
            return l == null ? notFound() : json(200, passingTimes(s(l, "Id")));
        }
        if (is("GET", "vehicle-trips/plan/*/*/*")) return json(200, plan(args.get(0), args.get(1), when(args.get(2))));
        if (is("GET", "vehicle-trips/*")) {
            JsonObject trip = store.tripOrBookingTrip(args.get(0));
            return trip == null ? notFound() : json(200, timeSlots(trip));
        }
        if (is("GET", "vehicle-trips/*/route")) {
            JsonObject trip = store.tripOrBookingTrip(args.get(0));
            return trip == null ? notFound() : json(200, tripRoute(trip));
        }
        if (is("GET", "drivers/*/public")) {
            return store.drivers.containsKey(args.get(0)) ? json(200, store.driverView(args.get(0))) : notFound();
        }
        if (is("GET", "vehicles/*")) {
            JsonObject v = store.vehicles.get(args.get(0));
            return v == null ? notFound() : json(200, v);
        }
        if (is("GET", "promo-codes")) {
            String code = r.getRequestUrl().queryParameter("codePattern");
            JsonArray a = new JsonArray();
            for (JsonElement p : store.data.getAsJsonArray("PromoCodes")) {
                if (code == null || code.trim().equalsIgnoreCase(s(p.getAsJsonObject(), "Code"))) a.add(p);
            }
            return json(200, a);
        }
        if (is("POST", "passengers")) return register(body(r));

        JsonObject me = store.passengerByAuthorization(r.getHeader("Authorization"));
        if (me == null) return json(401, o("Message", "Authorization has been denied for this request."));
        String myId = s(me, "Id");

        if (is("GET", "passengers/me/private")) return json(200, store.passengerView(me));
        if (is("PUT", "passengers/me")) return update(me, body(r));
        if (is("POST", "passengers/me/update-pic")) return picture(me, r);
        if (is("POST", "passengers/me/change-password")) {
            JsonObject b = body(r);
            String old = field(b, "OldPassword");
            String pw = field(b, "NewPassword");
            if (pw == null || pw.isEmpty() || (s(me, "Password") != null && !s(me, "Password").equals(old))) {
                return json(400, o("Message", "Wrong password"));
            }
            me.addProperty("Password", pw);
            return status(204);
        }
        if (is("POST", "passengers/me/delete-account")) {
            store.passengers.remove(me);
            for (JsonObject c : new ArrayList<>(store.credentials)) {
                if (myId.equals(s(c, "PassengerId"))) {
                    store.revokeCredential(s(c, "Id"));
                    store.credentials.remove(c);
                }
            }
            return status(204);
        }
        if (is("GET", "passengers/me/device-credentials")) {
            JsonArray a = new JsonArray();
            for (JsonObject c : store.credentials) {
                if (myId.equals(s(c, "PassengerId"))) a.add(o("Id", s(c, "Id"), "DeviceName", s(c, "DeviceName")));
            }
            return json(200, a);
        }
        if (is("DELETE", "device-credentials/*")) {
            JsonObject c = store.credential(args.get(0));
            if (c == null || !myId.equals(s(c, "PassengerId"))) return notFound();
            store.revokeCredential(s(c, "Id"));
            store.credentials.remove(c);
            return status(204);
        }
        if (is("POST", "passengers/me/send-phone-validation-code")) return status(204);
        if (is("POST", "passengers/me/verify-phone")) {
            if (!s(store.data, "VerificationCode").equals(field(body(r), "VerificationCode"))) return json(404, o("Message", "Bad code"));
            if (s(me, "PendingPhoneNumber") != null && !s(me, "PendingPhoneNumber").isEmpty()) {
                me.addProperty("PhoneNumber", s(me, "PendingPhoneNumber"));
            }
            me.add("PendingPhoneNumber", null);
            return status(204);
        }
        if (is("GET", "passengers/me/offers")) return json(200, store.data.get("Offers"));
        if (is("POST", "passengers/me/offers/pick/*")) return pickOffer(myId, args.get(0), body(r));
        if (is("POST", "passengers/me/pay/*")) {
            JsonObject p = purchase(myId, args.get(0));
            if (p == null) return notFound();
            if ("90".equals(s(p, "Status"))) return json(409, o("Message", "Already paid"));
            JsonObject page = o("Headers", new JsonArray(), "Verb", "POST", "ContentType", "application/x-www-form-urlencoded",
                    "Load", "purchaseId=" + s(p, "Id") + "&amount=" + s(p, "PriceTaxIncluded"),
                    "ServiceUrl", store.webBase + "/payment", "SuccessUrl", store.webBase + "/payment/success",
                    "ErrorUrl", store.webBase + "/payment/error");
            return json(200, o("Method", "POST", "WebView", page));
        }
        if (is("GET", "passengers/me/purchases")) {
            JsonArray a = new JsonArray();
            for (JsonObject p : store.purchases) if (myId.equals(s(p, "PassengerId"))) a.add(p);
            return json(200, a);
        }
        if (is("GET", "passengers/me/vehicle-trips-history")) return json(200, history(myId));
        if (is("POST", "passengers/me/check-in")) return checkIn(me, body(r));
        if (is("POST", "passengers/me/update-location")) {
            me.add("LastLocation", body(r));
            return status(204);
        }
        if (is("GET", "passengers/me/available-time")) {
            long now = System.currentTimeMillis();
            long validity = (long) d(store.data, "TicketValidityMinutes") * 60;
            Object[] last = store.lastCheckIn.get(myId);
            long left = last == null ? 0 : Math.max(0, validity - (now - (Long) last[0]) / 1000);
            return json(200, o("TransfertTime", String.valueOf(validity), "Timer", String.valueOf(left),
                    "LastValidationDate", last == null ? null : iso((Long) last[0]), "DateGenerated", iso(now)));
        }
        if (is("POST", "bookings")) return book(me, body(r));
        if (is("GET", "bookings")) {
            JsonArray a = new JsonArray();
            for (JsonObject b : store.bookings) if (myId.equals(s(b, "PassengerId"))) a.add(store.refresh(b));
            return json(200, a);
        }
        if (is("POST", "bookings/*/cancel-passenger") || is("POST", "bookings/*/notify-no-driver")) {
            JsonObject b = store.booking(args.get(0));
            if (b == null || !myId.equals(s(b, "PassengerId"))) return notFound();
            if (store.cancelled(b)) return json(409, o("Message", "Already cancelled"));
            boolean cancel = path.get(2).equals("cancel-passenger");
            if (cancel) b.addProperty("BookingStatus", "Canceled");
            b.addProperty("CheckInStatus", cancel ? "PassengerCanceled" : "NoDriver");
            b.addProperty("CheckInUpdateTime", iso(System.currentTimeMillis()));
            return status(204);
        }
        if (is("POST", "drivers/*/rate")) {
            if (!store.drivers.containsKey(args.get(0))) return notFound();
            JsonObject b = body(r);
            String score = field(b, "Score");
            if (score == null) return json(400, o("Message", "No score"));
            String trip = field(b, "TripId");
            store.ratings.removeIf(x -> myId.equals(s(x, "PassengerId")) && trip != null && trip.equals(s(x, "VehicleTripId")));
            store.ratings.add(o("Id", store.newId("rt-"), "DriverId", args.get(0), "PassengerId", myId, "VehicleTripId", trip,
                    "Score", Float.parseFloat(score), "Comment", field(b, "Comment")));
            return status(204);
        }
        return notFound();
    }

    // ---------------------------------------------------------------- network

    private JsonObject logicalStopOf(String id) {
        JsonObject sp = store.stopPoints.get(id);
        return store.logicalStops.get(sp == null ? id : s(sp, "LogicalStopId"));
    }

    private JsonObject logicalStop(JsonObject l) {
        JsonArray ids = new JsonArray();
        for (JsonObject route : store.routesAt(s(l, "Id"))) ids.add(s(route, "Id"));
        return o("Id", s(l, "Id"), "Name", s(l, "Name"), "Location", l.get("Location"), "RouteIds", ids);
    }

    private JsonArray passingTimes(String logicalStopId) {
        long now = System.currentTimeMillis();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject trip : store.trips.values()) {
            int last = store.stops(store.pattern(trip)).size() - 1;
            int i = store.stopIndex(trip, logicalStopId);
            long t = i < 0 ? 0 : store.stopTimes(trip)[i];
            if (i < 0 || i == last || t < now || t > now + 86400000L) continue;
            JsonObject dep = store.stopPointAt(trip, i);
            JsonObject arr = store.stopPointAt(trip, last);
            JsonObject route = store.route(trip);
            String driverId = s(trip, "DriverId");
            float[] rating = store.driverRating(driverId);
            l.add(o("ArrivalId", s(arr, "Id"), "ArrivalLogicalId", s(arr, "LogicalStopId"), "ArrivalName", s(arr, "Name"),
                    "DepartureId", s(dep, "Id"), "DepartureLogicalId", s(dep, "LogicalStopId"), "DepartureName", s(dep, "Name"),
                    "DepartureTime", iso(t), "DriverId", driverId, "DriverName", store.driverName(driverId),
                    "DriverImgUrl", s(store.drivers.get(driverId), "ImgUrl"), "RouteColor", s(route, "RouteColor"),
                    "RouteShortName", s(route, "ShortName"), "RouteTextColor", s(route, "TextColor"),
                    "RoutePatternName", s(store.pattern(trip), "DirectionName"), "VehicleTripId", s(trip, "Id"),
                    "RatingAverage", rating[0], "RatingsNumber", (int) rating[1]));
        }
        return sortByTime(l, "DepartureTime");
    }

    private static JsonArray sortByTime(List<JsonObject> l, String key) {
        l.sort((a, b) -> s(a, key).compareTo(s(b, key)));
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(x);
        return a;
    }

    /** The {departureDateTime} segment, in the app's compact UTC form "yyyyMMdd'T'HHmm"; else now. */
    private static long when(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text).getTime();
        } catch (Exception ignored) {
            return System.currentTimeMillis();
        }
    }

    private JsonArray plan(String from, String to, long when) {
        long now = System.currentTimeMillis();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject trip : store.trips.values()) {
            int i = store.stopIndex(trip, from);
            int j = store.stopIndex(trip, to);
            long t = i < 0 ? 0 : store.stopTimes(trip)[i];
            if (i < 0 || j <= i || t < now || t < when - 60000) continue;
            JsonObject dep = store.stopPointAt(trip, i);
            JsonObject arr = store.stopPointAt(trip, j);
            JsonObject route = store.route(trip);
            String driverId = s(trip, "DriverId");
            float[] rating = store.driverRating(driverId);
            l.add(o("DepartureTime", iso(t), "ArrivalStopId", s(arr, "Id"), "ArrivalStopName", s(arr, "Name"),
                    "DepartureStopId", s(dep, "Id"), "DepartureStopName", s(dep, "Name"), "DriverId", driverId,
                    "DriverName", store.driverName(driverId), "DriverPictureUrl", s(store.drivers.get(driverId), "ImgUrl"),
                    "VehicleTripId", s(trip, "Id"), "RouteShortName", s(route, "ShortName"), "RouteColor", s(route, "RouteColor"),
                    "RoutePatternName", s(store.pattern(trip), "DirectionName"),
                    "DriverRatingAverage", rating[0], "DriverRatingsNumber", (int) rating[1]));
        }
        return sortByTime(l, "DepartureTime");
    }

    private List<JsonObject> activeBookings(JsonObject trip) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : store.bookings) {
            if (s(trip, "Id").equals(s(b, "VehicleTripId")) && !store.cancelled(b)) l.add(b);
        }
        return l;
    }

    private JsonObject timeSlots(JsonObject trip) {
        long now = System.currentTimeMillis();
        long[] times = store.stopTimes(trip);
        JsonArray slots = new JsonArray();
        for (int i = 0; i < times.length; i++) {
            JsonObject sp = store.stopPointAt(trip, i);
            String t = iso(times[i]);
            String passed = times[i] <= now ? t : null;
            JsonArray waiting = new JsonArray();
            for (JsonObject b : activeBookings(trip)) {
                if (s(sp, "Id").equals(s(b, "PickupId"))) {
                    waiting.add(o("PassengerId", s(b, "PassengerId"), "PassengerName", s(b, "PassengerName"),
                            "PassengerImgUrl", s(b, "PassengerImgUrl"), "Location", sp.get("Location")));
                }
            }
            slots.add(o("Id", s(trip, "Id") + "-" + i, "StopId", s(sp, "Id"), "StopOrder", i + 1,
                    "LogicalStopId", s(sp, "LogicalStopId"), "StopName", s(sp, "Name"), "ExpectedArrivalTime", t,
                    "ActualArrivalTime", passed, "AimedDepartureTime", t, "ExpectedDepartureTime", t,
                    "ActualDepartureTime", passed, "PassengersAtStop", waiting, "Location", sp.get("Location")));
        }
        JsonArray booked = new JsonArray();
        for (JsonObject b : activeBookings(trip)) {
            booked.add(o("Id", s(b, "PassengerId"), "name", s(b, "PassengerName"), "ImgUrl", s(b, "PassengerImgUrl"),
                    "PhoneNumber", s(b, "PassengerPhoneNumber"),
                    "DropOffLogicalId", s(store.stopPoints.get(s(b, "DropOffId")), "LogicalStopId"),
                    "PickupLogicalId", s(store.stopPoints.get(s(b, "PickupId")), "LogicalStopId")));
        }
        return o("VehicleTripTimeSlots", slots, "BookedPassengers", booked);
    }

    private JsonObject tripRoute(JsonObject trip) {
        JsonObject pattern = store.pattern(trip);
        List<JsonObject> stops = store.stops(pattern);
        JsonArray points = new JsonArray();
        for (int i = 0; i < stops.size(); i++) {
            String sp = s(stops.get(i), "StopPointId");
            points.add(o("Id", s(pattern, "Id") + "-" + (i + 1), "StopOrder", i + 1,
                    "TravelTimeToNext", (int) d(stops.get(i), "TravelTimeToNext"), "RoutePatternId", s(pattern, "Id"),
                    "StopPointId", sp, "StopPoint", store.stopPoints.get(sp)));
        }
        return o("WktShape", s(pattern, "WktShape"), "RoutePoints", points);
    }

    // ---------------------------------------------------------------- passengers

    private static final String[] PROFILE = {"FirstName", "LastName", "Email", "PhoneId", "PhonePlatform", "BirthDate",
            "NetworkId", "MiniBio", "SubscriptionId", "PromoCodeId"};

    private MockResponse register(JsonObject b) {
        String email = field(b, "Email");
        if (email == null || email.trim().isEmpty()) return json(400, o("Message", "Email required"));
        if (store.passengerByEmail(email) != null) return json(409, o("Message", "Email already used"));
        JsonObject p = o("Id", store.newId("p-"), "ImgUrl", null, "RatingAverage", 0, "RatingsNumber", 0, "PromoCode", null);
        for (String k : PROFILE) p.addProperty(k, field(b, k));
        String phone = field(b, "PhoneNumber");
        p.addProperty("PhoneNumber", phone);
        p.addProperty("PendingPhoneNumber", phone);
        String promo = field(b, "PromoCode");
        for (JsonElement pc : store.data.getAsJsonArray("PromoCodes")) {
            // The app sends the id of the code it validated (ValidatePromoCodeAnswer); a typed code is taken as well.
            if (promo != null && (promo.trim().equalsIgnoreCase(s(pc.getAsJsonObject(), "Code")) || promo.equals(s(pc.getAsJsonObject(), "Id")))) {
                p.addProperty("PromoCode", s(pc.getAsJsonObject(), "Code"));
                p.addProperty("PromoCodeId", s(pc.getAsJsonObject(), "Id"));
            }
        }
        p.addProperty("Password", field(b, "Password"));
        store.passengers.add(p);
        return json(200, store.passengerView(p));
    }

    private MockResponse update(JsonObject me, JsonObject b) {
        String email = field(b, "Email");
        JsonObject other = store.passengerByEmail(email);
        if (other != null && other != me) return json(409, o("Message", "Email already used"));
        for (String k : PROFILE) {
            if (field(b, k) != null) me.addProperty(k, field(b, k));
        }
        for (JsonElement pc : store.data.getAsJsonArray("PromoCodes")) {
            if (s(pc.getAsJsonObject(), "Id").equals(field(b, "PromoCodeId"))) me.addProperty("PromoCode", s(pc.getAsJsonObject(), "Code"));
        }
        String phone = field(b, "PhoneNumber");
        if (phone != null && !phone.isEmpty() && !phone.equals(s(me, "PhoneNumber"))) me.addProperty("PendingPhoneNumber", phone);
        return status(204);
    }

    /** Multipart part "file": kept, and served back by WebPageServer as the passenger's picture. */
    private MockResponse picture(JsonObject me, RecordedRequest r) {
        String type = r.getHeader("Content-Type");
        byte[] raw = r.getBody().clone().readByteArray();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = type == null || !type.contains("boundary=") ? -1
                : text.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), start);
        if (start < 4 || end < 0) return json(400, o("Message", "No file"));
        String name = "passenger-" + s(me, "Id") + "-" + store.newId("");
        store.images.put(name, Arrays.copyOfRange(raw, start, end));
        me.addProperty("ImgUrl", store.webBase + "/images/" + name);
        return status(204);
    }

    // ---------------------------------------------------------------- purchases and check-in

    private JsonObject purchase(String passengerId, String id) {
        for (JsonObject p : store.purchases) {
            if (passengerId.equals(s(p, "PassengerId")) && s(p, "Id").equals(id)) return p;
        }
        return null;
    }

    private MockResponse pickOffer(String myId, String offerId, JsonObject b) {
        JsonObject offer = null;
        for (JsonElement e : store.data.getAsJsonArray("Offers")) {
            if (s(e.getAsJsonObject(), "Id").equals(offerId)) offer = e.getAsJsonObject();
        }
        if (offer == null) return notFound();
        String count = field(b, "Count");
        int n = count == null ? 1 : (int) Double.parseDouble(count);
        if (n < 1) return json(400, o("Message", "Count must be positive"));
        String now = iso(System.currentTimeMillis());
        JsonObject p = o("Id", ++store.seq, "PassengerId", myId, "OfferId", (int) d(offer, "Id"), "OfferCount", n, "Status", "10",
                "PriceTaxFree", String.format(Locale.US, "%.2f", d(offer, "PriceTaxFree") * n),
                "PriceTaxIncluded", String.format(Locale.US, "%.2f", d(offer, "PriceTaxIncluded") * n),
                "AvailableTicketCount", 0, "BoughtTicketCount", (int) d(offer, "Tickets") * n, "DateTime", now,
                "StartAcceptanceDateTime", now, "EndAcceptanceDateTime", s(offer, "EndAcceptanceDate"));
        store.purchases.add(p);
        return json(200, p);
    }

    /** The vehicle whose code was scanned (QrCode). */
    private JsonObject scannedVehicle(JsonObject b) {
        for (JsonObject v : store.vehicles.values()) if (s(v, "QrCode").equals(field(b, "QrCode"))) return v;
        return null;
    }

    private MockResponse checkIn(JsonObject me, JsonObject b) {
        String myId = s(me, "Id");
        long now = System.currentTimeMillis();
        JsonObject vehicle = scannedVehicle(b);
        if (vehicle == null) return json(404, o("Message", "Unknown vehicle"));
        Object[] last = store.lastCheckIn.get(myId);
        if (last != null && last[1].equals(s(vehicle, "Id")) && now - (Long) last[0] < d(store.data, "TicketValidityMinutes") * 60000) {
            return json(409, o("Message", "Already checked in"));
        }
        boolean subscriber = s(me, "SubscriptionId") != null && !s(me, "SubscriptionId").isEmpty();
        if (!subscriber) {
            JsonObject paid = null;
            for (JsonObject p : store.purchases) {
                if (paid == null && myId.equals(s(p, "PassengerId")) && "90".equals(s(p, "Status")) && d(p, "AvailableTicketCount") > 0) paid = p;
            }
            if (paid == null) return json(412, o("Message", "No credit left"));
            paid.addProperty("AvailableTicketCount", (int) d(paid, "AvailableTicketCount") - 1);
        }
        store.lastCheckIn.put(myId, new Object[]{now, s(vehicle, "Id")});
        for (JsonObject booking : store.bookings) {
            JsonObject trip = store.trips.get(s(booking, "VehicleTripId"));
            if (myId.equals(s(booking, "PassengerId")) && s(vehicle, "Id").equals(s(trip, "VehicleId")) && !store.cancelled(booking)
                    && store.tripStart(trip) - 1800000 <= now && now <= store.tripEnd(trip)) {
                booking.addProperty("CheckInStatus", "Completed");
                booking.addProperty("CheckInUpdateTime", iso(now));
            }
        }
        return status(204);
    }

    // ---------------------------------------------------------------- bookings

    private MockResponse book(JsonObject me, JsonObject b) {
        JsonObject trip = store.trips.get(field(b, "VehicleTripId"));
        if (trip == null) return notFound();
        String pickup = field(b, "PickupId");
        String dropOff = field(b, "DropOffId");
        int from = store.stopIndex(trip, pickup);
        if (from < 0 || store.stopIndex(trip, dropOff) <= from) return json(400, o("Message", "Stops not on this trip"));
        if (store.stopTimes(trip)[from] < System.currentTimeMillis()) return json(410, o("Message", "Trip already started"));
        for (JsonObject x : store.bookings) {
            if (s(me, "Id").equals(s(x, "PassengerId")) && s(trip, "Id").equals(s(x, "VehicleTripId")) && !store.cancelled(x)) {
                return json(409, o("Message", "Already booked"));
            }
        }
        JsonObject booking = store.newBooking(me, trip, pickup, dropOff);
        store.bookings.add(booking);
        return json(200, booking);
    }

    private JsonArray history(String myId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : store.bookings) {
            if (!myId.equals(s(b, "PassengerId")) || store.cancelled(b) || s(store.refresh(b), "CompletedAt") == null) continue;
            JsonObject trip = store.trips.get(s(b, "VehicleTripId"));
            JsonObject route = store.route(trip);
            JsonObject dep = store.stopPoints.get(s(b, "PickupId"));
            JsonObject arr = store.stopPoints.get(s(b, "DropOffId"));
            JsonObject rating = null;
            for (JsonObject x : store.ratings) {
                if (myId.equals(s(x, "PassengerId")) && s(trip, "Id").equals(s(x, "VehicleTripId"))) rating = x;
            }
            l.add(o("Id", s(trip, "Id"), "DepartureTime", s(b, "DepartureTime"), "DepartureStopId", s(dep, "Id"),
                    "DepartureLogicalStopId", s(dep, "LogicalStopId"), "DepartureStopName", s(dep, "Name"),
                    "ArrivalStopId", s(arr, "Id"), "ArrivalLogicalStopId", s(arr, "LogicalStopId"), "ArrivalStopName", s(arr, "Name"),
                    "RouteId", s(route, "Id"), "RoutePatternId", s(trip, "RoutePatternId"),
                    "RouteDirectionName", s(store.pattern(trip), "DirectionName"), "RouteShortName", s(route, "ShortName"),
                    "RouteColor", s(route, "RouteColor"), "TextColor", s(route, "TextColor"), "DriverId", s(b, "DriverId"),
                    "DriverName", s(b, "DriverName"), "DriverImgUrl", s(b, "DriverImgUrl"),
                    "RatingId", s(rating, "Id"), "Score", rating == null ? 0 : d(rating, "Score")));
        }
        return sortByTime(l, "DepartureTime");
    }
}
