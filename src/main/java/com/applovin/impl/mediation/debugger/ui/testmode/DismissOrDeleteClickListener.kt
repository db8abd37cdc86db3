package com.applovin.impl.mediation.debugger.ui.testmode

import android.app.Dialog
import android.view.View
import com.example.qr_scanner.activities.Show_Generated_History_Item

/**
 * Mode 2 closes the dialog it was given; mode 3 deletes the generated item on show and goes back
 * to History.
 */
class DismissOrDeleteClickListener(@JvmField val target: Any, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every mode but 3 takes the dialog branch, so target must then be a Dialog or the cast
        // throws.
        if (mode == 3) {
            DeleteGeneratedItemClickListener.deleteShownItem(target as Show_Generated_History_Item)
        } else {
            (target as Dialog).dismiss()
        }
    }
}
