/*
 * Holds a status code and the next passing times at a stop, which Gson matches by the field name.
 */
package fr.ixsator.fleetme.data.http.response;

import java.util.List;

public class GetStopNextPassingTimeResponse extends HeaderResponse{
    public GetStopNextPassingTimeResponse(int statusCode) {
        super(statusCode);
    }

    public List<StopNextPassingTimeDataResponse> nextPassingTimes;
}
