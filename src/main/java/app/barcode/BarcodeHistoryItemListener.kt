/*
 * Opens a full-screen dialog for one tapped barcode history entry. The dialog shows the entry's
 * title and code, a regenerated barcode image and an ad, and wires up copy, share, delete and back
 * actions. Every action receives the same position, which indexes fragment.historyItems, the
 * newest-first list the adapter shows.
 */
package app.barcode

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import app.ads2.AdsManager2
import app.listeners.ContextMenuClickListener
import listeners.ItemClickListener
import com.example.qr_scanner.activities.Scanned_History
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import kotlinx.android.synthetic.main.history_item_dialog.*

class BarcodeHistoryItemListener(val fragment: BarcodeHistoryFragment,
                                 val rootView: View?
) : ItemClickListener {
    override fun onItemClick(position: Int) {
        val dialog = Dialog(fragment.requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.history_item_dialog)
        val window = dialog.window
        window!!.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Colour 0 is fully transparent, so only the dialog layout's own drawing shows over the
        // screen.
        val transparentBackground = ColorDrawable(0)
        dialog.window!!.setBackgroundDrawable(transparentBackground)
        // Touches outside the dialog do not close it; it is closed through its own controls.
        dialog.setCanceledOnTouchOutside(false)
        dialog.item_title.text = fragment.historyItems[position].title
        dialog.code.text = fragment.historyItems[position].code

        AdsManager2.showNativeAd(
            fragment.requireActivity(),
            dialog.native_frame_bc_hist,
            "Dailog"
        )
        // This runs after item_title was set, so the dialog shows the title with underscores while
        // the bitmap gets it without them: "A_B" becomes "AB". The item is the same object held in
        // historyStore.barcodeItems, so the stripped title stays on it.
        fragment.historyItems[position].title = fragment.historyItems[position].title.replace("_", "")
        val bitmap =
            Scanned_History.barcodeViewModel.generateBitmap(
                fragment.historyItems[position].code,
                fragment.historyItems[position].title
            )
        // A null bitmap leaves the image view as the layout defines it.
        if (bitmap != null) {
            dialog.history_barcode_img.setImageBitmap(bitmap)
        }
        dialog.copy_layout.setOnClickListener(
            BarcodeHistoryCopyListener(
            fragment, position
        ))


        dialog.share_layout.setOnClickListener(
            ShareClickListener(
                fragment,
                position
            ))
        dialog.delete_layout.setOnClickListener(ScannedHistoryDeleteListener(
            dialog, fragment, position, rootView
        ))
        dialog.back_dialog.setOnClickListener(
            ContextMenuClickListener(
            dialog, 3
        ))
        dialog.show()
    }
}
