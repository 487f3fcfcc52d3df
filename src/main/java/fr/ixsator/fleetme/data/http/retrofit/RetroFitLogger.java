/*
 * Forwards OkHttp logging lines to the app logger under the tag "Retrofit", dropping lines that
 * begin with any of the listed header names.
 */
package fr.ixsator.fleetme.data.http.retrofit;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;

import okhttp3.logging.HttpLoggingInterceptor;

public class RetroFitLogger implements HttpLoggingInterceptor.Logger {

    public final LoggerWrapper logger;

    public RetroFitLogger(LoggerWrapper l_logger) {
        logger = l_logger;
    }

    @Override
    public void log(String message) {
        String[] headers = {"Access-Control", "Cache-Control", "Connection", "Content-Type", "Keep-Alive", "Pragma", "Server", "Vary", "X-Powered-By", "OkHttp-Selected-Protocol", "OkHttp-Sent-Millis", "OkHttp-Received-Millis", "Transfer-Encoding", "X-Pagination", "Authorization"};
        for (String header : headers) {
            // Matching is by case-sensitive prefix, so a line starting with "Authorization" is
            // dropped, as is any other line that happens to begin with one of these words.
            if (message.startsWith(header)) {
                return;
            }
        }
        logger.d("Retrofit", message);
    }
}
