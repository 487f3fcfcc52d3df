/*
 * Holds a status code and a list of logical stops, which Gson matches by the field name.
 */
package fr.ixsator.fleetme.data.http.response;

import java.util.List;

public class GetLogicalStopsResponse extends HeaderResponse {

    public GetLogicalStopsResponse(int statusCode) {
        super(statusCode);
    }

    public List<LogicalStopResponse> logicalStops;

}
