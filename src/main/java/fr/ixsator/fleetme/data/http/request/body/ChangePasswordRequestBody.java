/*
 * Carries the old and new passwords in a request body that Gson writes under the JSON keys
 * OldPassword and NewPassword.
 */
package fr.ixsator.fleetme.data.http.request.body;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequestBody {
    @SerializedName("OldPassword")
    public String oldPassword;
    @SerializedName("NewPassword")
    public String newPassword;

    public ChangePasswordRequestBody(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
