/*
 * Contract for signing in with a login and password and for exchanging a refresh token for new
 * tokens.
 */
package fr.ixsator.fleetme.data.http;

import fr.ixsator.fleetme.data.http.response.authentication.AuthConnectionResponse;
import fr.ixsator.fleetme.data.http.response.authentication.AuthRenewalResponse;

public interface AuthDataProvider {

    AuthConnectionResponse authenticate(String login, String password);

    AuthRenewalResponse renewToken(String refreshToken);
}
