package fr.ixsator.fleetme.testserver;

import com.google.gson.JsonObject;

import java.util.Base64;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

import static fr.ixsator.fleetme.testserver.FleetStore.s;

/**
 * Stand-in (test only) for the web pages the app opens: the card payment page (billing stand-in: it never takes a
 * payment; POST /payment marks the purchase "50", payment issue, and redirects to the error URL
 * /payment/error?status=unpaid that the app's payment WebView watches), the network's pages (/pages/faq, cgu,
 * privacy, cgv, about: the URLs GET networks/{id} gives) and the pictures of drivers, vehicles and passengers
 * (/images/..., a passenger's uploaded picture, else a 1x1 PNG). Its address is set by StubServers only, through
 * the URLs the REST stand-in hands out.
 */
public class WebPageServer extends StubHttpServer {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGOQ63j6HwAE3gKLdjmh0wAAAABJRU5ErkJggg==");

    public WebPageServer(FleetStore store) {
        super(store);
    }

    private static MockResponse html(int code, String title, String text) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + text + "</p></body></html>");
    }

    @Override
    protected MockResponse handle(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/payment")) {
            HttpUrl form = HttpUrl.parse("http://x/?" + r.getBody().clone().readUtf8());
            String id = form.queryParameter("purchaseId");
            for (JsonObject p : store.purchases) {
                if (id != null && id.equals(s(p, "Id")) && !"90".equals(s(p, "Status"))) p.addProperty("Status", "50");
            }
            return new MockResponse().setResponseCode(302)
                    .setHeader("Location", url("/payment/error?status=unpaid&purchaseId=" + (id == null ? "" : id)));
        }
        if (path.equals("/payment/error")) return html(200, "Paiement refusé", "Le paiement n'a pas été effectué.");
        if (path.equals("/payment/success")) return html(200, "Paiement", "Aucun paiement n'est accepté ici.");
        if (path.startsWith("/pages/")) {
            return html(200, s(store.data.getAsJsonObject("Network"), "Name") + " - " + path.substring(7),
                    "Page " + path.substring(7) + " du réseau.");
        }
        if (path.startsWith("/images/")) {
            byte[] image = store.images.get(path.substring(8));
            return new MockResponse().setHeader("Content-Type", image == null ? "image/png" : "image/jpeg")
                    .setBody(new Buffer().write(image == null ? PNG : image));
        }
        return html(404, "Introuvable", path);
    }
}
