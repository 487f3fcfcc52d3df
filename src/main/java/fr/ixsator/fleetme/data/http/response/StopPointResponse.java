/*
 * Gson-mapped stop point with a nested LocationResponse, plus a multi-line toString for debugging.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class StopPointResponse {

    @SerializedName("Id")
    public String stopPointId;

    @SerializedName("Name")
    public String name;

    @SerializedName("Code")
    public String code;

    @SerializedName("ImgUrl")
    public String imgUrl;

    @SerializedName("Comments")
    public String comments;

    @SerializedName("Location")
    public LocationResponse location;


    @Override
    public String toString() {
        // Prints the fields in alphabetical label order, not declaration order. location goes
        // through its own toString without quotes, so a null location prints as null. A trailing
        // ",\n" comes before the closing brace.
        return new StringBuffer("StopPointResponse{")
                .append("\n")
                .append("\tcode='").append(code).append('\'')
                .append(",\n")
                .append("\tcomments='").append(comments).append('\'')
                .append(",\n")
                .append("\tid='").append(stopPointId).append('\'')
                .append(",\n")
                .append("\timgUrl='").append(imgUrl).append('\'')
                .append(",\n")
                .append("\tlocationResponse=").append(location)
                .append(",\n")
                .append("\tname='").append(name).append('\'')
                .append(",\n")
                .append('}')
                .toString();
    }

}
