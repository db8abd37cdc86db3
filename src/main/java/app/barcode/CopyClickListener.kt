package app.barcode

import android.content.ClipData
import android.content.ClipboardManager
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
    (fragment.requireActivity().getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Copied Text", fragment.historyItems[position].content))
    // A duration of 0 is the short toast length.
    Toast.makeText(fragment.requireActivity(), "Copied", 0).show()
  }
}
