/*
 * Drives the Generator activity form by form. Each test opens it with the form name as the "frag"
 * extra, types into the form and presses generate. It then builds the Validate_Code screen from
 * the recorded intent and decodes its QR image with ZXing to compare the encoded text. The result
 * screen is kept in a field so a test can press its save button afterward. Further tests cover the
 * invalid-input dialog and Generate_Code's tab headers.
 */
package com.example.qr_scanner.activities

import android.Manifest
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Generator's forms, as the generator list opens them: the result screen's image decodes to the form's content. */
@RunWith(RobolectricTestRunner::class)
class GeneratorTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun open(form: String): Generator {
        // Granted on the shadow application before the activity is built, so any permission check
        // during setup already sees them.
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return Robolectric.buildActivity(Generator::class.java, Intent(app, Generator::class.java).putExtra("frag", form))
            .setup().get()
    }

    /**
     * setText replaces the field's whole text without sending key events.
     */
    private fun Generator.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Set by generate and read only after it, so a test must call generate before touching the
     * result screen.
     */
    private lateinit var result: Validate_Code

    /** Presses generate and returns the text the result screen's QR image holds. */
    private fun generate(generator: Generator, imageId: Int): String {
        generator.findViewById<Button>(R.id.generate).performClick()
        val next = shadowOf(generator).nextStartedActivity
        // The recorded start must target the result screen; if generate started nothing,
        // nextStartedActivity is null and the !! fails the test.
        assertEquals(Validate_Code::class.java.name, next.component!!.className)
        result = Robolectric.buildActivity(Validate_Code::class.java, next).setup().get()
        // Runs main-looper work due within two seconds so the QR image is in place before its
        // drawable is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The cast fails if the image view holds no drawable or a drawable other than a bitmap.
        val bitmap = (result.findViewById<ImageView>(imageId).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies pixels row by row with a stride equal to the width, giving the packed ARGB array
        // RGBLuminanceSource takes.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns the luminance into black and white; decode throws
        // NotFoundException when it finds no code, which fails the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun websiteFormMakesTheUrlCodeAndKeepsIt() {
        // The history preference is turned on and written synchronously with commit before the
        // result screen's save is pressed.
        app.getSharedPreferences("apptrick_qr", 0).edit().putBoolean("history", true).commit()
        val generator = open("Website")
        generator.type(R.id.url_et, "www.example.com")
        // The typed address has no scheme but the decoded text starts with https, so the form adds
        // the scheme.
        assertEquals("https://www.example.com", generate(generator, R.id.val_web_qr_img))
        result.findViewById<android.view.View>(R.id.val_save_qr_in_history).performClick()
        val db = database.BarcodeDatabaseHelper(app).readableDatabase
        // Counts rows matching both the form name and the full value; exactly one means the save
        // wrote a single row.
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(db, "data_table", "sub_type=? AND qr_value=?",
            arrayOf("Website", "https://www.example.com")))
    }

    @Test
    fun wifiFormMakesTheNetworkCode() {
        val generator = open("Wifi")
        generator.type(R.id.ssid, "Home")
        generator.type(R.id.password, "secret")
        // Position 1 of the network-type spinner yields the WPA type in the expected text; idling
        // lets the selection listener run before generate reads it.
        generator.findViewById<android.widget.Spinner>(R.id.network_types).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("WIFI:S:Home;T:WPA;P:secret;;", generate(generator, R.id.val_wifi_qr_img))
    }

    @Test
    fun contactFormMakesTheMecard() {
        val generator = open("Contact")
        generator.type(R.id.contact_name_et, "Ann")
        generator.type(R.id.contact_address_et, "Main St")
        generator.type(R.id.contact_number_et, "555")
        assertEquals("MECARD:N:Ann;ADR:Main St;TEL:555;;", generate(generator, R.id.val_contact_qr_img))
    }

    @Test
    fun emailAndSmsFormsMakeTheirCodes() {
        val email = open("Email")
        email.type(R.id.email_et, "a@b.com")
        email.type(R.id.subject_et, "Hi")
        email.type(R.id.message_et, "Hello")
        assertEquals("MATMSG:TO:a@b.com;SUB:Hi;BODY:Hello;;", generate(email, R.id.val_email_qr_img))
        val sms = open("SMS")
        sms.type(R.id.recipient_number_et, "555")
        sms.type(R.id.write_sms, "hi")
        assertEquals("smsto:555:hi", generate(sms, R.id.val_sms_qr_img))
    }

    @Test
    fun calenderFormMakesTheEventWithThePickedDates() {
        val generator = open("Calender")
        generator.type(R.id.event_name_et, "Party")
        generator.type(R.id.event_desc_et, "Cake")
        // Each pair is a date button and the day to pick in it; both picks use the same year and
        // month.
        for ((button, day) in listOf(R.id.pick_event_sdate to 15, R.id.pick_event_edate to 16)) {
            generator.findViewById<android.view.View>(button).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog months are zero-based, so 0 is the first month, as the expected
            // DTSTART and DTEND lines show.
            picker.updateDate(2025, 0, day)
            // The positive button fires the date-set listener, and idling lets the form store the
            // date before the next dialog becomes the latest one.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(
            "BEGIN:VEVENT\nSUMMARY:Party\nDTSTART:2025-01-15\nDTEND:2025-01-16\nDESCRIPTION:Cake\nEND:VEVENT",
            generate(generator, R.id.val_cal_qr_img)
        )
    }

    @Test
    fun socialFormMakesTheLinkCode() {
        val generator = open("Youtube")
        generator.type(R.id.youtube_url_et, "youtu.be/abc")
        // As with the website form, a bare address gains an https scheme.
        assertEquals("https://youtu.be/abc", generate(generator, R.id.val_youtube_qr_img))
    }

    @Test
    fun emptyRequiredFieldShowsTheInputError() {
        val generator = open("Wifi")
        // Pressing generate on the untouched Wifi form leaves its required fields empty.
        generator.findViewById<Button>(R.id.generate).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Invalid input!", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // No recorded start means the form stopped at the error dialog.
        assertNull(shadowOf(generator).nextStartedActivity)
    }

    @Test
    fun generateScreenTabHeadersSwitchPages() {
        val generate = Robolectric.buildActivity(Generate_Code::class.java).setup().get()
        generate.findViewById<TextView>(R.id.barcode_tab).performClick()
        // Tapping a header moves the pager to its page, 0 for QR and 1 for barcode, and sets that
        // header's background to blue_dark; the cast fails if the background is not a plain color.
        assertEquals(1, generate.binding.viewPager.currentItem)
        assertEquals(app.getColor(R.color.blue_dark), (generate.binding.barcodeTab.background as android.graphics.drawable.ColorDrawable).color)
        generate.findViewById<TextView>(R.id.qr_tab).performClick()
        assertEquals(0, generate.binding.viewPager.currentItem)
        assertEquals(app.getColor(R.color.blue_dark), (generate.binding.qrTab.background as android.graphics.drawable.ColorDrawable).color)
    }
}
