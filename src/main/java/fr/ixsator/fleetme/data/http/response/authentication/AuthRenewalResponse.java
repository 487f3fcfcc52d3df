/*
 * Holds the tokens from a token-renewal reply, mapped by Gson from snake_case JSON keys, alongside
 * the status kept by HeaderResponse.
 */
package fr.ixsator.fleetme.data.http.response.authentication;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.fleetme.data.http.response.HeaderResponse;

public class AuthRenewalResponse extends HeaderResponse {
    @SerializedName("id_token")
    public String idToken;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("expires_in")
    public int expiresIn;

    public AuthRenewalResponse(int p_status) {
        super(p_status);
    }

    /**
     * Copies each token field from a parsed body under the given status. A null body leaves the
     * strings null and expiresIn at zero.
     */
    public AuthRenewalResponse(int p_status, AuthRenewalResponse p_response) {
        super(p_status);
        if (p_response != null) {
            idToken = p_response.idToken;
            accessToken = p_response.accessToken;
            tokenType = p_response.tokenType;
            refreshToken = p_response.refreshToken;
            expiresIn = p_response.expiresIn;
        }
    }
}
