package runnables

import android.app.Dialog

/**
 * Closes the "saved" dialog a moment after a generated image was saved.
 */
class DismissDialogRunnable(private val dialog: Dialog, private val kind: Int) : Runnable {
    override fun run() {
        // Skips a dialog already closed before the delay ran out.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
