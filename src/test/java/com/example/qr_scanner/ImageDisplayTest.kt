/*
 * Robolectric tests, run with native graphics so real bitmaps are drawn and compressed, that scan
 * a picked image. The image reaches Image_Display in one of two ways: from the scanner's gallery
 * button, answered with a content URI whose bytes the shadow resolver serves, or from the
 * GalleryImages list, which needs a real file at the MediaStore row's path. The crop view then
 * loads the image and Scan decodes it. A QR image must open the result screen with its text; a
 * blank one must show a toast and stay.
 */
package com.example.qr_scanner

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.qr_scanner.activities.GalleryImages
import com.example.qr_scanner.activities.Scan_Code
import com.example.qr_scanner.activities.Show_Scanned_Data
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDisplayTest {
    /**
     * Collects the text of every TextView under a view, depth first, so the result screen can be
     * searched wherever it puts the text.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * PNG is lossless, so the pixels read back are exactly those drawn; the quality of 100 is
     * ignored for PNG.
     */
    private fun png(image: Bitmap) = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** The scanner's gallery button: the picker answers with a content URI. */
    private fun pickFromScanner(image: Bitmap): Intent {
        val scan = Robolectric.buildActivity(Scan_Code::class.java).setup().get()
        scan.findViewById<View>(R.id.gallery_v).performClick()
        // The gallery button is expected to start a picker for a result; clearing the queue leaves
        // nextStartedActivity holding only what the result handler starts.
        val pick = shadowOf(scan).nextStartedActivityForResult
        shadowOf(scan).clearNextStartedActivities()
        val uri = Uri.parse("content://media/external/images/media/7")
        val bytes = png(image)
        // Whenever the app opens this URI, the shadow resolver serves these PNG bytes.
        shadowOf(scan.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        return shadowOf(scan).nextStartedActivity
    }

    /** The app's GalleryImages screen: lists the device's images by path; the user taps one. */
    private fun pickFromGallery(image: Bitmap): Intent {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val row = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "code.png") })!!
        // The DATA column holds the file path the provider assigned; writing the PNG there lets
        // the gallery screen, which lists images by path, find a real image.
        val path = resolver.query(row, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        File(path).apply { parentFile!!.mkdirs() }.writeBytes(png(image))
        val gallery = Robolectric.buildActivity(GalleryImages::class.java).setup().get()
        val list = gallery.findViewById<RecyclerView>(R.id.galleryRecyler)
        // Exact measure specs give the list a real size, so it lays out and binds its first item,
        // the inserted image.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        return shadowOf(gallery).nextStartedActivity
    }

    /** Image_Display loads the image into the crop view; the user taps Scan. */
    private fun scanInCropView(intent: Intent): Image_Display {
        val display = Robolectric.buildActivity(Image_Display::class.java, intent).setup().get()
        // The image arrives asynchronously: this waits up to 300 rounds of 10 ms, about three
        // seconds, sleeping and draining the main looper until a drawable appears.
        repeat(300) { if (display.cropView.drawable == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertNotNull(display.cropView.drawable)
        display.scanButton.performClick()
        return display
    }

    @Test
    fun imageHoldingQrOpensTheResultWithItsText() {
        val qr = QRCodeWriter().encode("Hello from the gallery", BarcodeFormat.QR_CODE, 300, 300)
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // ZXing's BitMatrix is indexed [x, y]; set bits become black modules on a white ground.
        for (y in 0 until 300) for (x in 0 until 300) image.setPixel(x, y, if (qr[x, y]) Color.BLACK else Color.WHITE)
        val display = scanInCropView(pickFromScanner(image))
        val result = Robolectric.buildActivity(Show_Scanned_Data::class.java, shadowOf(display).nextStartedActivity).setup().get()
        assertTrue(texts(result.window.decorView).any { "Hello from the gallery" in it })
    }

    @Test
    fun imageWithoutCodeShowsTheMessage() {
        val display = scanInCropView(pickFromGallery(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
        assertEquals("Failed to read the image", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(display).nextStartedActivity)
        assertFalse(display.isFinishing)
    }
}
