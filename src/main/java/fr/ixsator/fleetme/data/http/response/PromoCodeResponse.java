/*
 * Gson-mapped promo code record whose dates stay unparsed strings, with a multi-line toString for
 * logs.
 */
package fr.ixsator.fleetme.data.http.response;

import com.google.gson.annotations.SerializedName;

public class PromoCodeResponse {

    @SerializedName("NetworkId")
    public String networkId;

    @SerializedName("Description")
    public String description;

    @SerializedName("Code")
    public String code;

    @SerializedName("StartDate")
    public String startDate;

    @SerializedName("EndDate")
    public String endDate;

    @SerializedName("Id")
    public String promoCodeId;

    @Override
    public String toString() {
        // Writes one tab-indented line per field, separated by ",\n", with values in single
        // quotes. A null field prints as the text null, so a missing code gives \tcode='null'. The
        // last line shows promoCodeId under the label id.
        return new StringBuffer("PromoCodeResponse{")
                .append("\n")
                .append("\tnetworkId='").append(networkId).append('\'')
                .append(",\n")
                .append("\tdescription='").append(description).append('\'')
                .append(",\n")
                .append("\tcode='").append(code).append('\'')
                .append(",\n")
                .append("\tstartDate='").append(startDate).append('\'')
                .append(",\n")
                .append("\tendDate='").append(endDate).append('\'')
                .append(",\n")
                .append("\tid='").append(promoCodeId).append('\'')
                .append("\n")
                .append('}')
                .toString();
    }
}
