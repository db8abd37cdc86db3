package decoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/** The format and text of a decoded code. */
public final class BarcodeResult {
    public final BarcodeFormat format;
    public final String text;

    /**
     * Keeps only the format and the text; everything else in the ZXing result is dropped.
     */
    public BarcodeResult(Result result) {
        this.format = result.getBarcodeFormat();
        this.text = result.getText();
    }
}
