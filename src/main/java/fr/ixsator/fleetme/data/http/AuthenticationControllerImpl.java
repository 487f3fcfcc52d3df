/*
 * Handles sign-in, sign-out and session checks on top of the auth data provider and the token
 * store. Sign-in and session checks both return an AuthenticationStatus: SUCCESS with the id token
 * when the provider reports status code 0, and otherwise the type mapped from that code. A session
 * check reads the stored token and renews it over the network, so each check costs a request, and
 * it yields UNKNOWN_ERROR when no token is stored. Only successful results replace the stored
 * tokens; failures leave them as they were.
 */
package fr.ixsator.fleetme.data.http;

import fr.ixsator.fleetme.data.controller.AuthenticationController;
import fr.ixsator.fleetme.data.database.TokenDatabaseObject;
import fr.ixsator.fleetme.data.database.accessor.TokenDataReader;
import fr.ixsator.fleetme.data.database.accessor.TokenDataWriter;
import fr.ixsator.fleetme.data.http.response.authentication.AuthConnectionResponse;
import fr.ixsator.fleetme.data.http.response.authentication.AuthRenewalResponse;
import fr.ixsator.fleetme.data.translator.DeviceCredentialTranslator;
import fr.ixsator.fleetme.data.translator.UserTranslator;
import fr.ixsator.fleetme.domain.service.AuthenticationStatus;
import fr.ixsator.fleetme.domain.service.AuthenticationStatusType;
import fr.ixsator.fleetme.domain.service.DeleteTokenStatus;
import fr.ixsator.fleetme.domain.service.DeleteTokenStatusType;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class AuthenticationControllerImpl implements AuthenticationController {

    public final AuthDataProvider authDataProvider;
    public final TokenDataWriter tokenDataWriter;
    public final TokenDataReader tokenDataReader;
    public final UserTranslator userTranslator;
    public final DeviceCredentialTranslator deviceCredentialTranslator;

    public AuthenticationControllerImpl(AuthDataProvider authDataProvider,
                                        TokenDataReader tokenDataReader,
                                        TokenDataWriter tokenDataWriter,
                                        UserTranslator userTranslator,
                                        DeviceCredentialTranslator deviceCredentialTranslator) {
        this.authDataProvider = authDataProvider;
        this.tokenDataReader = tokenDataReader;
        this.tokenDataWriter = tokenDataWriter;
        this.userTranslator = userTranslator;
        this.deviceCredentialTranslator = deviceCredentialTranslator;
    }

    @Override
    public AuthenticationStatus authenticate(String login, String password) {
        AuthenticationStatus authenticationStatus;
        AuthConnectionResponse authResponse = authDataProvider.authenticate(login, password);
        // status code 0 means success
        if(authResponse.statusCode == 0) {
            // On success the returned status carries the id token from the provider's response.
            authenticationStatus = new AuthenticationStatus(authResponse.idToken, AuthenticationStatusType.SUCCESS);
            // Tokens are stored only on this branch, so a failed login keeps the previous tokens.
            storeTokens(authResponse);
        } else {
            // Any non-zero code, whether an HTTP code or an AuthenticationStatusType code set by
            // the provider, is mapped back through fromCode.
            AuthenticationStatusType statusType = AuthenticationStatusType.fromCode(authResponse.statusCode);
            authenticationStatus = new AuthenticationStatus(statusType);
        }
        return authenticationStatus;
    }

    @Override
    public DeleteTokenStatus deleteToken() {
        // Always reports SUCCESS; this method never checks whether any token existed or whether
        // the delete worked.
        tokenDataWriter.deleteAllTokens();
        return new DeleteTokenStatus(DeleteTokenStatusType.SUCCESS);
    }

    @Override
    public AuthenticationStatus getAuthenticationStatus() {
        // UNKNOWN_ERROR is the answer when no token is stored, so being signed out is not a
        // separate status type here.
        AuthenticationStatusType statusType = AuthenticationStatusType.UNKNOWN_ERROR;
        TokenDatabaseObject token = tokenDataReader.getToken();
        if(token == null) {
            return new AuthenticationStatus(statusType);
        }

        // Each status check spends one renewal request, using the stored refresh token.
        AuthRenewalResponse authResponse = authDataProvider.renewToken(token.refreshToken);
        if(authResponse.statusCode == 0) {
            statusType = AuthenticationStatusType.SUCCESS;
            AuthenticationStatus authenticationStatus = new AuthenticationStatus(authResponse.idToken, statusType);
            // The renewed tokens replace the stored ones only after success, through the renewal
            // overload below.
            storeTokens(authResponse);
            return authenticationStatus;
        } else {
            // A failed renewal, for example HTTP 401, is mapped through fromCode and the old token
            // stays stored, so the next check renews with it again.
            statusType = AuthenticationStatusType.fromCode(authResponse.statusCode);
        }
        return new AuthenticationStatus(statusType);
    }


    // Overload for login responses; it matches the renewal overload step for step, except for
    // which translator method builds the token.
    public final void storeTokens(AuthConnectionResponse authResponse) {
        TokenDatabaseObject token = userTranslator.translateConnectionToken(authResponse);
        // If translation yields no access token, the stored tokens are left in place.
        if(token.accessToken != null) {
            tokenDataWriter.deleteAllTokens();
            tokenDataWriter.storeToken(token);
        }
    }

    public final void storeTokens(AuthRenewalResponse authResponse) {
        TokenDatabaseObject token = userTranslator.translateRenewalToken(authResponse);
        if(token.accessToken != null) {
            tokenDataWriter.deleteAllTokens();
            tokenDataWriter.storeToken(token);
        }
    }
}
