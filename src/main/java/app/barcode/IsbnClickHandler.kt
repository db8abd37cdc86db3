/*
 * Boolean callback that ignores its argument and starts BarcodeGenerator from the fragment's
 * activity, with the "frag" extra set to "ISBN".
 */
package app.barcode

import android.content.Intent
import com.example.qr_scanner.activities.BarcodeGenerator

/**
 * Opens the barcode generator on the ISBN page.
 */
class IsbnClickHandler(val fragment: BarcodeFragment) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(value: Boolean) {
        val intent = Intent(fragment.requireActivity(), BarcodeGenerator::class.java)
        intent.putExtra("frag", "ISBN")
        fragment.startActivity(intent)
    }
}
