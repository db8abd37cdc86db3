/*
 * Checks two drawer entries of MainActivity. Share must fire a send intent whose text carries the
 * store link. Privacy must show a dialog whose web view loads the policy address and that closes
 * on its back button.
 */
package com.example.qr_scanner

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityDrawerTest {
    /**
     * Built fresh for each test, since JUnit makes a new instance per test method, so one test's
     * clicks cannot affect the other.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun shareAppSendsTheStoreLink() {
        activity.findViewById<View>(R.id.drawer_share).performClick()

        // Robolectric records started activities instead of launching them, and this takes the
        // oldest recorded one; if the click started nothing it is null and the next line throws.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details"))
    }

    @Test
    fun privacyOpensThePolicyDialog() {
        activity.findViewById<View>(R.id.drawer_privacy).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val web = dialog.findViewById<WebView>(R.id.webview_privacy)
        // lastLoadedUrl only records what loadUrl was given; no page is fetched.
        assertEquals("https://policy.example/home", shadowOf(web).lastLoadedUrl)
        dialog.findViewById<View>(R.id.back_privacy).performClick()
        assertTrue(!dialog.isShowing)
    }
}
