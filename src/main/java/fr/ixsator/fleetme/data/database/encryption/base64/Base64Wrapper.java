/*
 * Converts between byte arrays and Base64 text through Android's Base64 with DEFAULT flags, whose
 * encoded output contains line breaks.
 */
package fr.ixsator.fleetme.data.database.encryption.base64;

import android.util.Base64;

public class Base64Wrapper{

    public byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    public String encode(byte[] bytesArray) {
        return  Base64.encodeToString(bytesArray, Base64.DEFAULT);
    }
}
