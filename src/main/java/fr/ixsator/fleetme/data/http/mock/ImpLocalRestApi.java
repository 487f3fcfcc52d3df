/*
 * Keeps canned JSON bodies for a mock REST layer: one driver, one vehicle, and authentication
 * replies split into prefix and suffix pieces. A full authentication text is formed by joining a
 * prefix, a DateTime string and a suffix, in that order. The result is plain JSON text of the kind
 * JsonMapper.fromJson takes. The class declares no methods, so the strings, the injected mapper
 * and the date-time manager are reached through its public fields.
 */
package fr.ixsator.fleetme.data.http.mock;

import fr.ixsator.fleetme.data.http.json.JsonMapper;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

/**
 * LocalRestApi has no members, so this class owes it no methods.
 */
public class ImpLocalRestApi implements LocalRestApi{

    public static final String TAG = "FLEETME " + ImpLocalRestApi.class.getSimpleName();

    /**
     * Driver object with name fields, an image link and a default vehicle id, all as JSON strings.
     * Its keys start with capitals, and Gson matches field names exactly by default, so a target
     * type needs the same names or SerializedName annotations.
     */
    public final String driverJson = "{\n" +
            "   \"LastName\": \"D.\",\n" +
            "   \"FirstName\": \"Camille\",\n" +
            "   \"ImgUrl\": \"http://api.randomuser.me/portraits/med/women/22.jpg\",\n" +
            "   \"DefaultVehicleId\": \"001\"\n" +
            "}";
    /**
     * Vehicle object with colour, model, image link and plate; unlike the driver text it has no id
     * field.
     */
    public final String vehicleJson = "{\n" +
            "   \"Color\": \"#c954f8\",\n" +
            "   \"Model\": \"Peugeot 207 SW\",\n" +
            "   \"ImgUrl\": \"http://api.randomuser.me/portraits/med/women/23.jpg\",\n" +
            "   \"LicensePlate\": \"TS-2456-GX\"\n" +
            "}";
    // Mock authentication responses are split in a prefix and a suffix around the header DateTime value
    public final String authPrefixFilled = "{\n" +
            "    \"User\": {\n" +
            "      \"UserId\": \"1\",\n" +
            "      \"UserLastName\": \"last name from mock ws\",\n" +
            "      \"UserFirstName\": \"first name from mock ws\",\n" +
            "      \"UserBirthdate\": \"2008-09-29\",\n" +
            "      \"Token\": \"123456789\",\n" +
            "      \"UserMail\": \"user@fleet.example\",\n" +
            "      \"hasFilledProfile\": \"true\"\n" +
            "    },\n" +
            "    \"Header\": {\n" +
            "      \"DateTime\": \"";
    /**
     * Begins with the quote that closes the DateTime value, so the inserted date text must not
     * contain a quote or backslash, or the joined JSON becomes malformed or changes meaning.
     */
    public final String authSuffixStatus001 = "\",\n" +
            "      \"Status\": \"RESUPDPWDSCSM\",\n" +
            "      \"MessageType\": \"authent\"\n" +
            "    },\n" +
            "    \"Status\": \"001\"\n" +
            "}";
    /**
     * Identical to authPrefixFilled except that hasFilledProfile is the quoted string false; in
     * both it is a string, not a JSON boolean.
     */
    public final String authPrefixUnfilled = "{\n" +
            "    \"User\": {\n" +
            "      \"UserId\": \"1\",\n" +
            "      \"UserLastName\": \"last name from mock ws\",\n" +
            "      \"UserFirstName\": \"first name from mock ws\",\n" +
            "      \"UserBirthdate\": \"2008-09-29\",\n" +
            "      \"Token\": \"123456789\",\n" +
            "      \"UserMail\": \"user@fleet.example\",\n" +
            "      \"hasFilledProfile\": \"false\"\n" +
            "    },\n" +
            "    \"Header\": {\n" +
            "      \"DateTime\": \"";
    /**
     * Matches authSuffixStatus001 except for the top-level Status value.
     */
    public final String authSuffixStatus002 = "\",\n" +
            "      \"Status\": \"RESUPDPWDSCSM\",\n" +
            "      \"MessageType\": \"authent\"\n" +
            "    },\n" +
            "    \"Status\": \"002\"\n" +
            "}";
    /**
     * authPrefixStatus216, authPrefixStatus201 and authPrefixStatus215 repeat authPrefixFilled
     * character for character, so any of them can precede any suffix. Only the suffixes differ,
     * and only in the top-level Status.
     */
    public final String authPrefixStatus216 = "{\n" +
            "    \"User\": {\n" +
            "      \"UserId\": \"1\",\n" +
            "      \"UserLastName\": \"last name from mock ws\",\n" +
            "      \"UserFirstName\": \"first name from mock ws\",\n" +
            "      \"UserBirthdate\": \"2008-09-29\",\n" +
            "      \"Token\": \"123456789\",\n" +
            "      \"UserMail\": \"user@fleet.example\",\n" +
            "      \"hasFilledProfile\": \"true\"\n" +
            "    },\n" +
            "    \"Header\": {\n" +
            "      \"DateTime\": \"";
    public final String authSuffixStatus216 = "\",\n" +
            "      \"Status\": \"RESUPDPWDSCSM\",\n" +
            "      \"MessageType\": \"authent\"\n" +
            "    },\n" +
            "    \"Status\": \"216\"\n" +
            "}";
    public final String authPrefixStatus201 = "{\n" +
            "    \"User\": {\n" +
            "      \"UserId\": \"1\",\n" +
            "      \"UserLastName\": \"last name from mock ws\",\n" +
            "      \"UserFirstName\": \"first name from mock ws\",\n" +
            "      \"UserBirthdate\": \"2008-09-29\",\n" +
            "      \"Token\": \"123456789\",\n" +
            "      \"UserMail\": \"user@fleet.example\",\n" +
            "      \"hasFilledProfile\": \"true\"\n" +
            "    },\n" +
            "    \"Header\": {\n" +
            "      \"DateTime\": \"";
    public final String authSuffixStatus201 = "\",\n" +
            "      \"Status\": \"RESUPDPWDSCSM\",\n" +
            "      \"MessageType\": \"authent\"\n" +
            "    },\n" +
            "    \"Status\": \"201\"\n" +
            "}";
    public final String authPrefixStatus215 = "{\n" +
            "    \"User\": {\n" +
            "      \"UserId\": \"1\",\n" +
            "      \"UserLastName\": \"last name from mock ws\",\n" +
            "      \"UserFirstName\": \"first name from mock ws\",\n" +
            "      \"UserBirthdate\": \"2008-09-29\",\n" +
            "      \"Token\": \"123456789\",\n" +
            "      \"UserMail\": \"user@fleet.example\",\n" +
            "      \"hasFilledProfile\": \"true\"\n" +
            "    },\n" +
            "    \"Header\": {\n" +
            "      \"DateTime\": \"";
    public final String authSuffixStatus215 = "\",\n" +
            "      \"Status\": \"RESUPDPWDSCSM\",\n" +
            "      \"MessageType\": \"authent\"\n" +
            "    },\n" +
            "    \"Status\": \"215\"\n" +
            "}";

    /**
     * Final and set only in the constructor, which makes no null check.
     */
    public final JsonMapper jsonMapper;
    /**
     * Not final, so unlike jsonMapper it can be reassigned after construction.
     */
    public DateTimeManager dateTimeManager;

    public ImpLocalRestApi(
            JsonMapper jsonMapper,
            DateTimeManager dateTimeManager) {

        this.jsonMapper = jsonMapper;
        this.dateTimeManager = dateTimeManager;
    }

}
