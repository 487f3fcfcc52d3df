/*
 * Logs a user in through the SSO password grant: run sends the login and password together with
 * client id, grant type, scope, user agent, device token and app version read from the config.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.SsoConnexionConfig;
import fr.ixsator.fleetme.data.http.response.authentication.AuthConnectionResponse;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;

import java.io.IOException;

import retrofit2.Response;

public class UserSsoAuthenticationHttpRequest implements AppHttpRequest<AuthConnectionResponse> {

    public final String login;

    public final String password;
    public final SsoRestApi api;
    public final SsoConnexionConfig config;

    public UserSsoAuthenticationHttpRequest(SsoRestApi api, SsoConnexionConfig config,String login, String password){
        this.login = login;
        this.password = password;
        this.api = api;
        this.config = config;
    }

    @Override
    public Response<AuthConnectionResponse> run() throws IOException {
        // The config getters are called at each run, not at construction; the argument order must
        // match requestPasswordToken's parameters, since several of them are plain strings.
        return this.api.requestPasswordToken(config.getClientId(), login, password,config.getPasswordGrantType(), config.getScope(),
                config.getUserAgent(), config.getDeviceToken(), config.getAppVersion()).execute();
    }
}
