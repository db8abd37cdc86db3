package com.applovin.impl.a.a.b.a

import app.ads2.AdsManager2
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.barcode.BarcodeFragment
import app.barcode.ProductClickHandler
import binding.ViewLookup
import com.applovin.impl.mediation.debugger.ui.clicks.l_2
import com.example.qr_scanner.MainActivity
import com.example.qr_scanner.activities.Scanned_History
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import analytics.Analytics
import app.listeners2.ProgressWebViewClient
import ui.ClickTarget

/**
 * `a` selects the behaviour and `b` is cast to the type that case expects. A mismatched type
 * throws ClassCastException.
 */
class d_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            0 -> { c_2.a(b as c_2, view) }
            1 -> {
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(
                    b as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                    view
                )
            }
            2 -> {
                // Shows the privacy dialog, then closes the drawer.
                val activity = b as MainActivity

                val mDialog: Dialog
                val mView = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.privacy_dialog, null, false)
                // Id of the first required view that is missing from the layout
                var missingId = R.id.back_privacy
                // Views are checked in order: back button, progress bar, title, top container, web
                // view.
                val back_privacy = ViewLookup.findChildViewById(R.id.back_privacy, mView) as ImageButton?
                if (back_privacy != null) {
                    if ((ViewLookup.findChildViewById(R.id.progress_webview, mView) as ProgressBar?) != null) {
                        missingId = com.applovin.sdk.R.id.title
                        val title = ViewLookup.findChildViewById(com.applovin.sdk.R.id.title, mView) as TextView?
                        if (title != null) {
                            missingId = com.applovin.sdk.R.id.top
                            if ((ViewLookup.findChildViewById(com.applovin.sdk.R.id.top, mView) as RelativeLayout?) != null) {
                                if ((ViewLookup.findChildViewById(R.id.webview_privacy, mView) as WebView?) != null) {
                                    // Reached only when all five views exist.
                                    val layout = mView as RelativeLayout
                                    mDialog = Dialog(activity)
                                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    mDialog.setContentView(layout)
                                    // Full-screen window with a transparent background, so the
                                    // layout's own background shows.
                                    mDialog.window!!.setLayout(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    val pro =
                                        mDialog.findViewById<ProgressBar>(R.id.progress_webview)
                                    val mWeb =
                                        mDialog.findViewById<WebView>(R.id.webview_privacy)
                                    mWeb.loadUrl("https://policy.example/home")
                                    title.setText("Privacy and Policy")
                                    // The client gets the progress bar and web view to update
                                    // during loading.
                                    mWeb.setWebViewClient(ProgressWebViewClient(pro, mWeb))
                                    back_privacy.setOnClickListener(
                                        l_2(mDialog, 4)
                                    )
                                    mDialog.show()
                                    activity.closeDrawer()
                                    return
                                }
                                missingId = R.id.webview_privacy
                            }
                        }
                    } else {
                        missingId = R.id.progress_webview
                    }
                }
                // Any missing view ends here; the dialog is never shown.
                val resourceName = mView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            3 -> {
                val activity = b as Scanned_History
                // Switches to the first page, marks the QR tab dark pink and the barcode tab plain
                // pink.
                activity.findViewById<ViewPager>(R.id.scanned_history_view_pager).currentItem = 0
                activity.findViewById<LinearLayout>(R.id.scanned_history_qr_tab).setBackgroundColor(
                    activity.getResources().getColor(
                        R.color.pink_dark
                    )
                )
                activity.findViewById<LinearLayout>(R.id.scanned_history_barcode_tab)
                    .setBackgroundColor(
                        activity.getResources().getColor(
                            R.color.pink
                        )
                    )
            }
            4 -> {
                val activity = b as BarcodeFragment
                // The event is logged before the ad request, whatever its outcome.
                Analytics.logEvent("1A_Generate_PRODUCT")
                // ProductClickHandler receives the fragment, so it can act on it after the ad
                // call.
                AdsManager2.Companion.loadNativeWithFrequency(
                    activity.requireActivity(),
                    ProductClickHandler(activity)
                )
            }
            else -> {
                (b as ClickTarget).handleClick()
            }

        }
    }
}
