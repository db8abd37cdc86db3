/*
 * Click listener that puts the content of the given HistoryFragment's historyItems entry onto the
 * clipboard as plain text, then shows a short toast; the entry is looked up by position at click
 * time, not when the listener is built.
 */
package app.barcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * Copies the content of a history item to the clipboard.
 */
class CopyClickListener(
  val fragment: HistoryFragment,
  val position: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    (fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Copied Text", fragment.historyItems[position].content))
    Toast.makeText(fragment.requireActivity(), "Copied", Toast.LENGTH_SHORT).show()
  }
}
