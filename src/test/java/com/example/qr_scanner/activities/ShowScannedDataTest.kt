/*
 * Each test parses a scanned text through ScanResultCache, opens Show_Scanned_Data on it with
 * Robolectric, clicks the screen's buttons and checks what comes out: the intents started, the
 * clipboard, the Wi-Fi configs, a toast, or the rows in the app's database. The parsed result
 * reaches the activity through the static ScanResultHolder.barcodeObject, while the intent carries
 * only the format, so open must set the holder before it builds the activity. Within one test the
 * database keeps every row saved so far, so saved() lists the saves of all the screens opened in
 * that test, in order.
 */
package com.example.qr_scanner.activities

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.view.View
import org.robolectric.RuntimeEnvironment
import callbacks.AdCallback
import com.example.qr_scanner.ScanResultHolder
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import parser.ScanResultCache

/** Show_Scanned_Data as Scan_Code opens it: each action group's intent or result, and the saved row. */
@RunWith(RobolectricTestRunner::class)
class ShowScannedDataTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Sets the "history" flag in the "apptrick_qr" preferences before every test; commit writes it
     * before the test body runs, and the saved-row assertions run with it on.
     */
    @Before
    fun historyOn() {
        app.getSharedPreferences("apptrick_qr", Context.MODE_PRIVATE).edit().putBoolean("history", true).commit()
    }

    private fun open(text: String, format: String = "QR_CODE"): Show_Scanned_Data {
        // The AdCallback overrides nothing; parse turns the raw text into the result object the
        // activity reads.
        ScanResultHolder.barcodeObject = ScanResultCache.attach(object : AdCallback {}).parse(app, text)
        val intent = Intent(app, Show_Scanned_Data::class.java).putExtra("format", format)
        // setup() takes the activity through create, start and resume, so its views exist before
        // any click.
        return Robolectric.buildActivity(Show_Scanned_Data::class.java, intent).setup().get()
    }

    private fun Show_Scanned_Data.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Each call pops one intent off the shadow's queue of started activities, so a next() after
     * each click pairs with that click.
     */
    private fun Show_Scanned_Data.next(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Share actions are wrapped in a chooser, so the real intent is the one under EXTRA_INTENT; !!
     * fails the test if it is absent.
     */
    private fun Intent.chosen(): Intent = getParcelableExtra(Intent.EXTRA_INTENT)!!

    /**
     * Reads one column of every row, in cursor order, and closes the cursor through use; because
     * generateSequence stops at the first null, a row whose value is null ends the list early.
     */
    private fun rows(table: String, column: String): List<String> =
        BarcodeDatabaseHelper(app).readableDatabase.query(table, arrayOf(column), null, null, null, null, null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    private fun saved() = rows("scanned_data_table", "scanned_sub_type")

    /**
     * Registers a dummy activity with a matching filter so that lookups for an activity to handle
     * the action find one; addActivityIfNotPresent lets the test call this twice with the same
     * component.
     */
    private fun handles(action: String, scheme: String? = null, type: String? = null) {
        val component = ComponentName("handler.app", "handler.app.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(action).apply {
            // Implicit intents only match filters that include CATEGORY_DEFAULT.
            addCategory(Intent.CATEGORY_DEFAULT)
            scheme?.let { addDataScheme(it) }
            type?.let { addDataType(it) }
        })
    }

    @Test
    fun textAndUrl() {
        val text = open("hello world")
        text.click(R.id.copy_text)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("hello world", clip.getItemAt(0).text)
        text.click(R.id.save_text_scanned_history)

        val url = open("https://example.com/page")
        url.click(R.id.share_url)
        assertEquals("https://example.com/page", url.next().chosen().getStringExtra(Intent.EXTRA_TEXT))
        url.click(R.id.browse)
        assertEquals("https://example.com/page", url.next().dataString)
        url.click(R.id.save_history)
        // Two saves, one from each screen: "Text" first, then "Website".
        assertEquals(listOf("Text", "Website"), saved())
    }

    @Test
    fun socialLinksOpenAfterTheAdStep() {
        val link = "https://www.facebook.com/somepage"
        val facebook = open(link)
        facebook.click(R.id.browse)
        assertEquals(link, facebook.next().dataString)
        facebook.click(R.id.open_fb)
        assertEquals(link, facebook.next().dataString)
    }

    @Test
    fun contact() {
        val screen = open("MECARD:N:Jane Doe;TEL:5551234;EMAIL:jane@example.com;ORG:Acme;;")
        screen.click(R.id.add_c)
        val insert = screen.next()
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.action)
        assertEquals("Jane Doe", insert.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("5551234", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE))
        screen.click(R.id.save_contact_scanned_history)
        // Stored contents join the fields with colons; for this card the second slot holds the
        // text null.
        assertEquals(listOf("Jane Doe:null:5551234:jane@example.com:Acme"), rows("scanned_data_table", "scanned_contents"))
    }

    @Test
    fun wifi() {
        val screen = open("WIFI:S:HomeNet;T:WPA;P:secret;;")
        screen.click(R.id.connect_wifi)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // WifiConfiguration keeps a plain SSID wrapped in quotes; single() also requires exactly
        // one configured network.
        assertEquals("\"HomeNet\"", wifi.configuredNetworks.single().SSID)
        screen.click(R.id.save_wifi_scanned_history)
        // From S:HomeNet, T:WPA and P:secret the row stores the SSID, then the password, then the
        // type.
        assertEquals(listOf("HomeNet:secret:WPA"), rows("scanned_data_table", "scanned_contents"))
    }

    @Test
    fun emailSmsPhone() {
        handles(Intent.ACTION_SEND, type = "text/plain")
        handles(Intent.ACTION_SENDTO, scheme = "smsto")
        val mail = open("MATMSG:TO:bob@example.com;SUB:Hi;BODY:See you;;")
        mail.click(R.id.send_mail)
        val send = mail.next()
        assertEquals("bob@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Hi", send.getStringExtra(Intent.EXTRA_SUBJECT))
        mail.click(R.id.save_email_scanned_history)
        // A bare mailto link must give the same recipient array as the MATMSG form; this screen is
        // not saved.
        val bare = open("mailto:bob@example.com")
        bare.click(R.id.send_mail)
        assertEquals("bob@example.com", bare.next().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        val sms = open("smsto:5550001:On my way")
        sms.click(R.id.sms_send)
        val sendTo = sms.next()
        assertEquals("On my way", sendTo.getStringExtra("sms_body"))
        // Only the end of the data URI is pinned, so the scheme prefix is left open.
        assertTrue(sendTo.dataString!!.endsWith("5550001"))
        sms.click(R.id.save_sms_scanned_history)

        val phone = open("tel:5550002")
        phone.click(R.id.add_number)
        assertEquals("5550002", phone.next().getStringExtra(ContactsContract.Intents.Insert.PHONE))
        phone.click(R.id.save_number_scanned_history)
        // Three saves in this test: the mail, SMS and phone screens, in that order.
        assertEquals(listOf("Email", "SMS", "Tel"), saved())
    }

    @Test
    fun calendarAndGeo() {
        val event = open("BEGIN:VEVENT\nSUMMARY:Launch\nDTSTART:2024-05-01\nDTEND:2024-05-02\nDESCRIPTION:Party\nEND:VEVENT")
        event.click(R.id.add_cal)
        val insert = event.next()
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        assertEquals("Launch", insert.getStringExtra(CalendarContract.Events.TITLE))
        event.click(R.id.save_cal_scanned_history)
        assertEquals(listOf("Calendar"), saved())

        val place = open("geo:48.8584,2.2945")
        place.click(R.id.browse)
        // The coordinates pass into the maps URL unchanged after the loc: prefix.
        assertEquals("http://maps.google.com/maps?q=loc:48.8584,2.2945", place.next().dataString)
    }

    @Test
    fun product() {
        val screen = open("EAN_13:4006381333931", "EAN_13")
        // The barcode row is written when the screen opens, before any click.
        assertEquals(listOf("4006381333931"), rows("barcode_data_table", "barcode_id"))
        screen.click(R.id.browse_barcode)
        assertEquals("https://www.google.com.pk/search?hl=en&q=4006381333931%20price", screen.next().dataString)
    }

    @Test
    fun openingALinkNoAppHandlesSaysSo() {
        // With this on, Robolectric throws ActivityNotFoundException when no activity resolves an
        // intent, so the click must end in the toast while the screen stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val screen = open("https://play.google.com/store/apps/details?id=x")
        screen.click(R.id.open_play)
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun backClosesTheResultForAFreshScanner() {
        val screen = open("hello world")
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        val scanner = screen.next()
        assertEquals(Scan_Code::class.java.name, scanner.component!!.className)
        // The flag test is bitwise, so other flags may be set as well.
        assertTrue(scanner.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
