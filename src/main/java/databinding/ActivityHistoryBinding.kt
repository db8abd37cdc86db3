/*
 * Inflates activity_history and keeps its six views as fields: a pager with two tab labels, a
 * banner row with its inner frame, and the back button. The lookups happen once, when the binding
 * is built, and inflate is the only way to build it because the constructor is private.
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

/** View binding for R.layout.activity_history. */
class ActivityHistoryBinding private constructor(@JvmField val root: View) {
    /**
     * Views swapped into the layout later are not reflected here, since the field keeps the view
     * found at construction.
     */
    @JvmField val historyViewPager: ViewPager = root.findViewById(R.id.history_view_pager)
    @JvmField val historyQrTab: TextView = root.findViewById(R.id.history_qr_tab)
    @JvmField val historyBarcodeTab: TextView = root.findViewById(R.id.history_barcode_tab)
    @JvmField val bannerHistoryGenerate: LinearLayout = root.findViewById(R.id.banner_history_generate)
    @JvmField val bannerInGenerateHistory: FrameLayout = root.findViewById(R.id.banner_in_generate_history)
    @JvmField val backFromHistory: ImageButton = root.findViewById(R.id.back_from_history)

    companion object {
        // @JvmStatic lets Java call ActivityHistoryBinding.inflate(inflater) directly instead of
        // going through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityHistoryBinding(inflater.inflate(R.layout.activity_history, null, false))
    }
}
