/*
 * Stand-in for Firebase ML Kit's com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode: one
 * decoded barcode (here decoded by ZXing). Only the members the app calls are kept; the format
 * value is ML Kit's.
 */
package com.google.firebase.ml.vision.barcode;

public class FirebaseVisionBarcode {

    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;
    private final int format;

    public FirebaseVisionBarcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }
}
