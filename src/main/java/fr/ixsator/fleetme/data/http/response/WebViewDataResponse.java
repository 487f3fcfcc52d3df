/*
 * Gson-mapped description of an HTTP call: verb, content type, a load string, the service URL, and
 * success and error URLs, all kept as strings.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WebViewDataResponse {

    /**
     * Typed as a list of Object, so Gson builds each element from the JSON shape alone. Objects
     * become maps and numbers become doubles.
     */
    @SerializedName("Headers")
    public ArrayList<Object> headers;

    @SerializedName("Verb")
    public String verb;

    @SerializedName("ContentType")
    public String contentType;

    @SerializedName("Load")
    public String load;

    @SerializedName("ServiceUrl")
    public String serviceUrl;

    @SerializedName("SuccessUrl")
    public String successUrl;

    @SerializedName("ErrorUrl")
    public String errorUrl;

    /**
     * Produces one line. The string fields appear in single quotes, while headers prints through
     * ArrayList.toString.
     */
    @Override
    public String toString() {
        // Fields print as null when missing.
        return "WebViewDataResponse{" +
                "headers=" + headers +
                ", verb='" + verb + '\'' +
                ", contentType='" + contentType + '\'' +
                ", load='" + load + '\'' +
                ", serviceUrl='" + serviceUrl + '\'' +
                ", successUrl='" + successUrl + '\'' +
                ", errorUrl='" + errorUrl + '\'' +
                "}";
    }
}
