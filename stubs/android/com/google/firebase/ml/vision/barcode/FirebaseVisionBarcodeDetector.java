/*
 * Stand-in for Firebase ML Kit's com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector:
 * decodes QR codes with ZXing from the luminance (Y) plane of the frame, and answers through a
 * play-services Task as ML Kit does (listeners without an executor run on the main thread). A
 * frame without a readable QR code gives an empty list. Only the members the app calls are kept.
 */
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class FirebaseVisionBarcodeDetector implements Closeable {

    private final FirebaseVisionBarcodeDetectorOptions options;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        List<FirebaseVisionBarcode> barcodes = new ArrayList<>();
        if ((options.getBarcodeFormats() & FirebaseVisionBarcode.FORMAT_QR_CODE) == 0) {
            return Tasks.forResult(barcodes);
        }
        try {
            FirebaseVisionImageMetadata metadata = image.getMetadata();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getData(),
                    metadata.getWidth(), metadata.getHeight(), 0, 0,
                    metadata.getWidth(), metadata.getHeight(), false);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            barcodes.add(new FirebaseVisionBarcode(result.getText(), FirebaseVisionBarcode.FORMAT_QR_CODE));
        } catch (ReaderException e) {
            // No readable QR code in this frame.
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(barcodes);
    }

    /** ZXing holds no native resource, so there is nothing to release. */
    @Override
    public void close() throws IOException {
    }
}
