package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.view.View
import app.barcode2.HistoryStore
import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.History
import com.example.qr_scanner.activities.Show_Generated_History_Item

/**
 * Delete button of a generated history item (mode 3): the row keyed by the item's save time goes,
 * and History opens again without an ad.
 */
class DeleteGeneratedItemClickListener(@JvmField val activity: Show_Generated_History_Item, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) = deleteShownItem(activity)

    companion object {
        fun deleteShownItem(activity: Show_Generated_History_Item) {
            // currentPayload must be set while this screen shows; otherwise !! throws before
            // anything is deleted.
            HistoryStore.deleteGeneratedItem(activity.databaseHelper, AppGlobals.currentPayload!!.dateTime)
            // show_ad travels as the string "false". finish removes this screen so Back cannot
            // return to the deleted item.
            activity.startActivity(Intent(activity, History::class.java).putExtra("show_ad", "false"))
            activity.finish()
        }
    }
}
