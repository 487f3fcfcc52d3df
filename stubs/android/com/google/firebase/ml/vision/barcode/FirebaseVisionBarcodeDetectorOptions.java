/*
 * Stand-in for Firebase ML Kit's com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions:
 * the barcode formats to report. Only QR codes (FirebaseVisionBarcode.FORMAT_QR_CODE) are decoded
 * by this stand-in. Only the members the app calls are kept.
 */
package com.google.firebase.ml.vision.barcode;

public class FirebaseVisionBarcodeDetectorOptions {

    private final int barcodeFormats;

    private FirebaseVisionBarcodeDetectorOptions(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    public int getBarcodeFormats() {
        return barcodeFormats;
    }

    public static class Builder {
        private int barcodeFormats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            barcodeFormats = format;
            for (int other : moreFormats) {
                barcodeFormats |= other;
            }
            return this;
        }

        public FirebaseVisionBarcodeDetectorOptions build() {
            return new FirebaseVisionBarcodeDetectorOptions(barcodeFormats);
        }
    }
}
