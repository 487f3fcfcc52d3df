/*
 * Holds the e-mail and language sent with a password-reset request, which Gson writes under the
 * keys Email and Lang.
 */
package fr.ixsator.fleetme.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordHttpRequestBody {
    @SerializedName("Email")
    public String email;

    @SerializedName("Lang")
    public String lang;

    public ResetPasswordHttpRequestBody(String email, String lang) {
        this.email = email;
        this.lang = lang;
    }
}
