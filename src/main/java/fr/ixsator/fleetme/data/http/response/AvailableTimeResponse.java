/*
 * Holds timing fields as raw strings, along with the status code inherited from HeaderResponse.
 * The copy constructor takes a status code and a parsed body, so a caller can attach the status to
 * whatever Gson produced.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class AvailableTimeResponse extends HeaderResponse {

    @SerializedName("TransfertTime")
    public String transfertTime;

    @SerializedName("Timer")
    public String timer;

    @SerializedName("LastValidationDate")
    public String lastValidationDate;

    @SerializedName("DateGenerated")
    public String dateGenerated;


    @Override
    public String toString() {
        // The text labels lastValidationDate as lastValidationTime, and every field line, the last
        // one included, ends with a comma and a newline.
        StringBuffer sb = new StringBuffer("AvailableTimeResponse{");
        sb.append("\n");
        sb.append("\ttransfertTime=").append(transfertTime).append(",\n");
        sb.append("\ttimer=").append(timer).append(",\n");
        sb.append("\tlastValidationTime='").append(lastValidationDate).append('\'').append(",\n");
        sb.append("\tdateGenerated='").append(dateGenerated).append('\'').append(",\n");
        sb.append('}');
        return sb.toString();
    }

    public AvailableTimeResponse(int statusCode) {
        super(statusCode);
    }

    public AvailableTimeResponse(int statusCode, AvailableTimeResponse response) {
        super(statusCode);
        // When the source is null, all four strings stay null and only the status code is set.
        if (response != null) {
            this.transfertTime = response.transfertTime;
            this.timer = response.timer;
            this.lastValidationDate = response.lastValidationDate;
            this.dateGenerated = response.dateGenerated;
        }
    }
}
