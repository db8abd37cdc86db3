/*
 * Settings screen with two switches backed by the private preferences file apptrick_qr, links to
 * rate, share and the privacy page, and a history deletion flow. Deletion starts from a chooser
 * dialog that opens one of two yes/no confirmations. A yes acts on this activity's HistoryStore
 * (and, for clear-all, on the database too), then leaves through onBackPressed. The HistoryStore
 * comes from this activity's own ViewModelProvider, so it is a separate instance from the one
 * Scanned_History keeps in its companion field.
 */
package com.example.qr_scanner.activities

import app.ads2.AdsManager2
import ads.NetworkUtils
import analytics.Analytics
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import app.listeners2.HistoryToggleListener
import app.listeners2.VibrationToggleListener
import app.barcode2.HistoryStore

class Setting : AppCompatActivity() {

    /**
     * Scoped to this activity and used only by the two confirmation dialogs.
     */
    lateinit var settingsViewModel: HistoryStore
    /**
     * Built from the activity in onCreate. Clear-all calls deleteAll on it directly, while
     * delete-selected hands it to the store.
     */
    lateinit var databaseHelper: BarcodeDatabaseHelper
    lateinit var sharedPref: SharedPreferences

    private val PREF_NAME = "apptrick_qr"


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_setting)

        Analytics.logUserTracking("USER_ON_SETTINGS")

        settingsViewModel = ViewModelProvider(this)[HistoryStore::class.java]
        databaseHelper = BarcodeDatabaseHelper(this)
        // PRIVATE_MODE is 0, the same value as Context.MODE_PRIVATE, so only this app can read the
        // file.
        sharedPref = getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        // Switches start from the stored booleans, which are false when absent. Listeners are
        // attached only afterwards, so setting these initial states does not trigger them.
        findViewById<Switch>(R.id.vibration_switch).isChecked =
            sharedPref.getBoolean("vibration", false)
        findViewById<Switch>(R.id.save_history_switch).isChecked =
            sharedPref.getBoolean("history", false)

        findViewById<Switch>(R.id.vibration_switch).setOnCheckedChangeListener(VibrationToggleListener(this))
        findViewById<Switch>(R.id.save_history_switch).setOnCheckedChangeListener(HistoryToggleListener(this))

        // The market: scheme opens an installed store app, and NO_HISTORY keeps the store page off
        // the back stack. If no app handles it, ActivityNotFoundException leads to the web page
        // for the same package.
        findViewById<LinearLayout>(R.id.rate_us_layout).setOnClickListener {
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        findViewById<LinearLayout>(R.id.privacy_policy_layout).setOnClickListener {
            // Without a network the page is not opened; a toast is shown instead.
            if (!NetworkUtils.isNetworkAvailable(this))
                Toast.makeText(
                    this,
                    getString(R.string.no_internet_connection_may_require_network),
                    Toast.LENGTH_SHORT
                ).show()
            else{
                val i = Intent(this, WebViewActivity::class.java)
                startActivity(i)
            }
        }

        findViewById<LinearLayout>(R.id.share_app_layout).setOnClickListener {
            // The shared text is the app title, a blank line, then the store link ending in id=
            // plus this package's name, then another blank line. createChooser makes the user pick
            // a target every time.
            val i = Intent("android.intent.action.SEND")
            i.type = "text/plain"
            val sb = StringBuilder()
            sb.append("QR and Barcode Scanner")
            sb.append("\n\n")
            i.putExtra("android.intent.extra.TEXT", sb.toString() + "https://play.google.com/store/apps/details?id=" + packageName + "\n\n")
            startActivity(Intent.createChooser(i, "choose one"))

        }

        findViewById<LinearLayout>(R.id.delete_history_layout).setOnClickListener {
            deleteDialog()
        }

        findViewById<ImageButton>(R.id.back_from_setting).setOnClickListener {
            onBackPressed()
        }
    }



    /**
     * CLEAR and DELETE ALL SELECTED each dismiss this chooser and open a second confirmation,
     * while CANCEL only dismisses it. Nothing is deleted from this dialog itself.
     */
    private fun deleteDialog() {


        val dialog = AlertDialog.Builder(this)
            .setTitle("Delete History")
            .setMessage("Clear history?")
            .setPositiveButton("CLEAR") { dialog, _ ->
                checkDeleteAll()
                dialog.dismiss()
            }
            .setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
            .setNeutralButton("DELETE ALL SELECTED") { dialog, _ ->
                checkDeleteSelected(databaseHelper)
                dialog.dismiss()
            }
            .show()

        // Background and animation are applied to the window of the dialog that show() already
        // created.
        dialog.window?.setBackgroundDrawable(getDrawable(R.drawable.customer_dialog_background))
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.show()

        // getButton returns the buttons only once the dialog has been shown, which is why the
        // colors are set after show.
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)

        // Set button text color
        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.black))
        negativeButton.setTextColor(ContextCompat.getColor(this, R.color.black))
        neutralButton.setTextColor(ContextCompat.getColor(this, R.color.black))

    }


    /**
     * On yes, the store is emptied first and then the table, and the screen closes through
     * onBackPressed so the ad hook runs. On no, nothing changes.
     */
    private fun checkDeleteAll() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage("Clear History?")
            .setPositiveButton("Yes") { dialog, _ ->
                settingsViewModel.deleteAllBarcodes()
                databaseHelper.deleteAll()
                dialog.cancel()
                onBackPressed()
            }
            .setNegativeButton("No") { dialog, _ ->
                // Action to perform when the user clicks the "No" button
                dialog.cancel()
            }
        val alert = dialogBuilder.create()
        alert.setTitle("Clear History?")
        alert.show()
    }

    /**
     * The parameter shadows the field but receives that same helper from deleteDialog. On yes, the
     * store's deleteSelected runs with it, then the screen closes the same way as clear-all.
     */
    private fun checkDeleteSelected(databaseHelper: BarcodeDatabaseHelper) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage("Delete all selected?")
            .setPositiveButton("Yes") { dialog, _ ->
                settingsViewModel.deleteSelected(databaseHelper)
                dialog.cancel()
                onBackPressed()
            }
            .setNegativeButton("No") { dialog, _ ->
                // Action to perform when the user clicks the "No" button
                dialog.cancel()
            }
        val alert = dialogBuilder.create()
        alert.setTitle("Delete all selected?")
        alert.show()
    }

    override fun onBackPressed() {
        // Reached from the back button, system back and both confirmation dialogs. The ad hook
        // always runs before super.
        AdsManager2.onScreenOpened(this@Setting)
        super.onBackPressed()
    }

    companion object {
        /**
         * Passed as the mode to getSharedPreferences in onCreate.
         */
        const val PRIVATE_MODE = 0
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and the empty callback adds no follow-up.
        AdsManager2.loadResumeAd(this@Setting) {}

    }
}
