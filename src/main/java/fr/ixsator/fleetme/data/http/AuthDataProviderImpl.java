/*
 * Runs SSO login and renewal requests and turns their outcome into response objects. The status
 * code is 0 on success, the HTTP code when the server rejects the request, or an
 * AuthenticationStatusType code when there is no reply or an I/O failure. Requests come from the
 * injected factory, and each call waits for run() to return. A successful login also replaces the
 * stored tokens through the token writer; a renewal result is only returned.
 */
package fr.ixsator.fleetme.data.http;

import fr.ixsator.fleetme.data.database.TokenDatabaseObject;
import fr.ixsator.fleetme.data.database.accessor.TokenDataWriter;
import fr.ixsator.fleetme.data.http.request.AppHttpRequest;
import fr.ixsator.fleetme.data.http.response.authentication.AuthConnectionResponse;
import fr.ixsator.fleetme.data.http.response.authentication.AuthRenewalResponse;
import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.data.translator.UserTranslator;
import fr.ixsator.fleetme.domain.service.AuthenticationStatusType;

import java.io.IOException;

import retrofit2.Response;

public class AuthDataProviderImpl implements AuthDataProvider {

    public static final String TAG = "FLEETME " +  WebDataProvider.class.getSimpleName();

    public final AuthHttpRequestMakerFactory authHttpRequestMakerFactory;
    public final UserTranslator userTranslator;
    public final TokenDataWriter tokenDataWriter;

    public AuthDataProviderImpl(AuthHttpRequestMakerFactory authHttpRequestMakerFactory,
                                UserTranslator userTranslator,
                                TokenDataWriter tokenDataWriter) {
        this.authHttpRequestMakerFactory = authHttpRequestMakerFactory;
        this.userTranslator = userTranslator;
        this.tokenDataWriter = tokenDataWriter;
    }

    @Override
    public AuthConnectionResponse authenticate(final String login, final String password) {
        // A new request object is built for each call, so no request state carries over between
        // logins.
        AppHttpRequest<AuthConnectionResponse> httpRequest =  authHttpRequestMakerFactory.createAuthenticationRequest(login, password);
        return runConnectionRequest(httpRequest);
    }

    @Override
    public AuthRenewalResponse renewToken(String token) {
        AppHttpRequest<AuthRenewalResponse> httpRequest = authHttpRequestMakerFactory.createRenewTokenRequest(token);
        return runRenewalRequest(httpRequest);
    }

    /**
     * Follows the same steps as runRenewalRequest, except that on success it also stores tokens.
     */
    public final AuthConnectionResponse runConnectionRequest(AppHttpRequest<AuthConnectionResponse> httpRequest) {
        try {
            // run() can throw IOException, which is handled below, or return null, which is
            // reported as UNKNOWN_ERROR.
            Response<AuthConnectionResponse> response = httpRequest.run();
            if(response != null) {
                if (response.isSuccessful()) {
                    // status code 0 means success
                    AuthConnectionResponse authConnectionResponse = new AuthConnectionResponse(0, response.body());
                    // Tokens are written before returning, so by the time a caller sees status 0
                    // the token store already holds them.
                    storeTokens(authConnectionResponse);
                    return authConnectionResponse;
                } else {
                    // A rejected request hands back its HTTP code, for example 401, as the status
                    // for the caller to map.
                    return new AuthConnectionResponse(response.code());
                }
            } else {
                return new AuthConnectionResponse(AuthenticationStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "AuthDataProviderImpl.processUserLoginHttpResponse #82 Error while trying to authent passengerResponse: " + e.getCause(), e);
            // Any IOException, such as a refused connection or a socket timeout, is logged and
            // becomes NETWORK_ISSUE.
            return new AuthConnectionResponse(AuthenticationStatusType.NETWORK_ISSUE.getCode());
        }
    }

    public final AuthRenewalResponse runRenewalRequest(AppHttpRequest<AuthRenewalResponse> httpRequest) {
        try {
            Response<AuthRenewalResponse> response = httpRequest.run();
            if(response != null) {
                if (response.isSuccessful()) {
                    // Nothing is stored on this path; AuthenticationControllerImpl writes renewed
                    // tokens itself.
                    return new AuthRenewalResponse(0, response.body());
                } else {
                    return new AuthRenewalResponse(response.code());
                }
            } else {
                return new AuthRenewalResponse(AuthenticationStatusType.UNKNOWN_ERROR.getCode());
            }
        } catch (IOException e) {
            Logger.getInstance().e(TAG, "AuthDataProviderImpl.processRenewTokenHttpResponse #57 Error while trying to authent passenger response: " + e.getCause(), e);
            return new AuthRenewalResponse(AuthenticationStatusType.NETWORK_ISSUE.getCode());
        }
    }

    public final void storeTokens(AuthConnectionResponse authResponse) {
        TokenDatabaseObject token = userTranslator.translateConnectionToken(authResponse);
        // If translation yields no access token, the stored tokens stay as they were.
        if(token.accessToken != null) {
            // Existing tokens are cleared before the new one is written; doing it the other way
            // round would remove the new token as well.
            tokenDataWriter.deleteAllTokens();
            tokenDataWriter.storeToken(token);
        }
    }

}
