/*
 * Stand-in for Firebase ML Kit's com.google.firebase.ml.vision.common.FirebaseVisionImage: a camera
 * frame (NV21 bytes) with its metadata, handed to FirebaseVisionBarcodeDetector. Only the members
 * the app calls are kept.
 */
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImage {

    private final byte[] data;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(byte[] data, FirebaseVisionImageMetadata metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteArray(byte[] data, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(data, metadata);
    }

    public byte[] getData() {
        return data;
    }

    public FirebaseVisionImageMetadata getMetadata() {
        return metadata;
    }
}
