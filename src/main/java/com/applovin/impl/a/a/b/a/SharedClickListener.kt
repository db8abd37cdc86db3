/*
 * Lets one OnClickListener class serve several screens: the constructor's kind picks a branch of
 * onClick, and target is cast to the class that branch needs. Kinds 0 and 1 pass the click and
 * tapped view to static handlers of two screens. Kind 2 builds and shows a full-screen privacy
 * dialog from the main activity. Kind 3 moves the scan history pager to its first tab. Kind 4 logs
 * an event and requests a native ad for a barcode fragment. Any other kind calls
 * ClickTarget.handleClick.
 */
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
import com.applovin.impl.mediation.debugger.ui.clicks.CloseDialogClickListener
import com.example.qr_scanner.MainActivity
import com.example.qr_scanner.activities.Scanned_History
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import analytics.Analytics
import app.listeners2.ProgressWebViewClient
import ui.ClickTarget

/**
 * `kind` selects the behaviour and `target` is cast to the type that case expects. A mismatched type
 * throws ClassCastException.
 */
class SharedClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> { CreativeDebuggerScreen.onViewClicked(target as CreativeDebuggerScreen, view) }
            1 -> {
                com.applovin.impl.mediation.debugger.ui.testmode.TestModeScreen.onViewClicked(
                    target as com.applovin.impl.mediation.debugger.ui.testmode.TestModeScreen,
                    view
                )
            }
            2 -> {
                val activity = target as MainActivity

                val dialog: Dialog
                // Inflated with no parent and attachToRoot false, so the root gets no layout
                // params from a parent; the window size is set on the dialog further down instead.
                val dialogView = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.privacy_dialog, null, false)
                // Id of the first required view that is missing from the layout
                var missingId = R.id.back_privacy
                // The required views are checked one at a time, and missingId is moved ahead of
                // each check, so the exception at the end names the first view not found. For
                // example, with the back button and progress bar present but no title, the message
                // names the title id.
                val backButton = ViewLookup.findChildViewById(R.id.back_privacy, dialogView) as ImageButton?
                if (backButton != null) {
                    if ((ViewLookup.findChildViewById(R.id.progress_webview, dialogView) as ProgressBar?) != null) {
                        missingId = com.applovin.sdk.R.id.title
                        val title = ViewLookup.findChildViewById(com.applovin.sdk.R.id.title, dialogView) as TextView?
                        if (title != null) {
                            missingId = com.applovin.sdk.R.id.top
                            if ((ViewLookup.findChildViewById(com.applovin.sdk.R.id.top, dialogView) as RelativeLayout?) != null) {
                                if ((ViewLookup.findChildViewById(R.id.webview_privacy, dialogView) as WebView?) != null) {
                                    // Reaching this point means all five views exist; the root
                                    // itself is cast to RelativeLayout, which throws
                                    // ClassCastException if the layout's root is another type.
                                    val layout = dialogView as RelativeLayout
                                    dialog = Dialog(activity)
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setContentView(layout)
                                    // Matching the parent in both directions, together with the
                                    // transparent background set next, lets the inflated layout
                                    // fill the screen instead of sitting in a framed dialog.
                                    dialog.window!!.setLayout(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    // Looked up again through the dialog; since dialogView is the
                                    // dialog's content view, these are the same views the checks
                                    // above found.
                                    val progressBar =
                                        dialog.findViewById<ProgressBar>(R.id.progress_webview)
                                    val webView =
                                        dialog.findViewById<WebView>(R.id.webview_privacy)
                                    webView.loadUrl("https://policy.example/home")
                                    title.setText("Privacy and Policy")
                                    webView.setWebViewClient(ProgressWebViewClient(progressBar, webView))
                                    backButton.setOnClickListener(
                                        CloseDialogClickListener(dialog, 4)
                                    )
                                    dialog.show()
                                    // The drawer is closed only after the dialog is shown, and the
                                    // return skips the exception below.
                                    activity.closeDrawer()
                                    return
                                }
                                // Set here only when the web view is missing; when the top layout
                                // is missing, missingId already names it.
                                missingId = R.id.webview_privacy
                            }
                        }
                    } else {
                        missingId = R.id.progress_webview
                    }
                }
                // getResourceName returns the full package:type/entry form of the id, so the
                // message names the exact view that was missing.
                val resourceName = dialogView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            3 -> {
                val activity = target as Scanned_History
                // Page 0 is selected, then the QR tab is colored dark pink and the barcode tab
                // plain pink to mark the first tab as current. If any of these views is missing
                // from the activity's layout, findViewById returns null and the call throws.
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
                val activity = target as BarcodeFragment
                // Logged on each click, before the ad request is made.
                Analytics.logEvent("1A_Generate_PRODUCT")
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                AdsManager2.Companion.loadNativeWithFrequency(
                    activity.requireActivity(),
                    ProductClickHandler(activity)
                )
            }
            else -> {
                (target as ClickTarget).handleClick()
            }

        }
    }
}
