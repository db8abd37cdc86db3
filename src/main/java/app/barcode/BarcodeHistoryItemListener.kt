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

class BarcodeHistoryItemListener(val mFragment: BarcodeHistoryFragment,
                                 val mView: View?
) : ItemClickListener {
    // Builds a new dialog on every tap, showing the entry at this adapter position; position must
    // be a valid index into historyItems.
    override fun onItemClick(position: Int) {
        val mDailog = Dialog(mFragment.requireActivity())
        mDailog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDailog.setContentView(R.layout.history_item_dialog)
        val window = mDailog.window
        window!!.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Color 0 is fully transparent, so the layout's own background shows instead of the
        // default dialog frame.
        val inset = ColorDrawable(0)
        mDailog.window!!.setBackgroundDrawable(inset)
        // Touches outside do not close the dialog; it is left through the back_dialog view or the
        // delete action.
        mDailog.setCanceledOnTouchOutside(false)
        mDailog.item_title.text = mFragment.historyItems[position].title
        mDailog.code.text = mFragment.historyItems[position].code

        AdsManager2.showNativeAd(
            mFragment.requireActivity(),
            mDailog.native_frame_bc_hist,
            "Dailog"
        )
        // Underscores are removed from the stored title, so the list item keeps the changed title
        // and the barcode is generated from it.
        mFragment.historyItems[position].title = mFragment.historyItems[position].title.replace("_", "")
        val bitmap =
            Scanned_History.secondaryViewModel.generateBitmap(
                mFragment.historyItems[position].code,
                mFragment.historyItems[position].title
            )
        // When no bitmap is produced the image view keeps whatever the layout gives it.
        if (bitmap != null) {
            mDailog.history_barcode_img.setImageBitmap(bitmap)
        }
        mDailog.copy_layout.setOnClickListener(
            CopyClickListener2(
            mFragment, position
        ))


        mDailog.share_layout.setOnClickListener(
            ShareClickListener(
                mFragment,
                position
            ))
        mDailog.delete_layout.setOnClickListener(ScannedHistoryDeleteListener(
            mDailog, mFragment, position, mView
        ))
        mDailog.back_dialog.setOnClickListener(
            ContextMenuClickListener(
            mDailog, 3
        ))
        mDailog.show()
    }
}
