/*
 * Runs Scan_Code against Robolectric's camera shadow. openWithCamera waits for the scanner view's
 * camera wrapper to appear. One test feeds a preview frame holding a QR code and checks that the
 * result screen shows its text and that a 100 ms vibration was requested. The other checks that
 * the torch button toggles the flash mode.
 */
package com.example.qr_scanner.activities

import android.hardware.Camera
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanCodeTest {
    /**
     * Collects every TextView's text, visible or not, depth first.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun openWithCamera(): Scan_Code {
        val scan = Robolectric.buildActivity(Scan_Code::class.java).setup().get()
        // the camera opens on the scanner's own thread, then is set up on the main thread
        repeat(300) { if (scan.scannerView.cameraWrapper == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        return scan
    }

    @Test
    fun qrFrameFromTheCameraOpensTheResultWithItsText() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("apptrick_qr", 0).edit().putBoolean("vibration", true).commit()
        val scan = openWithCamera()
        val camera = scan.scannerView.cameraWrapper.camera
        val size = camera.parameters.previewSize
        // Both sides use the preview height, so the code's rows stay within the frame's rows.
        val qr = QRCodeWriter().encode("Hello from the camera", BarcodeFormat.QR_CODE, size.height, size.height)
        // an NV21 preview frame: white luminance plane with the code's dark modules, then chroma
        val frame = ByteArray(size.width * size.height * 3 / 2) { -1 }
        // Dark modules are written as 0 into the luminance plane at row y, column x, so the code
        // sits in the frame's top-left corner.
        for (y in 0 until qr.height) for (x in 0 until qr.width) if (qr[x, y]) frame[y * size.width + x] = 0
        // Delivers the frame to the preview callback the scanner registered, as a real camera
        // would.
        shadowOf(camera).invokePreviewCallback(frame)
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(scan).nextStartedActivity
        assertEquals("QR_CODE", next.getStringExtra("format"))
        val result = Robolectric.buildActivity(Show_Scanned_Data::class.java, next).setup().get()
        assertTrue(texts(result.window.decorView).any { "Hello from the camera" in it })
        // The vibration preference was turned on before the scan; the shadow vibrator reports the
        // duration last requested.
        assertEquals(100L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun torchButtonSwitchesTheCameraTorch() {
        val scan = openWithCamera()
        val camera = scan.scannerView.cameraWrapper.camera
        scan.findViewById<View>(R.id.torch_v).performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.parameters.flashMode)
        scan.findViewById<View>(R.id.torch_v).performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.parameters.flashMode)
    }
}
