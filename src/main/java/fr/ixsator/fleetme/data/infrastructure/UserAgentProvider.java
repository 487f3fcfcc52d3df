/*
 * Reads the WebView default user agent string once, at construction, and returns that same cached
 * value on every call.
 */
package fr.ixsator.fleetme.data.infrastructure;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class UserAgentProvider {

    public final String userAgent;

    public UserAgentProvider(Context context) {
        // The WebView is used only to read its settings and is not kept after the constructor.
        WebView webView = new WebView(context);
        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }

}
