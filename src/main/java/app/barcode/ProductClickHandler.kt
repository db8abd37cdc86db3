/*
 * Ignores the Boolean it receives and launches BarcodeGenerator from the fragment's activity,
 * passing "Product" in the "frag" extra.
 */
package app.barcode

import android.content.Intent
import com.example.qr_scanner.activities.BarcodeGenerator

/**
 * Opens the barcode generator on the product page.
 */
class ProductClickHandler(val fragment: BarcodeFragment) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(value: Boolean) {
        val intent = Intent(fragment.requireActivity(), BarcodeGenerator::class.java)
        intent.putExtra("frag", "Product")
        fragment.startActivity(intent)
    }
}
