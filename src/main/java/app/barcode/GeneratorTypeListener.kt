/*
 * When a generator row is picked, this calls AdsManager2.loadNativeWithFrequency. In that
 * callback, ignoring its Boolean, it logs an event named "1_Generate_" plus the type and starts
 * Generator with the type in the "frag" extra.
 */
package app.barcode

import android.content.Intent
import analytics.Analytics
import app.ads2.AdsManager2
import callbacks.ItemSelectCallback
import com.example.qr_scanner.activities.Generator

class GeneratorTypeListener(
    private val fragment: GeneratorListFragment
) : ItemSelectCallback {

    override fun onTypeSelected(type: String) {
        AdsManager2.Companion.loadNativeWithFrequency(fragment.requireActivity()) { _: Boolean ->
            Analytics.logEvent("1_Generate_$type")
            val intent = Intent(
                fragment.requireContext(),
                Generator::class.java
            )
            intent.putExtra("frag", type)
            fragment.startActivity(intent)
        }
    }
}
