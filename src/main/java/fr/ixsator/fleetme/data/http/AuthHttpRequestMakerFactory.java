/*
 * Builds the request objects for SSO login and token renewal, which callers then run themselves.
 */
package fr.ixsator.fleetme.data.http;

import fr.ixsator.fleetme.data.http.request.UserSsoAuthenticationHttpRequest;
import fr.ixsator.fleetme.data.http.request.UserSsoRenewTokenHttpRequest;

public interface AuthHttpRequestMakerFactory {

    UserSsoAuthenticationHttpRequest createAuthenticationRequest(String login, String password);

    UserSsoRenewTokenHttpRequest createRenewTokenRequest(String token);

}
