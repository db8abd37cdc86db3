/*
 * Inflates the barcode generator layout once and keeps its root and its native-ad frame, so
 * callers can use both without looking them up again.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/** View binding for R.layout.activity_barcode__generator. */
class ActivityBarcodeGeneratorBinding private constructor(
    val root: View,
    val nativeFrameBarcodeForm: FrameLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBarcodeGeneratorBinding {
            // The view is inflated without a parent, so the caller must attach root itself.
            val root = inflater.inflate(R.layout.activity_barcode__generator, null, false)
            // The layout must contain this frame, because a null result fails the non-null
            // constructor parameter.
            return ActivityBarcodeGeneratorBinding(root, root.findViewById(R.id.native_frame_barcode_form))
        }
    }
}
