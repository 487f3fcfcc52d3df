/*
 * Derives cipher parameters from the device serial joined with a seed. generateKey turns that
 * string into exactly keyLength bytes, and both the secret key spec and the IV spec are built from
 * those same bytes.
 */
package fr.ixsator.fleetme.data.controller;

import android.os.Build;

import fr.ixsator.fleetme.data.log.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SpecFactoryStrategy {

    public static final String loggerTag = "LOGGER_PREFIX" + SpecFactoryStrategy.class.getSimpleName();

    public final String seed;

    public final String algorithm;

    public final int keyLength;

    public SpecFactoryStrategy(String seed, String algorithm, int keyLength) {
        this.seed = seed;
        this.algorithm = algorithm;
        this.keyLength = keyLength;
    }

    public SecretKeySpec getSecretKeySpec() {
        return new SecretKeySpec(generateKey(), algorithm);
    }

    public IvParameterSpec getIvParameterSpec() {
        return new IvParameterSpec(generateKey());
    }

    public final byte[] generateKey() {
        byte[] data = new byte[0];

        try {
            // Example: if the joined string encodes to 20 bytes and keyLength is 16, copyOf below
            // drops the last 4; if it encodes to 10 bytes, 6 zero bytes are appended.
            data = (Build.SERIAL + seed).getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            Logger.getInstance().e(loggerTag, "SpecFactoryStrategy.generateKey #42 Problem while encoding string", exception);
        }

        return Arrays.copyOf(data, keyLength);
    }
}
