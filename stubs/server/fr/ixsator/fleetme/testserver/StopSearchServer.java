/*
 * Answers Algolia-style searches over FleetStore's logical stops, either by a name substring that
 * ignores accents and case or by distance from aroundLatLng, capped at hitsPerPage.
 */
package fr.ixsator.fleetme.testserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static fr.ixsator.fleetme.testserver.FleetStore.d;
import static fr.ixsator.fleetme.testserver.FleetStore.o;
import static fr.ixsator.fleetme.testserver.FleetStore.s;

/**
 * Stand-in (test only) for the stop search service (Algolia, AlgoliaRestApi, https://YOUR_APP_ID-dsn.algolia.net,
 * set here by the system property fleetme.algolia.url = url("")). GET /1/indexes/{index}-LogicalStops/ searches the
 * logical stops of FleetStore by name (query=, accents and case ignored) or around a position (aroundLatLng=lat,lng,
 * nearest first), at most hitsPerPage hits, in the shape of SearchStopResponse:
 * {hits: [{name, _geoloc: {lat, lng}, objectID, stopPoints: [{routes: [{id, shortName, textColor, routeColor}]}]}]}.
 * Like the service, it answers 403 without the X-Algolia-API-Key and X-Algolia-Application-Id headers.
 */
public class StopSearchServer extends StubHttpServer {

    public StopSearchServer(FleetStore store) {
        super(store);
    }

    private static String plain(String text) {
        return Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    @Override
    protected MockResponse handle(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        if (!r.getMethod().equals("GET") || !url.encodedPath().matches("/1/indexes/[^/]+-LogicalStops/?")) {
            return json(404, o("message", "Index does not exist", "status", 404));
        }
        if (r.getHeader("X-Algolia-API-Key") == null || r.getHeader("X-Algolia-Application-Id") == null) {
            return json(403, o("message", "Invalid Application-ID or API key", "status", 403));
        }
        String query = url.queryParameter("query");
        String around = url.queryParameter("aroundLatLng");
        String perPage = url.queryParameter("hitsPerPage");
        int max = perPage == null ? 20 : Integer.parseInt(perPage);
        List<JsonObject> stops = new ArrayList<>();
        for (JsonObject l : store.logicalStops.values()) {
            // With aroundLatLng set, the query text is ignored and every stop is kept, unlike
            // Algolia, which still filters by the query.
            if (around != null || plain(s(l, "Name")).contains(plain(query))) stops.add(l);
        }
        if (around != null) {
            String[] at = around.split(",");
            double lat = Double.parseDouble(at[0].trim());
            double lng = Double.parseDouble(at[1].trim());
            stops.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
        }
        JsonArray hits = new JsonArray();
        for (JsonObject l : stops.subList(0, Math.min(max, stops.size()))) hits.add(hit(l));
        // Page is always 0 and nbPages 1, whatever page is asked for, unlike Algolia, which splits
        // hits into pages.
        return json(200, o("hits", hits, "nbHits", hits.size(), "page", 0, "nbPages", 1, "hitsPerPage", max,
                "query", query == null ? "" : query, "params", url.encodedQuery()));
    }

    private static double distance(JsonObject l, double lat, double lng) {
        JsonObject at = l.getAsJsonObject("Location");
        return Math.hypot(d(at, "Latitude") - lat, (d(at, "Longitude") - lng) * Math.cos(Math.toRadians(lat)));
    }

    private JsonObject hit(JsonObject l) {
        JsonArray points = new JsonArray();
        for (JsonObject sp : store.stopPoints.values()) {
            if (!s(l, "Id").equals(s(sp, "LogicalStopId"))) continue;
            JsonArray routes = new JsonArray();
            for (JsonObject route : store.routesAt(s(l, "Id"))) {
                routes.add(o("id", s(route, "Id"), "shortName", s(route, "ShortName"), "textColor", s(route, "TextColor"),
                        "routeColor", s(route, "RouteColor")));
            }
            points.add(o("id", s(sp, "Id"), "name", s(sp, "Name"), "routes", routes));
        }
        JsonObject at = l.getAsJsonObject("Location");
        return o("name", s(l, "Name"), "_geoloc", o("lat", d(at, "Latitude"), "lng", d(at, "Longitude")),
                "objectID", s(l, "Id"), "stopPoints", points);
    }
}
