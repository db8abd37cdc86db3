package d

import android.app.Dialog
import android.widget.Button
import app.listeners2.GeneratedQrSaveListener
import com.example.qr_scanner.MainActivity
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/**
 * Shows the update dialog on the home screen: Update opens the store page, Later closes it and
 * records the day (GeneratedQrSaveListener's home-screen branch).
 */
class UpdateDialogTask(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        // A new dialog is built on every run, so each run shows its own copy.
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.update_dialog)
        dialog.findViewById<Button>(R.id.update_now).setOnClickListener {
            // The dialog is dismissed before the store opens, so it is gone on return.
            dialog.dismiss()
            MainActivity.MarketLauncher.openMarketPage(activity)
        }
        // The 2 selects the home-screen branch of GeneratedQrSaveListener, which closes the dialog
        // and records the day.
        dialog.findViewById<Button>(R.id.update_later).setOnClickListener(GeneratedQrSaveListener(dialog, activity, 2))
        dialog.show()
    }
}
