/*
 * Builds a new request on every call, each bound to the SsoRestApi and SsoConnexionConfig given at
 * construction, plus that call's credentials or token.
 */
package fr.ixsator.fleetme.data.http;

import fr.ixsator.fleetme.data.http.request.UserSsoAuthenticationHttpRequest;
import fr.ixsator.fleetme.data.http.request.UserSsoRenewTokenHttpRequest;
import fr.ixsator.fleetme.data.http.retrofit.SsoRestApi;

public class AuthHttpRequestMakerFactoryImpl implements AuthHttpRequestMakerFactory {

    public final SsoRestApi ssoRestApi;
    public final SsoConnexionConfig ssoConnexionConfig;

    public AuthHttpRequestMakerFactoryImpl(SsoRestApi ssoRestApi, SsoConnexionConfig ssoConnexionConfig) {
        this.ssoRestApi = ssoRestApi;
        this.ssoConnexionConfig = ssoConnexionConfig;
    }

    @Override
    public UserSsoAuthenticationHttpRequest createAuthenticationRequest(String login, String password) {
        return new UserSsoAuthenticationHttpRequest(ssoRestApi, ssoConnexionConfig, login, password);
    }

    @Override
    public UserSsoRenewTokenHttpRequest createRenewTokenRequest(String token) {
        // On the renewal path, this token is the stored refresh token that
        // AuthenticationControllerImpl passes through AuthDataProviderImpl.renewToken.
        return new UserSsoRenewTokenHttpRequest(ssoRestApi, ssoConnexionConfig, token);
    }

}
