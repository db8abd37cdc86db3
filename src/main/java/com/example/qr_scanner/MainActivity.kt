/*
 * Wires each home and drawer button to a listener object built with this activity and a kind
 * number; scan and menu use lambdas instead. Scanning starts with a camera permission request
 * whose outcome goes to ScanPermissionCallback. Back closes an open drawer first and otherwise
 * builds a fresh exit dialog on every press. MarketLauncher is a nested helper any activity can
 * call to reach the store listing.
 */
package com.example.qr_scanner

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.listeners.ActionClickListener
import app.listeners.ClickDispatcher
import app.listeners.ContextMenuClickListener
import app.listeners.DialogClickListener
import app.listeners.ExitRatingListener
import app.listeners.ScanPermissionCallback
import app.listeners.SettingsClickListener
import app.listeners.UpdateCheckLambda
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import permissions.PermissionRequester

/**
 * The home screen: opens the scanner, the generator, both histories and settings; the drawer rates,
 * shares, shows the privacy policy and checks for updates; Back asks through the exit dialog.
 */
class MainActivity : AppCompatActivity() {
    lateinit var drawer: DrawerLayout

    /**
     * From API 33 on, image reads need READ_MEDIA_IMAGES, since READ_EXTERNAL_STORAGE no longer
     * grants them there; the name is chosen by SDK level once per instance.
     */
    @JvmField
    val readImagesPermission =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // drawer is lateinit, so closeDrawer and onBackPressed rely on onCreate having assigned it
        // first.
        drawer = findViewById(R.id.drawer_layout)

        findViewById<View>(R.id.scan_btn).setOnClickListener { requestCamera() }
        findViewById<View>(R.id.generate_btn).setOnClickListener(ClickDispatcher(this, 0))
        findViewById<View>(R.id.history_btn).setOnClickListener(ContextMenuClickListener(this, 0))
        findViewById<View>(R.id.scanned_history_btn)
            .setOnClickListener(com.applovin.impl.mediation.debugger.ui.clicks.ActionClickListener(this, 1))
        findViewById<View>(R.id.settings_btn).setOnClickListener(com.applovin.impl.adview.activity.b.ButtonClickListener(this, 2))

        findViewById<View>(R.id.menu_btn).setOnClickListener { drawer.openDrawer(GravityCompat.START) }
        findViewById<View>(R.id.drawer_close).setOnClickListener(DialogClickListener(this, 0))
        findViewById<View>(R.id.drawer_rate).setOnClickListener(ActionClickListener(this, 0))
        findViewById<View>(R.id.drawer_share).setOnClickListener(com.applovin.impl.a.a.ScreenClickListener(this, 1))
        findViewById<View>(R.id.drawer_privacy).setOnClickListener(com.applovin.impl.a.a.b.a.SharedClickListener(this, 2))
        findViewById<View>(R.id.drawer_update).setOnClickListener(SettingsClickListener(this, 0))

        UpdateCheckLambda(this).invoke(true)
        // The daily update message check reads its stored flags off the main thread.
        Thread(com.applovin.exoplayer2.m.a.UpdateCheckRunnable(this, 7)).start()
    }

    private fun requestCamera() {
        // The callback and permission list are set on the requester before request() runs, so the
        // outcome for the camera permission alone reaches ScanPermissionCallback.
        PermissionRequester.request(this).apply {
            callback = ScanPermissionCallback(this@MainActivity)
            permissions = arrayOf(Manifest.permission.CAMERA)
        }.request()
    }

    fun closeDrawer() {
        drawer.closeDrawer(GravityCompat.START)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With the drawer open, Back only closes it and no exit dialog is built.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
            return
        }
        // A new dialog is built per press, so each listener holds that press's dialog; the rating
        // listener gets both the activity and the dialog.
        val exitDialog = Dialog(this)
        exitDialog.setContentView(R.layout.exit_dialog)
        exitDialog.findViewById<RatingBar>(R.id.exit_rating).onRatingBarChangeListener = ExitRatingListener(this, exitDialog)
        exitDialog.findViewById<View>(R.id.exit_cancel).setOnClickListener(DialogClickListener(exitDialog, 1))
        // Dismissing before finishAffinity keeps the dialog's window from outliving the activity;
        // finishAffinity finishes this activity and those below it in the task.
        exitDialog.findViewById<View>(R.id.exit_yes).setOnClickListener { exitDialog.dismiss(); finishAffinity() }
        exitDialog.show()
    }

    companion object {
        @JvmField var initScheduled = false
        @JvmField var statusFlag = false
    }

    /** Opens the app's store page, or the same page on the web when no store app is there. */
    object MarketLauncher {
        @JvmStatic
        fun openMarketPage(activity: Activity) {
            // The market scheme is handled by an installed store app; without one, startActivity
            // throws ActivityNotFoundException and the web page is tried instead.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            } catch (e: ActivityNotFoundException) {
                // This second start is outside the try, so on a device with neither a store app
                // nor a browser the exception comes from here.
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
                )
            }
        }
    }
}
