package fr.ixsator.fleetme.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import fr.ixsator.fleetme.AppRun;
import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.testserver.FleetStore;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** P8 (my credits and purchase history) and P9 (buy tickets), run as a passenger does, against the servers of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class CreditsJobsTest {

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    private static final String JULIE = "julie.martin@example.com";
    private static final String PASSWORD = "Password123";

    @Test
    public void myCreditsShowTheTicketsLeftAndThePurchaseHistory() throws Exception {
        FleetStore store = AppRun.servers().store;
        synchronized (store) {
            JsonObject bought = store.purchases.get(0).deepCopy();
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 30);
            // paid at half past midnight on the 1st, sent in UTC in the seconds form: read as UTC, it stays in this month
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            bought.addProperty("Id", 2);
            bought.addProperty("DateTime", utc.format(c.getTime()));
            store.purchases.add(bought);
        }
        Activity credits = AppRun.openDrawerItem(AppRun.logIn(JULIE, PASSWORD), R.id.drawer_item__credits);

        AppRun.waitForText(credits, store.tickets("p-1") + " tickets available");
        assertTrue(AppRun.texts(credits).containsAll(Arrays.asList("Purchase history", month(0), month(-1))));
        // scrolled down and back up, each month shows the offer lines of its own purchases only
        RecyclerView history = credits.findViewById(R.id.activity_credits__credits_list);
        for (int direction : new int[] {1, -1}) {
            do {
                history.scrollBy(0, 150 * direction);
                shadowOf(Looper.getMainLooper()).idle();
                for (int i = 0; i < history.getChildCount(); i++) {
                    View row = history.getChildAt(i);
                    String month = ((TextView) row.findViewById(R.id.item_credits__month)).getText().toString();
                    ViewGroup lines = row.findViewById(R.id.item_credits__container);
                    assertEquals(month, month.equals(month(0)) ? 1 : 0, lines.getChildCount());
                }
            } while (history.canScrollVertically(direction));
        }
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void buyingTwoTicketsGoesThroughTheTermsToTheCardPageWhichAnswersUnpaid() throws Exception {
        PostingWebView.url = null;
        Activity buy = purchaseScreen();
        AppRun.press(buy, R.id.purchase_activity__plus_button);
        AppRun.waitForText(buy, "3.60 €");
        AppRun.press(buy, R.id.pruchase_activity__next_button);
        AppRun.waitForText(buy, "Total to pay: 3.60 €");
        AppRun.press(buy, R.id.pruchase_terms__next_button);
        AppRun.waitForText(buy, "You need to accept the terms of sale.");
        AppRun.press(buy, R.id.purchase_terms__terms_checkbox);
        AppRun.press(buy, R.id.pruchase_terms__next_button);
        AppRun.waitUntil(() -> PostingWebView.url != null, 10000);

        // The WebView's part: it posts the page the app gave it; the billing stand-in takes no payment and redirects to
        // the error page, which the WebView hands to the app's client.
        Response page = new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder()
                .url(PostingWebView.url).post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                        PostingWebView.body)).build()).execute();
        WebView webView = buy.findViewById(R.id.payment_activity__webview);
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "about:blank")); // no host: loaded as is
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, page.header("Location")));

        assertTrue(buy.isFinishing());
        String id = HttpUrl.parse("http://x/?" + new String(PostingWebView.body, "UTF-8")).queryParameter("purchaseId");
        JsonObject purchase = purchase(id);
        assertEquals("p-1 1 2 50", FleetStore.s(purchase, "PassengerId") + " " + FleetStore.s(purchase, "OfferId") + " "
                + FleetStore.s(purchase, "OfferCount") + " " + FleetStore.s(purchase, "Status"));
    }

    /** PurchaseTicketPresenter keeps the quantity within [1, 10] (minimum/maximum_ticket_quantity); at a bound the screen says so. */
    @Test
    public void theTicketQuantityStaysWithinItsBoundsAndTheScreenSaysSo() throws Exception {
        Activity buy = purchaseScreen();
        for (int i = 0; i < 10; i++) AppRun.press(buy, R.id.purchase_activity__plus_button);
        AppRun.waitForText(buy, "You have reached the maximum quantity.");
        assertTrue(AppRun.texts(buy).containsAll(Arrays.asList("10 ticket(s)", "18.00 €")));

        for (int i = 0; i < 10; i++) AppRun.press(buy, R.id.purchase_activity__minus_button);
        AppRun.waitForText(buy, "You have reached the minimum quantity.");
        assertTrue(AppRun.texts(buy).containsAll(Arrays.asList("1 ticket(s)", "1.80 €")));
    }

    /**
     * Only paid purchases (status 90) count; each month's row sums that month's paid purchases (PurchasePredicate), rows
     * going back from this month; the total counts the tickets left on every paid purchase.
     */
    @Test
    public void creditsCountOnlyPaidPurchasesMonthByMonthFromThisMonthBack() throws Exception {
        FleetStore store = AppRun.servers().store;
        String email = "credits." + System.nanoTime() + "@example.com";
        synchronized (store) {
            JsonObject me = store.passengerByEmail("marc.riviere@example.com").deepCopy();
            me.addProperty("Id", store.newId("p-"));
            me.addProperty("Email", email);
            store.passengers.add(me);
            store.purchases.add(purchase(store, me, 1, 2, "3.60", "90", 0));
            store.purchases.add(purchase(store, me, 1, 1, "1.80", "50", 0));
            store.purchases.add(purchase(store, me, 2, 1, "15.00", "90", -1));
        }

        Activity credits = AppRun.openDrawerItem(AppRun.logIn(email, PASSWORD), R.id.drawer_item__credits);

        AppRun.waitForText(credits, "6 tickets available");
        List<String> texts = AppRun.texts(credits);
        int thisMonth = texts.indexOf(month(0));
        assertEquals(Arrays.asList(month(0), "3.60 €", "2 x 1 trajet", month(-1), "15.00 €", "10 x Carnet de 10 trajets"),
                texts.subList(thisMonth, thisMonth + 6));
    }

    /** A purchase of n offers, n tickets an offer (1 trajet) or 10 (carnet), of which 2 are left, dated mid-month. */
    private static JsonObject purchase(FleetStore store, JsonObject me, int offer, int n, String price, String status, int month) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, 15);
        date.add(Calendar.MONTH, month);
        String iso = FleetStore.iso(date.getTimeInMillis());
        return FleetStore.o("Id", ++store.seq, "PassengerId", FleetStore.s(me, "Id"), "OfferId", offer, "OfferCount", n,
                "Status", status, "PriceTaxIncluded", price, "AvailableTicketCount", offer == 1 ? 2 : 4,
                "BoughtTicketCount", offer == 1 ? n : 10 * n, "DateTime", iso, "StartAcceptanceDateTime", iso,
                "EndAcceptanceDateTime", "2099-12-31T00:00:00.000Z");
    }

    /** A month's row title as the screen writes it, e.g. "Décembre 2026". */
    private static String month(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 15);
        c.add(Calendar.MONTH, offset);
        String s = new SimpleDateFormat("MMMM yyyy", Locale.FRANCE).format(c.getTime());
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    private static JsonObject purchase(String id) throws Exception {
        for (JsonObject p : AppRun.servers().store.purchases) if (id.equals(FleetStore.s(p, "Id"))) return p;
        return null;
    }

    /** Julie on the first purchase step, from "My credits" and its "Buy tickets" button. */
    private static Activity purchaseScreen() throws Exception {
        Activity credits = AppRun.openDrawerItem(AppRun.logIn(JULIE, PASSWORD), R.id.drawer_item__credits);
        AppRun.press(credits, R.id.crecits_activity__buy_tickets);
        Activity buy = AppRun.next(credits, 10000);
        AppRun.waitForText(buy, "1 trajet - 1.80 €");
        return buy;
    }

    /** Robolectric's WebView, also keeping what the app posts to it (postUrl), as a WebView would send it. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        static String url;
        static byte[] body;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostingWebView.url = url;
            body = postData;
        }
    }
}
