/*
 * Feeds the messaging service one data message and checks the notification it posts. The
 * notification's custom content view, inflated here into a throwaway FrameLayout, must show the
 * title and short description. Its content intent must carry the account_url value as its data.
 */
package com.example.qr_scanner

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    @Test
    fun messageWithTitleAndTextPostsTheNotification() {
        val context = RuntimeEnvironment.getApplication()
        // An android.resource URI for a drawable bundled with the app, so the icon and feature
        // images resolve locally.
        val image = "android.resource://${context.packageName}/drawable/ad"
        val data = Bundle().apply {
            putString("title", "Try our PDF scanner")
            putString("short_desc", "Scan documents to PDF")
            putString("icon", image)
            putString("feature", image)
            putString("account_url", "https://example.com/apps")
            putString("app_url", "https://play.google.com/store/apps/details?id=com.example.pdfscanner")
        }

        // A RemoteMessage built from a Bundle holds these values as its data payload; the
        // service's handler is called directly.
        Robolectric.setupService(Firebase_messaging_service::class.java).onMessageReceived(RemoteMessage(data))

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The service is expected to post its notification with id 1.
        val posted = shadowOf(manager).getNotification(1)
        val view = posted.contentView.apply(context, FrameLayout(context))
        assertEquals("Try our PDF scanner", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Scan documents to PDF", view.findViewById<TextView>(R.id.tv_short_desc).text.toString())
        assertEquals(Uri.parse("https://example.com/apps"), shadowOf(posted.contentIntent).savedIntent.data)
    }
}
