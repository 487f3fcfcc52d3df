/*
 * Runs WebDataProvider.updatePassengerInfo through a real Retrofit API against a MockWebServer.
 * Two queued replies, 204 then 409, are consumed in order, and the server is then shut down for a
 * third call. Each outcome's statusCode is checked directly or through
 * UpdatePassengerInfoStatusType.fromCode, along with the method, path and body the first request
 * sent.
 */
package fr.ixsator.fleetme.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ixsator.fleetme.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.fleetme.domain.service.UpdatePassengerInfoStatusType;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** How WebDataProvider turns the HTTP outcomes of one call (PUT passengers/me) into the status its repository reads. */
@RunWith(RobolectricTestRunner.class)
public class WebDataProviderStatusTest {

    @Test
    public void aProfileUpdateGivesZeroOnSuccessTheHttpCodeOnARefusalAndNetworkErrorWhenTheServerIsGone() throws Exception {
        MockWebServer server = new MockWebServer();
        // Replies are served in queue order: the first update gets 204, the second gets 409 with a
        // JSON message.
        server.enqueue(new MockResponse().setResponseCode(204));
        server.enqueue(new MockResponse().setResponseCode(409).setBody("{\"Message\":\"Email already used\"}"));
        server.start();
        // The base URL ends in '/', which Retrofit requires for its relative endpoint paths.
        RetroFitRestApi api = new Retrofit.Builder().baseUrl(server.url("/api/v1/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(RetroFitRestApi.class);
        // Only the API and the body factory are real; the call under test is expected to need
        // nothing else.
        WebDataProvider provider = new WebDataProvider(new HttpRequestMakerFactoryImpl(api, null, null, new HttpBodyRequestFactory(), null), null);

        // A 204 with no body yields 0.
        assertEquals(0, update(provider));
        // Returns the first recorded request, the one from the successful update.
        RecordedRequest request = server.takeRequest();
        assertEquals("PUT /api/v1/passengers/me HTTP/1.1", request.getRequestLine());
        assertTrue(request.getBody().readUtf8().contains("\"FirstName\":\"Julie\""));
        // The raw 409 status code maps to EMAIl_ERROR.
        assertEquals(UpdatePassengerInfoStatusType.EMAIl_ERROR, UpdatePassengerInfoStatusType.fromCode(update(provider)));
        // With the server gone, the next call fails to connect instead of getting a response.
        server.shutdown();
        int gone = update(provider);
        assertTrue("a network failure is not the success code 0", gone != 0);
        assertEquals(UpdatePassengerInfoStatusType.NETWORK_ERROR, UpdatePassengerInfoStatusType.fromCode(gone));
    }

    /** The call as UserDataRepository.updatePassengerInfo makes it. */
    private static int update(WebDataProvider provider) {
        // The birth date is in ISO form; the three null or empty arguments are passed as
        // UserDataRepository passes them.
        return provider.updatePassengerInfo("1990-04-12T00:00:00Z", "julie.martin@example.com", "Julie", "Martin", null, "android-id",
                "", "", "Je vais au travail en navette.").statusCode;
    }
}
