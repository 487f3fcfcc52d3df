/*
 * Turns JSON text into an object of a caller-supplied reflective Type through one shared static
 * Gson instance. Malformed input is logged, then rethrown as JsonMappingException.
 */
package fr.ixsator.fleetme.data.http.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import fr.ixsator.fleetme.data.log.Logger;

import java.lang.reflect.Type;

public class GsonJsonMapper implements JsonMapper {

    public static final String TAG = "FLEETME " + GsonJsonMapper.class.getSimpleName();

    public static final Gson gson = new Gson();

    @Override
    public <T> T fromJson(String json, Type type) throws JsonMappingException {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            Logger.getInstance().e(TAG, "GsonJsonMapper.fromJson #24 error while parsing json", e);
            // The new exception carries no cause or message, so the logged error is the only
            // record of what failed to parse.
            throw new JsonMappingException();
        }
    }
}
