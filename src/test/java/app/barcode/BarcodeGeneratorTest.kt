/*
 * Robolectric tests that drive the barcode generator and history screens as a user would: they
 * type into a form, press generate, and decode the bitmap in the latest dialog with ZXing to check
 * its format and text. Other tests read the barcode table directly, or check the error dialog, the
 * permission-gated save and that a recreated screen holds one form. The history preference is
 * switched on before each test, so generating writes a row.
 */
package app.barcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.qr_scanner.activities.BarcodeGenerator
import com.example.qr_scanner.activities.Scanned_History
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import database.BarcodeDatabaseHelper
import android.content.ContentValues
import android.database.DatabaseUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.example.qr_scanner.AppGlobals

@RunWith(RobolectricTestRunner::class)
class BarcodeGeneratorTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun historyOn() {
        context.getSharedPreferences("apptrick_qr", Context.MODE_PRIVATE).edit().putBoolean("history", true).commit()
    }

    /**
     * Starts the generator with its frag extra choosing the form, such as Product or ISBN, and
     * runs it through create, start and resume.
     */
    private fun open(frag: String) = Robolectric.buildActivity(
        BarcodeGenerator::class.java, Intent(context, BarcodeGenerator::class.java).putExtra("frag", frag)
    ).setup().get()

    /** Types key by key, as the watcher sees it, then presses generate. */
    private fun typeAndGenerate(activity: BarcodeGenerator, fieldId: Int, text: String) {
        val field = activity.findViewById<EditText>(fieldId)
        // Appending one character at a time fires the field's text watcher once per key, rather
        // than once for the whole string.
        for (c in text) field.append(c.toString())
        activity.findViewById<Button>(R.id.generate).performClick()
        // Runs the main looper's pending tasks so the barcode dialog is showing before the caller
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun decodeShownBarcode(imageId: Int = R.id.show_bc_img): Result {
        val dialog = ShadowDialog.getLatestDialog()
        val bitmap = (dialog.findViewById<ImageView>(imageId).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns the ARGB pixels into black and white and MultiFormatReader tries
        // each supported format; decode throws NotFoundException when it finds no code, failing
        // the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
    }

    @Test
    fun upcAGetsItsCheckDigitComputedAndIsKeptInHistory() {
        val activity = open("Product")
        // The last digit typed is a wrong check digit: the code is drawn with the right one.
        typeAndGenerate(activity, R.id.product_code_et, "036000291459")
        val result = decodeShownBarcode()
        assertEquals(BarcodeFormat.UPC_A, result.barcodeFormat)
        // Check digit: odd-place digits 0+6+0+2+1+5 = 14, times 3 is 42; even-place 3+0+0+9+4 =
        // 16; the total 58 rounds up to 60, leaving 2.
        assertEquals("036000291452", result.text)

        val rows = BarcodeDatabaseHelper(context).readableDatabase.rawQuery(
            "SELECT barcode_id, barcode_type, barcode_subtype, barcode_operation FROM barcode_data_table", null)
        rows.moveToFirst()
        // The stored id is the eleven digits before the check digit; the type, subtype and
        // operation columns hold UPCA, Product and gen.
        assertEquals(listOf("03600029145", "UPCA", "Product", "gen"), (0..3).map { rows.getString(it) })
        assertEquals(1, rows.count)
    }

    @Test
    fun isbnFormDrawsAnEan13() {
        val activity = open("ISBN")
        typeAndGenerate(activity, R.id.book_code_et, "9780306406157")
        val result = decodeShownBarcode()
        assertEquals(BarcodeFormat.EAN_13, result.barcodeFormat)
        assertEquals("9780306406157", result.text)
    }

    @Test
    fun code128TakesText() {
        val activity = open("Product")
        // Position 5 of the type spinner is expected to select Code 128; idling lets the selection
        // listener switch the form before typing starts.
        activity.findViewById<Spinner>(R.id.barcode_types).setSelection(5)
        shadowOf(Looper.getMainLooper()).idle()
        typeAndGenerate(activity, R.id.product_code_et, "CODE128-TEST")
        val result = decodeShownBarcode()
        assertEquals(BarcodeFormat.CODE_128, result.barcodeFormat)
        assertEquals("CODE128-TEST", result.text)
    }

    @Test
    fun wrongLengthShowsTheErrorDialog() {
        val activity = open("Product")
        typeAndGenerate(activity, R.id.product_code_et, "12345")
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Five digits are too few for the product form, which shows this message in an AlertDialog
        // instead of drawing a barcode.
        assertEquals("All fields must be filled", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun scannedBarcodeIsListedOpensAndDeletes() {
        // A row marked as scanned is written straight into the table, so the history screen has
        // exactly one item to list.
        BarcodeDatabaseHelper(context).writableDatabase.insert("barcode_data_table", null, ContentValues().apply {
            put("barcode_id", "036000291452"); put("barcode_type", "UPC_A"); put("barcode_subtype", "Product")
            put("barcode_operation", "sca"); put("barcode_date_time", "01-Jan-2025 10:00:00")
        })
        val history = Robolectric.buildActivity(Scanned_History::class.java).setup().get()
        history.findViewById<LinearLayout>(R.id.scanned_history_barcode_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = history.findViewById<RecyclerView>(R.id.scanned_history_barcode_rv)
        // Measuring and laying out the list by hand makes the RecyclerView bind its first item,
        // since no real layout pass runs here.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.main).performClick()

        assertEquals("036000291452", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.code).text.toString())
        assertEquals(BarcodeFormat.UPC_A, decodeShownBarcode(R.id.history_barcode_img).barcodeFormat)
        ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.delete_layout).performClick()
        // Delete must remove the row from the table as well as the item from the list's adapter.
        assertEquals(0L, DatabaseUtils.queryNumEntries(BarcodeDatabaseHelper(context).readableDatabase, "barcode_data_table"))
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun savingWaitsForTheStoragePermission() {
        val activity = open("ISBN")
        typeAndGenerate(activity, R.id.book_code_et, "9780306406157")
        val save = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.save_bc)
        save.performClick()
        // Without the storage permission the first save neither saves nor closes the screen.
        assertFalse(ShadowToast.showedToast("Saved"))
        assertFalse(activity.isFinishing)

        // Once the permission is granted, the same save button writes the image file, shows Saved
        // and finishes the activity.
        shadowOf(context).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        save.performClick()
        assertTrue(AppGlobals.savedImageFile!!.exists())
        assertTrue(ShadowToast.showedToast("Saved"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recreatedScreenKeepsOneForm() {
        val screen = Robolectric.buildActivity(
            BarcodeGenerator::class.java, Intent(context, BarcodeGenerator::class.java).putExtra("frag", "Product")
        ).setup()
        // Recreating restores fragments from saved state; exactly one in the frame means the
        // activity does not add a second form on top of it.
        screen.recreate()
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it.id == R.id.barcode_frame })
    }
}
