/*
 * Request body that pairs a HeaderRequest, written under the JSON key Header, with the code under
 * VerificationCode. HttpBodyRequestFactory fills the header from the validation-code request type.
 */
package fr.ixsator.fleetme.data.http.request.body;

import com.google.gson.annotations.SerializedName;

import fr.ixsator.fleetme.data.http.request.HeaderRequest;

public class SendValidationCodeRequestBody {
    @SerializedName("Header")
    public HeaderRequest header;

    @SerializedName("VerificationCode")
    public String verificationCode;

    public SendValidationCodeRequestBody(HeaderRequest header, String verificationCode) {
        this.header = header;
        this.verificationCode = verificationCode;
    }
}
