/*
 * Uploads a passenger avatar through updatePicture as a multipart form part named file. The part
 * is built at run time from a local File.
 */
package fr.ixsator.fleetme.data.http.request;

import fr.ixsator.fleetme.data.http.response.PassengerAddAvatarResponse;
import fr.ixsator.fleetme.data.http.retrofit.RetroFitRestApi;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class PassengerAddAvatarHttpRequest implements AppHttpRequest<PassengerAddAvatarResponse> {

    public final File avatarFile;
    public final RetroFitRestApi restApi;

    public PassengerAddAvatarHttpRequest(File avatarFile, RetroFitRestApi restApi) {
        this.avatarFile = avatarFile;
        this.restApi = restApi;
    }

    @Override
    public Response<PassengerAddAvatarResponse> run() throws IOException {
        // When the file is null or absent on disk, body stays null and updatePicture is still
        // called, with no file part.
        MultipartBody.Part body = null;
        if(avatarFile!= null && avatarFile.exists()) {
            // Declares the content type as multipart/form-data. OkHttp reads the file bytes when
            // the request is written, not at this point.
            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    avatarFile);
            body = MultipartBody.Part.createFormData("file", avatarFile.getName(), requestFile);
        }
        return restApi.updatePicture(body).execute();
    }
}
