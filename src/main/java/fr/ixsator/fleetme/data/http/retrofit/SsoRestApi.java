/*
 * Declares the single-sign-on endpoints: a JSON request to send a password-reset mail, and two
 * form-encoded posts to /connect/token. One post trades a username and password for tokens, and
 * the other trades a refresh token for new ones. The paths begin with a slash, so Retrofit
 * resolves them from the host root and ignores any path in the base URL.
 */
package fr.ixsator.fleetme.data.http.retrofit;

import fr.ixsator.fleetme.data.http.request.body.ResetPasswordHttpRequestBody;
import fr.ixsator.fleetme.data.http.response.authentication.AuthConnectionResponse;
import fr.ixsator.fleetme.data.http.response.authentication.AuthRenewalResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SsoRestApi {

    /**
     * Call<Void> discards the reply body, leaving only the status to inspect.
     */
    @POST("/api/users/password/reset/mail")
    Call<Void> resetPassword(@Body ResetPasswordHttpRequestBody p_body) throws IOException;

    @FormUrlEncoded
    @POST("/connect/token")
    Call<AuthConnectionResponse> requestPasswordToken(@Field("client_id") String p_clientId, @Field("username") String p_username, @Field("password") String p_password, @Field("grant_type") String p_grantType, @Field("scope") String p_scope, @Field("user_agent") String p_userAgent, @Field("client_secret") String p_clientSecret, @Field("app_version") String p_appVerion) throws IOException;

    /**
     * Hits the same endpoint as the password grant but sends a refresh token and a device field.
     * The grant_type value supplied by the caller tells the server which grant is meant.
     */
    @FormUrlEncoded
    @POST("/connect/token")
    Call<AuthRenewalResponse> renewToken(@Field("client_id") String p_clientId, @Field("refresh_token") String p_refreshToken, @Field("grant_type") String p_grantType, @Field("scope") String p_scope, @Field("device") String p_device, @Field("user_agent") String p_userAgent, @Field("client_secret") String p_clientSecret, @Field("app_version") String p_appVersion) throws IOException;
}
