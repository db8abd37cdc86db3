/*
 * Inflates the generator layout without a parent and keeps its title, two frames and back button
 * as fields. The fields are filled once at construction. Because the constructor is private,
 * inflate is the only entry point, and the caller sets root as content.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/** View binding for R.layout.generator, the frame the chosen form is put in. */
class GeneratorBinding private constructor(@JvmField val root: View) {
    @JvmField val formTitle: TextView = root.findViewById(R.id.form_title)
    @JvmField val bannerInGenerateQr: FrameLayout = root.findViewById(R.id.banner_in_generate_qr)
    @JvmField val nativeFrameQrForm: FrameLayout = root.findViewById(R.id.native_frame_qr_form)
    @JvmField val backForm: ImageButton = root.findViewById(R.id.back_form)

    companion object {
        // @JvmStatic exposes inflate to Java as a plain static method.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = GeneratorBinding(inflater.inflate(R.layout.generator, null, false))
    }
}
