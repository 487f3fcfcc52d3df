package fr.ixsator.fleetme.data.http.json;

import java.lang.reflect.Type;

/**
 * Converts JSON text into a typed object. Implementations signal parse failures with the checked
 * JsonMappingException.
 */
public interface JsonMapper {

    /**
     * Simple parse of a json content to a specific POJO of type T
     * @param json the string content of the json to parse
     * @param type type of POJO
     * @param <T> a POJO to transform in
     * @return a POJO
     */
    <T> T fromJson(String json, Type type) throws JsonMappingException;
}
