/*
 * Each property calls findViewById on the dialog every time it is read, and nothing is cached.
 * Read them only after the dialog's content is set, since the lookup searches whatever content the
 * dialog currently holds.
 */
package kotlinx.android.synthetic.main.history_item_dialog

import android.app.Dialog
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

// The views of R.layout.history_item_dialog as properties of the dialog showing it.
val Dialog.item_title: TextView get() = findViewById(R.id.item_title)
val Dialog.code: TextView get() = findViewById(R.id.code)
val Dialog.native_frame_bc_hist: FrameLayout get() = findViewById(R.id.native_frame_bc_hist)
val Dialog.history_barcode_img: ImageView get() = findViewById(R.id.history_barcode_img)
val Dialog.copy_layout: LinearLayout get() = findViewById(R.id.copy_layout)
val Dialog.share_layout: LinearLayout get() = findViewById(R.id.share_layout)
val Dialog.delete_layout: LinearLayout get() = findViewById(R.id.delete_layout)
/**
 * Each getter is independent, so reading one property does not look up the others.
 */
val Dialog.back_dialog: ImageButton get() = findViewById(R.id.back_dialog)
