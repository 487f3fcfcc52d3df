/*
 * Exchanges a refresh token for new credentials through renewToken, adding the refresh grant type,
 * client secret and client type from the config alongside the same client and device details that
 * login sends.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.SsoConnexionConfig;
import fr.ixsator.fleetme.data.http.response.authentication.AuthRenewalResponse;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;

import java.io.IOException;

import retrofit2.Response;

public class UserSsoRenewTokenHttpRequest implements AppHttpRequest<AuthRenewalResponse> {

    public static final String TAG = UserSsoAuthenticationHttpRequest.class.getSimpleName();

    public final String refreshToken;
    public final SsoRestApi api;
    public final SsoConnexionConfig config;

    public UserSsoRenewTokenHttpRequest(SsoRestApi api, SsoConnexionConfig config, String refreshToken){
        this.refreshToken = refreshToken;
        this.api = api;
        this.config = config;
    }

    @Override
    public Response<AuthRenewalResponse> run() throws IOException {
        // Config values are read when run is called, while the refresh token is fixed per
        // instance, so a different token needs a new instance.
        return this.api.renewToken( config.getClientId(), refreshToken, config.getRefreshGrantType(), config.getClientSecret(), config.getClientType(),
                config.getUserAgent(), config.getDeviceToken(), config.getAppVersion()).execute();
    }
}
