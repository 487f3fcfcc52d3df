package fr.ixsator.fleetme.testserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static fr.ixsator.fleetme.testserver.FleetStore.field;
import static fr.ixsator.fleetme.testserver.FleetStore.o;
import static fr.ixsator.fleetme.testserver.FleetStore.s;

/**
 * Stand-in (test only) for the sign-in server (SsoRestApi, https://sso.example, set here by the system property
 * fleetme.sso.url = url("")). POST /connect/token gives tokens, by password (each sign-in is a new device
 * credential) or by refresh token, to the passengers RestApiServer holds, and refuses a wrong e-mail, password or
 * refresh token with 400 invalid_grant. A passenger registered without a password gets the one of its first
 * sign-in. POST /api/users/password/reset/mail answers 200 for a known e-mail and 404 for an unknown one.
 */
public class SsoServer extends StubHttpServer {

    public SsoServer(FleetStore store) {
        super(store);
    }

    private static Map<String, String> form(RecordedRequest r) {
        Map<String, String> m = new HashMap<>();
        HttpUrl u = HttpUrl.parse("http://x/?" + r.getBody().clone().readUtf8());
        for (String name : u.queryParameterNames()) m.put(name, u.queryParameter(name));
        return m;
    }

    private static MockResponse invalidGrant() {
        return json(400, o("error", "invalid_grant", "error_description", "invalid_username_or_password"));
    }

    @Override
    protected MockResponse handle(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath();
        if (r.getMethod().equals("POST") && path.equals("/connect/token")) {
            Map<String, String> f = form(r);
            if ("password".equals(f.get("grant_type"))) {
                JsonObject p = store.passengerByEmail(f.get("username"));
                String password = f.get("password");
                if (p == null || password == null || password.isEmpty()) return invalidGrant();
                if (!password.equals(s(p, "Password"))) return invalidGrant();
                // The device's secret (SsoConnexionConfig.getDeviceToken) names its credential, which logout looks up.
                String device = f.get("client_secret") != null ? f.get("client_secret") : "Android";
                JsonObject c = o("Id", store.newId("dc-"), "DeviceName", device, "PassengerId", s(p, "Id"));
                store.credentials.add(c);
                return json(200, store.issueTokens(s(c, "Id")));
            }
            if ("refresh_token".equals(f.get("grant_type"))) {
                String credential = store.refreshTokens.get(f.get("refresh_token"));
                JsonObject c = store.credential(credential);
                if (c == null || store.passenger(s(c, "PassengerId")) == null) return invalidGrant();
                return json(200, store.issueTokens(credential));
            }
            return json(400, o("error", "unsupported_grant_type"));
        }
        if (r.getMethod().equals("POST") && path.equals("/api/users/password/reset/mail")) {
            return store.passengerByEmail(field(body(r), "Email")) == null ? json(404, o("Message", "Unknown e-mail")) : status(200);
        }
        return json(404, o("Message", "Not found"));
    }
}
