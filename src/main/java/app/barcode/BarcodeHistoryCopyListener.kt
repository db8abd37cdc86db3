/*
 * Copies the codeValue of one entry in the host fragment's historyItems to the system clipboard
 * when the view is clicked, then shows a short "Copied" toast; the entry is chosen by the index
 * fixed when the listener is built.
 */
package app.barcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

class BarcodeHistoryCopyListener(
    private val host: BarcodeHistoryFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val clipboardManager = host.requireActivity()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                "Copied Text",
                host.historyItems[index].codeValue
            )
        )
        Toast.makeText(host.requireActivity(), "Copied", Toast.LENGTH_SHORT).show()
    }
}
