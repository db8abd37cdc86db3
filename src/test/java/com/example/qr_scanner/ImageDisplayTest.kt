package com.example.qr_scanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.qr_scanner.activities.Scan_Code
import com.example.qr_scanner.activities.Show_Scanned_Data
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDisplayTest {
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** Picks the image through the scanner's gallery button, waits for the crop view, taps Scan. */
    private fun scanPickedImage(image: Bitmap): Image_Display {
        val scan = Robolectric.buildActivity(Scan_Code::class.java).setup().get()
        scan.findViewById<View>(R.id.gallery_v).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        shadowOf(scan).clearNextStartedActivities()
        val uri = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(scan.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        val display = Robolectric.buildActivity(Image_Display::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        repeat(300) { if (display.cropView.drawable == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        display.scanButton.performClick()
        return display
    }

    @Test
    fun imageHoldingQrOpensTheResultWithItsText() {
        val qr = QRCodeWriter().encode("Hello from the gallery", BarcodeFormat.QR_CODE, 300, 300)
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (y in 0 until 300) for (x in 0 until 300) image.setPixel(x, y, if (qr[x, y]) Color.BLACK else Color.WHITE)
        val display = scanPickedImage(image)
        val result = Robolectric.buildActivity(Show_Scanned_Data::class.java, shadowOf(display).nextStartedActivity).setup().get()
        assertTrue(texts(result.window.decorView).any { "Hello from the gallery" in it })
    }

    @Test
    fun imageWithoutCodeShowsTheMessage() {
        val display = scanPickedImage(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertEquals("Failed to read the image", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(display).nextStartedActivity)
        assertFalse(display.isFinishing)
    }
}
