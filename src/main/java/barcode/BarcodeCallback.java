package barcode;

import decoder.BarcodeResult;

/** Receives the code decoded from an image, or null when the image holds none. */
public interface BarcodeCallback {
    /**
     * Check result for null before use; null means the image held no code.
     */
    void onResult(BarcodeResult result);
}
