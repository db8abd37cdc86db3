/*
 * On a row click, stores the HistoryQrFragment's historyItems[position] in
 * AppGlobals.currentPayload, starts Show_Generated_History_Item and then finishes the host
 * activity. The payload is assigned before the activity is started.
 */
package app.barcode

import android.content.Intent
import app.callbacks.ItemClickListener
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Generated_History_Item

/**
 * Opens the selected generated history item and closes the current screen.
 */
class HistoryItemListener(
  val fragment: HistoryQrFragment
) : ItemClickListener {
  override fun onItemClick(position: Int) {
    AppGlobals.currentPayload = fragment.historyItems[position]
    val intent = Intent(fragment.requireActivity(), Show_Generated_History_Item::class.java)
    fragment.startActivity(intent)
    fragment.requireActivity().finish()
  }
}
