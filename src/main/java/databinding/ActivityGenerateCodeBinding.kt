/*
 * Inflates activity_generate_code and finds each of its six views by id once, in the constructor.
 * Callers use root as the screen content and reach the tabs, pager, banner containers and back
 * button through the fields. The private constructor makes inflate the only way to build one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/** View binding for R.layout.activity_generate_code. */
class ActivityGenerateCodeBinding private constructor(@JvmField val root: View) {
    /**
     * Every lookup runs during construction, so these fields point at the views that exist right
     * after inflation.
     */
    @JvmField val viewPager: ViewPager = root.findViewById(R.id.view_pager)
    @JvmField val qrTab: TextView = root.findViewById(R.id.qr_tab)
    @JvmField val barcodeTab: TextView = root.findViewById(R.id.barcode_tab)
    @JvmField val bannerGenerator: LinearLayout = root.findViewById(R.id.banner_generator)
    @JvmField val bannerInGenerator: FrameLayout = root.findViewById(R.id.banner_in_generator)
    @JvmField val backFromGenerate: ImageButton = root.findViewById(R.id.back_from_generate)

    companion object {
        // A null parent with attachToRoot false returns the inflated root on its own, not attached
        // to anything. Layout params on the root tag are not resolved against a parent, and the
        // caller must attach root itself.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityGenerateCodeBinding(inflater.inflate(R.layout.activity_generate_code, null, false))
    }
}
