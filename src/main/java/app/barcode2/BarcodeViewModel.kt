/*
 * Turns a text message into a black-and-white barcode or QR bitmap using ZXing, and writes bitmaps
 * as PNG files under the external DCIM folder. generateBitmap maps a type name to a BarcodeFormat
 * and encodes the message into a BitMatrix at fixed pixel sizes. It then copies each module into
 * an ARGB_8888 bitmap. The two static save methods share the same steps: pick a folder by device
 * brand, create it if it is missing, drop any same-named file and compress the bitmap into it.
 * saveBitmap reports through a callback, and saveBitmapToShared returns the path or an empty
 * string.
 */
package app.barcode2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.example.qr_scanner.AppGlobals
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import callbacks.BooleanCallback
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class BarcodeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Width in pixels for the linear formats. With barcodeHeight it gives a 660 by 264 strip.
     */
    val barcodeSize = 660
    val barcodeHeight = 264
    val qrSize = 660

    companion object {

        /**
         * Results reach the caller only through callback. Only on success is the written file also
         * stored in AppGlobals.savedImageFile, before the callback runs.
         */
        @JvmStatic
        fun saveBitmap(bitmap: Bitmap, name: String, callback: BooleanCallback) {
            // The millisecond time keeps names apart, with no separator: name "qr" at time 123
            // gives qr123.png.
            val fileName = "$name${System.currentTimeMillis()}.png"
            val folder: File
            val filePath: String
            // One brand gets a folder inside DCIM/Camera, and every other brand gets one directly
            // under DCIM. filePath and folder must name the same directory.
            if (Build.BRAND == "Xiaomi") {
                filePath =
                    Environment.getExternalStorageDirectory().path + "/DCIM/Camera/Demo_Barcode/$fileName"
                folder =
                    File(Environment.getExternalStorageDirectory().path + "/DCIM/Camera/Demo_Barcode/")
            } else {
                filePath =
                    Environment.getExternalStorageDirectory().path + "/DCIM/Demo_Barcode/${fileName}"
                folder =
                    File(Environment.getExternalStorageDirectory().path + "/DCIM/Demo_Barcode/")
            }

            Log.d("file_location", filePath)

            val file = File(filePath)

            // mkdirs also creates missing parents. Its result is not checked, so a folder that
            // cannot be made surfaces as FileNotFoundException when the stream opens.
            if (!folder.exists()) {
                folder.mkdirs()
            }

            // A clash needs two saves of the same name in the same millisecond. The older file is
            // then replaced.
            if (file.exists()) {
                file.delete()
            }
            try {
                val out = FileOutputStream(file)

                // Writes PNG data, as the file name says; PNG ignores the quality.
                val compressed = bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    90,
                    out
                )

                // When compress returns false the stream is closed and the callback told of the
                // failure.
                if (compressed) {
                    out.flush()
                    out.close()
                    AppGlobals.savedImageFile = file
                    callback.onSaveResult(true)
                } else {
                    out.close()
                    callback.onSaveResult(false)
                }

            } catch (e: FileNotFoundException) {
                // FileNotFoundException comes first because it is a subclass of IOException. Both
                // handlers report false.
                e.printStackTrace()
                callback.onSaveResult(false)
            } catch (e: IOException) {
                e.printStackTrace()
                callback.onSaveResult(false)
            }
        }

        /**
         * Follows the same steps as saveBitmap but writes into a ".shared" subfolder and puts an
         * underscore between name and time (qr_123.png). It returns the absolute path instead of
         * calling back, and an empty string signals failure, so callers must check for it.
         */
        @JvmStatic
        fun saveBitmapToShared(bitmap: Bitmap, name: String): String {
            val fileName = "${name}_${System.currentTimeMillis()}.png"
            val folder: File
            val filePath: String
            if (Build.BRAND == "Xiaomi") {
                filePath =
                    Environment.getExternalStorageDirectory().path + "/DCIM/Camera/Demo_Barcode/.shared/$fileName"
                folder =
                    File(Environment.getExternalStorageDirectory().path + "/DCIM/Camera/Demo_Barcode/.shared/")
            } else {
                filePath =
                    Environment.getExternalStorageDirectory().path + "/DCIM/Demo_Barcode/.shared/${fileName}"
                folder =
                    File(Environment.getExternalStorageDirectory().path + "/DCIM/Demo_Barcode/.shared/")
            }

            Log.d("file_location", filePath)

            val file = File(filePath)

            if (!folder.exists()) {
                folder.mkdirs()
            }

            if (file.exists()) {
                file.delete()
            }
            try {
                val out = FileOutputStream(file)

                val compressed = bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    90,
                    out
                )

                // A failed compress closes the stream and returns an empty path.
                if (compressed) {
                    out.flush()
                    out.close()
                } else {
                    out.close()
                    return ""
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return ""
            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            }
            return file.absolutePath
        }

    }

    /**
     * Returns the message drawn as the format named by type. Encoding errors are caught inside, so
     * callers get null rather than a thrown WriterException.
     */
    @Throws(com.google.zxing.WriterException::class)
    fun generateBitmap(message: String, type: String): Bitmap? {

        var genType: BarcodeFormat
        var bitMatrix: BitMatrix?

        try {
            // Names must match exactly, including the space in "QR Code". Any other string, such
            // as "QR", falls back to QR_CODE.
            when (type) {

                "CODE39" -> {
                    genType = BarcodeFormat.CODE_39

                }
                "CODE128" -> {
                    genType = BarcodeFormat.CODE_128
                }
                "EAN13" -> {
                    genType = BarcodeFormat.EAN_13
                }
                "EAN8" -> {
                    genType = BarcodeFormat.EAN_8
                }
                "UPCA" -> {
                    genType = BarcodeFormat.UPC_A
                }
                "UPCE" -> {
                    genType = BarcodeFormat.UPC_E
                }
                "QR Code" -> {
                    genType = BarcodeFormat.QR_CODE
                }
                else -> {
                    genType = BarcodeFormat.QR_CODE
                }
            }


            // Linear formats are 660 by 264, while QR and unknown types are 660 square. CODE128 is
            // also 660 by 660 because it passes barcodeSize for both sides.
            bitMatrix = when (type) {
                "UPCE" -> {
                    // Only UPCE catches here. A rejected message yields a null matrix, the !!
                    // below then throws, and the outer catch returns null all the same.
                    try {
                        MultiFormatWriter().encode(message, genType, barcodeSize, barcodeHeight);
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                "UPCA" -> {
                    MultiFormatWriter().encode(message, genType, barcodeSize, barcodeHeight);
                }
                "EAN8" -> {
                    MultiFormatWriter().encode(message, genType, barcodeSize, barcodeHeight);
                }
                "QR Code" -> {
                    MultiFormatWriter().encode(message, genType, qrSize, qrSize);
                }
                "CODE128" -> {
                    MultiFormatWriter().encode(message, genType, barcodeSize, barcodeSize);
                }
                "EAN13" -> {
                    MultiFormatWriter().encode(message, genType, barcodeSize, barcodeHeight);
                }
                "CODE39" -> {
                    MultiFormatWriter().encode(message, genType, barcodeSize, barcodeHeight);
                }
                else -> {
                    MultiFormatWriter().encode(message, genType, qrSize, qrSize);
                }
            }

            // A 660 by 264 matrix needs 174,240 ints. They are filled row by row at y*width+x,
            // which matches setPixels with offset 0 and stride width.
            val width = bitMatrix!!.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] =
                        if (bitMatrix!![x, y]) Color.BLACK else Color.WHITE // white background
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
