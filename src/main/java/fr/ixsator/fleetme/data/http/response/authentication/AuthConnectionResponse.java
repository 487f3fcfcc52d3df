/*
 * Holds the tokens from a login reply, mapped by Gson from the snake_case JSON keys, on top of the
 * status kept by HeaderResponse.
 */
package fr.ixsator.fleetme.data.http.response.authentication;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.fleetme.data.http.response.HeaderResponse;

public class AuthConnectionResponse extends HeaderResponse {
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

    public AuthConnectionResponse(int p_status) {
        super(p_status);
    }

    /**
     * Copies each token field from a parsed body into a new object that carries the given status.
     * A null body leaves the strings null and expiresIn at zero.
     */
    public AuthConnectionResponse(int p_status, AuthConnectionResponse p_response) {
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
