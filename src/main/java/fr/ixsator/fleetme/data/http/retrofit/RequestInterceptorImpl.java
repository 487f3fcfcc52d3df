/*
 * An OkHttp interceptor that adds an Accept header, plus an Authorization header when a token is
 * stored, to each outgoing request, then inspects the reply. A status code of 0 posts an
 * obsolete-version event on the event bus. Otherwise an unsuccessful reply gets at most one
 * further attempt, and only for a 401. On a 401 it either posts a forced-logout event or closes
 * the reply and repeats the call with freshly read headers, depending on the current
 * authentication status.
 */
package fr.ixsator.fleetme.data.http.retrofit;

import android.content.Context;

import fr.ixsator.fleetme.data.controller.AuthenticationController;
import fr.ixsator.fleetme.data.database.TokenDatabaseObject;
import fr.ixsator.fleetme.data.database.accessor.TokenDataReader;
import fr.ixsator.fleetme.data.database.accessor.UserDataReader;
import fr.ixsator.fleetme.domain.eventbus.AnswerFactory;
import fr.ixsator.fleetme.domain.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptorImpl implements Interceptor {

    public final Context context;
    public final TokenDataReader tokenDataReader;
    public final AuthenticationController authenticationController;
    public final EventBus eventBus;
    public final AnswerFactory answerFactory;
    public final UserDataReader userDataReader;

    public RequestInterceptorImpl(Context p_context, TokenDataReader p_tokenDataReader, AuthenticationController
            p_authenticationController, EventBus p_eventBus, AnswerFactory p_answerFactory, UserDataReader p_userDataReader) {
        context = p_context;
        tokenDataReader = p_tokenDataReader;
        authenticationController = p_authenticationController;
        eventBus = p_eventBus;
        answerFactory = p_answerFactory;
        userDataReader = p_userDataReader;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest;
        Response response;

        newRequest = withAuthHeaders(chain.request());
        response = chain.proceed(newRequest);
        if(response != null)
        {
            // A code of 0 posts the obsolete-version event but the reply itself is still returned
            // unchanged.
            if(response.code()==0)
            {
                eventBus.postEvent(answerFactory.createObsoleteVersionAnswer());
            }
            else {

                // Retry once with fresh auth headers after a 401
                for (int i = 0; !response.isSuccessful() && i < 1; i++)
                {

                    // Failures other than 401 pass through the single loop pass without a retry
                    // and are returned as they are.
                    if (response.code() == 401) {
                        // When the authentication status type is reportable, the 401 is returned
                        // after a forced-logout event instead of being retried.
                        if (authenticationController.getAuthenticationStatus().getType().isReportable()) {
                            eventBus.postEvent(answerFactory.createForceLogoutAnswer());
                            break;
                        } else {
                            // The first reply is closed before the same chain is proceeded again.
                            // The headers are rebuilt, so a token stored since the first attempt
                            // is used.
                            response.close();
                            response = chain.proceed(withAuthHeaders(chain.request()));
                        }
                    }
                }
            }
        }
        return response;
    }

    public final Request withAuthHeaders(Request p_request) {

        Request.Builder l_builder = p_request.newBuilder()
                .header("Accept", "application/json");
        TokenDatabaseObject l_tokenDatabaseObject = tokenDataReader.getToken();

        // Without a stored token the request goes out unauthenticated; with one, tokenType
        // "Bearer" and accessToken "abc" give "Bearer abc".
        if(l_tokenDatabaseObject != null)
            l_builder.header("Authorization", l_tokenDatabaseObject.tokenType +" "+ l_tokenDatabaseObject.accessToken);

        return l_builder.build();
    }


}
