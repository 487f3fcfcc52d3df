/*
 * Result of registering a card: a method string and a nested WebViewDataResponse, along with the
 * inherited status code.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class CardRegistrationResponse extends HeaderResponse {
    @SerializedName("Method")
    public String method;
    @SerializedName("WebView")
    public WebViewDataResponse webView;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CardRegistrationResponse{");
        // The first append starts with a comma, so the text begins "CardRegistrationResponse{,
        // method=".
        sb.append(", method='").append(method).append('\'');
        // A null webView is printed as two empty quotes rather than as null.
        sb.append(", webView='").append((webView==null)?"":webView.toString()).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public CardRegistrationResponse(int statusCode) {
        super(statusCode);
    }

    public CardRegistrationResponse(int statusCode, CardRegistrationResponse response) {
        super(statusCode);
        if (response != null) {
            method = response.method;
            // The WebViewDataResponse reference is shared with the source, not copied.
            webView = response.webView;
        }
    }
}
