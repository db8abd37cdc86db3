package d

import com.example.qr_scanner.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/** Reminds on the home screen that an update waits, with an action to the store page. */
class UpdateMessageTask(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        // Anchored to the activity's content view so it shows over the home screen. LENGTH_LONG
        // gives the user time to tap the action.
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.applovin_update_waiting, Snackbar.LENGTH_LONG)
            .setAction(R.string.applovin_update_now) { MainActivity.MarketLauncher.openMarketPage(activity) }
            .show()
    }
}
