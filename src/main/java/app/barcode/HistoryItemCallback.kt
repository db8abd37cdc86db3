/*
 * Handles a click on a history row by opening a full-screen dialog for historyItems[position]. It
 * fills in the title and content, loads a native ad, renders the code as a bitmap through the
 * activity-scoped BarcodeViewModel, and wires the copy, share, delete and back buttons before
 * showing the dialog. The bitmap is kept in an ObjectRef, so the share listener reads the same
 * holder, and that holder stays null if generation failed.
 */
package app.barcode

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.zxing.WriterException
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import app.ads2.AdsManager2
import app.barcode2.BarcodeViewModel
import app.callbacks.ItemClickListener
import app.listeners2.ActionClickListener
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Shows a dialog with the selected history item.
 */
class HistoryItemCallback(
  val fragment: HistoryFragment,
  val rootView: View
) : ItemClickListener {
  override fun onItemClick(position: Int) {
    val dialog = Dialog(fragment.requireActivity())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.history_item_dialog)
    // -1 is MATCH_PARENT for both width and height, so the dialog fills the window; the
    // transparent ColorDrawable(0) lets the layout's own background show through.
    dialog.window!!.setLayout(-1, -1)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
    dialog.setCanceledOnTouchOutside(false)
    (dialog.findViewById<TextView?>(R.id.item_title) as TextView).text = fragment.historyItems[position].title + ": "
    (dialog.findViewById<TextView?>(R.id.code) as TextView).text = fragment.historyItems[position].content
    AdsManager2.showNativeAd(fragment.requireActivity(), dialog.findViewById<FrameLayout?>(R.id.native_frame_bc_hist) as FrameLayout, "Dailog")
    // The ViewModel is scoped to the activity, so every dialog opened from this fragment gets the
    // same BarcodeViewModel instance.
    val viewModel = ViewModelProvider(fragment.requireActivity()).get<BarcodeViewModel>(BarcodeViewModel::class.java)
    val bitmapRef = ObjectRef<Bitmap?>()
    try {
      bitmapRef.element = viewModel.generateBitmap(fragment.historyItems[position].content, fragment.historyItems[position].format)
    } catch (e: WriterException) {
      e.printStackTrace()
    }
    // A WriterException leaves element null, and then the ImageView keeps whatever the layout
    // gives it.
    if (bitmapRef.element != null) {
      (dialog.findViewById<ImageView?>(R.id.history_barcode_img) as ImageView).setImageBitmap(bitmapRef.element)
    }
    (dialog.findViewById<LinearLayout?>(R.id.copy_layout) as LinearLayout).setOnClickListener(CopyClickListener(fragment, position))
    (dialog.findViewById<LinearLayout?>(R.id.share_layout) as LinearLayout).setOnClickListener(ActionClickListener(2, bitmapRef, viewModel, fragment))
    (dialog.findViewById<LinearLayout?>(R.id.delete_layout) as LinearLayout).setOnClickListener(HistoryDeleteListener(dialog, fragment, position, rootView))
    (dialog.findViewById<ImageButton?>(R.id.back_dialog) as ImageButton).setOnClickListener(com.applovin.impl.adview.activity.b.ButtonClickListener(dialog, 7))
    dialog.show()
  }
}
