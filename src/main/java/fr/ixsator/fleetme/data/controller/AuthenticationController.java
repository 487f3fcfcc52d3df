/*
 * Declares the authentication operations: read the current status, sign in with a login and
 * password to get a new status, and delete the stored token, which reports a DeleteTokenStatus.
 */
package fr.ixsator.fleetme.data.controller;

import fr.ixsator.fleetme.domain.service.AuthenticationStatus;
import fr.ixsator.fleetme.domain.service.DeleteTokenStatus;

public interface AuthenticationController {

    AuthenticationStatus getAuthenticationStatus();

    AuthenticationStatus authenticate(String login, String password);

    DeleteTokenStatus deleteToken() ;
}
