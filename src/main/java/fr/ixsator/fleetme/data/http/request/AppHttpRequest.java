/*
 * Abstracts one HTTP call: run yields a retrofit Response or IOException.
 */
package fr.ixsator.fleetme.data.http.request;

import java.io.IOException;

import retrofit2.Response;

public interface AppHttpRequest<T> {
    Response<T> run() throws IOException;
}
