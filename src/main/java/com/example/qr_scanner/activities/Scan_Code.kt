/*
 * Runs the live camera scanning screen. An embedded ScannerView hands each decode to onScanResult,
 * which may vibrate, parses the text through qrParser, stores the parsed object in
 * ScanResultHolder and opens Show_Scanned_Data. onCreate builds the screen: ad slots, the scanner
 * view and its camera-open callback that sizes the zoom controls, the torch toggle, the seekbar
 * and zoom buttons, the gallery picker and navigation buttons. onResume must follow onCreate,
 * because it reads the vibration preference, registers this activity as the result handler and
 * starts the camera; onPause stops the camera and resets the torch button.
 */
package com.example.qr_scanner.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import app.ads2.AdsManager
import app.ads2.AdsManager2
import analytics.Analytics
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import callbacks.AdCallback
import cameracallback.CameraInterface
import com.example.qr_scanner.Image_Display
import com.example.qr_scanner.MainActivity
import com.example.qr_scanner.ScanResultHolder
import com.google.zxing.Result
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import prefs.PrefsHolder
import app.listeners2.ScanLongClickListener
import app.listeners2.ScanLongPressListener
import app.listeners2.ZoomTouchListener
import parser.ScanResultCache
import app.listeners.ScannerView

/**
 * Implements ScannerView.ResultHandler; onResume registers this instance with the scanner view, so
 * decoded results arrive in onScanResult.
 */
class Scan_Code : AppCompatActivity(), ScannerView.ResultHandler {

    /**
     * Created in onCreate. Every lifecycle method after that uses it, so reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var scannerView: ScannerView
    /**
     * Mirrors the torch button state. The torch click flips it, and onPause forces it back to
     * false.
     */
    var isActive = false
    /**
     * Reloaded from preferences on every onResume and defaults to false, so a changed setting
     * takes effect the next time the screen resumes.
     */
    var vibrationEnabled = false

    /**
     * Assigned in onCreate from ScanResultCache.attach. The camera only starts in onResume, after
     * onCreate, so it is set before any result can arrive.
     */
    lateinit var qrParser: ScanResultCache

    /**
     * Set only when the camera opens and getParameters succeeds. If that call throws, this stays
     * uninitialised and maxZoom keeps its earlier value.
     */
    lateinit var cameraParams: Camera.Parameters
    /**
     * Highest zoom level the camera reports. It becomes the seekbar maximum and the upper bound
     * for the zoom-out step.
     */
    @JvmField var maxZoom = 0
    /**
     * Amount one zoom-button press moves the zoom, equal to a tenth of maxZoom rounded down.
     */
    @JvmField var zoomStep = 0
    /**
     * Name of the private SharedPreferences file that onResume reads the "vibration" flag from.
     */
    val prefName = "apptrick_qr"

    /**
     * Sent with the gallery chooser so onActivityResult can recognise the reply.
     */
    val galleryRequestCode = 1
    /**
     * Picks the image-read permission by API level: READ_MEDIA_IMAGES on API 33 and above,
     * READ_EXTERNAL_STORAGE below that.
     */
    @JvmField
    val storagePermission: String = if (Build.VERSION.SDK_INT >= 33) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    /**
     * Created in onCreate with the no-argument Handler constructor, which binds it to the calling
     * thread's looper (the main thread here).
     */
    @JvmField var handler: Handler? = null
    var runnable: Runnable? = null
    @JvmField var pendingTask: Runnable? = null

    /**
     * Plain delegation to findViewById, returning null when the id is not in the current layout.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /** Whether the torch listener has turned the flash on. */
    @JvmField var isTorchOn = false

    companion object {
        const val defaultValue = 0
    }

    /**
     * Receives each decoded frame. A null result only shows a toast, while a non-null one always
     * opens the result screen.
     */
    override fun onScanResult(incoming: Result?) {
        // The phone vibrates for 100 ms. API 26 and above use VibrationEffect, and older versions
        // use the deprecated millisecond overload.
        if (vibrationEnabled) {
                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            100,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    vibrator.vibrate(100)
                }

        }
        if (incoming == null) {
            Toast.makeText(this, "Failed to read", Toast.LENGTH_SHORT).show()
        } else {
            Log.e("ZZZ", "image decoded")
            // 1D barcodes are parsed with their format name prefixed
            val barcodeObject = when (incoming.barcodeFormat.name.lowercase()) {
                "upca" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "upce" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "ean13" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "code128" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "ean8" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "code39" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "upc_a" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "upc_e" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "ean_13" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "code_128" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "ean_8" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")
                "code_39" -> qrParser.parse(this, "${incoming.barcodeFormat.name}:${incoming.text}")

                else -> qrParser.parse(this, incoming.text)
            }

            Log.e("ZZZ", "new activity")
            // The parsed object goes through a static holder rather than the intent, and only the
            // format name travels as an extra. Show_Scanned_Data must therefore read
            // ScanResultHolder.
            ScanResultHolder.barcodeObject = barcodeObject
            val intent = Intent(this, Show_Scanned_Data::class.java)
            intent.putExtra("format", incoming.barcodeFormat.name)
            startActivity(intent)



        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan__code)

        Analytics.logEvent("USER_ON_SCAN")
        // Preference values "f" and "a" take the same path. Any other value leaves the banner
        // container as the layout defines it and requests no banner.
        val priority = PrefsHolder.current().getString("banner_priority", "f")
        if (priority == "f") {
            if (AdsManager2.adSettings.scanBanner == "on") {
                    findViewById<FrameLayout>(R.id.banner_in_scan).visibility = View.VISIBLE
                    AdsManager.showBanner(this@Scan_Code, findViewById(R.id.banner_in_scan))
                } else {
                    findViewById<FrameLayout>(R.id.banner_in_scan).visibility = View.GONE
                }
            }
            if (priority == "a") {
                if (AdsManager2.adSettings.scanBanner == "on") {
                    findViewById<FrameLayout>(R.id.banner_in_scan).visibility = View.VISIBLE
                    AdsManager.showBanner(this@Scan_Code, findViewById(R.id.banner_in_scan))

                } else {
                    findViewById<FrameLayout>(R.id.banner_in_scan).visibility = View.GONE
                }
            }
        // Builds the scanner, attaches its camera callback, and only then adds it to
        // content_frame.
        findViewById<ViewGroup>(R.id.content_frame).also { rootView ->

                scannerView = ScannerView(this@Scan_Code)
                scannerView!!.setAutoFocus(true)
                scannerView!!.setAspectTolerance(0.5f)
            scannerView!!.setCameraInterface(object : CameraInterface {
                // A null camera means opening failed, so the screen shows a toast and finishes
                // instead of showing zoom controls.
                override fun onCameraOpened(camera: Camera?) {
                    if (camera != null) {
                        try {
                            cameraParams = camera.getParameters()
                            maxZoom = cameraParams.getMaxZoom()
                        } catch (e: Exception) {
                            Log.d("Kestrel", "Exception-->${e}")
                        }

                        // This runs even if getParameters threw, in which case the seekbar maximum
                        // is the earlier maxZoom (0 on the first open).
                        findViewById<SeekBar>(R.id.seekbar).max = maxZoom
                        // one zoom button step is 10% of the maximum zoom
                        zoomStep = (maxZoom / 100.0 * 10).toInt()


                        findViewById<SeekBar>(R.id.seekbar).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.zoom_in).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.zoom_out).visibility = View.VISIBLE
                    } else {
                        Toast.makeText(
                            this@Scan_Code,
                            "Please restart camera",
                            Toast.LENGTH_SHORT
                        ).show()
                        this@Scan_Code.finish()
                    }
                }

            })
            // Gives the activity a main-thread handler that is created before the view is added.
            handler = Handler()


            // The native ad shows only for users who are not ad-free. Ad-free users instead see
            // the placeholder text view.
            if (!AdsManager.isAdFree(this@Scan_Code)) {
                findViewById<FrameLayout>(R.id.native_banner_scan).visibility = View.VISIBLE
                findViewById<TextView>(R.id.nb_dummy_ad_scan).visibility = View.GONE
                AdsManager2.showNativeAd(
                    this@Scan_Code,
                    findViewById<FrameLayout>(R.id.native_banner_scan), "CameraScan"
                )
            } else {
                findViewById<TextView>(R.id.nb_dummy_ad_scan).visibility = View.VISIBLE
            }

            rootView.addView(scannerView)
            }
        findViewById<LinearLayout>(R.id.torch_v).setOnClickListener {
            // This toggles the torch, the button background and the isActive flag; onPause resets both
            // so the screen never resumes showing the torch as on.
            scannerView.toggleTorch()
            if (!isActive) {
                findViewById<LinearLayout>(R.id.torch_v).setBackgroundResource(
                    R.drawable.left_circle_corners_activated)
                isActive = true
            } else {
                findViewById<LinearLayout>(R.id.torch_v)
                    .setBackgroundResource(R.drawable.left_circle_corners)
                isActive = false
                }
            }

        // The callback does nothing. attach's return value becomes qrParser through also.
        ScanResultCache.attach(object : AdCallback {
            override fun onScanEvent() {
                // Nothing to do here
            }
        }).also { qrParser = it }

        findViewById<SeekBar>(R.id.seekbar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic progress changes also call setZoom. For
            // example, the zoom-out button's progress assignment zooms a second time to the same
            // level.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                scannerView!!.setZoom(progress)
            }

            // Swaps the seekbar background while it is being dragged and restores it in
            // onStopTrackingTouch.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                findViewById<SeekBar>(R.id.seekbar).background =
                    this@Scan_Code.resources.getDrawable(R.drawable.transparent_drawable)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                findViewById<SeekBar>(R.id.seekbar).background =
                    this@Scan_Code.resources.getDrawable(R.drawable.circle_full_trans)
            }
        })

        val zoomInListener = ZoomTouchListener(this@Scan_Code)
        findViewById<ImageView>(R.id.zoom_in).setOnTouchListener(zoomInListener)
        // On press the zoom goes down by zoomStep. Example: progress 20 with step 6 gives 14.
        // Progress 4 gives -2, which is below 1, so the zoom is clamped to 0.
        findViewById<ImageView>(R.id.zoom_out).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    findViewById<ImageView>(R.id.zoom_out).background =
                        this@Scan_Code.resources.getDrawable(R.drawable.circle_trans_fill_green)
                    val currentProgress = findViewById<SeekBar>(R.id.seekbar).progress
                    val newProgress = currentProgress - zoomStep

                    if (newProgress < 1) {
                        scannerView!!.setZoom(0)
                        findViewById<SeekBar>(R.id.seekbar).progress = 0
                    }
                    // newProgress can never exceed the current progress, so only the lower bound
                    // actually limits it.
                    if (newProgress in 1..maxZoom) {
                        scannerView!!.setZoom(newProgress)
                        findViewById<SeekBar>(R.id.seekbar).progress = newProgress
                    }
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    findViewById<ImageView>(R.id.zoom_out).background =
                        ResourcesCompat.getDrawable(
                            this@Scan_Code.resources,
                            R.drawable.transparent_drawable,
                            null
                        )
                }
                // Returning false lets the view still handle the touch itself, which keeps the
                // long-click listener set below working.
                return false
            }

        })

        // Zoom-in shares this activity with the touch listener and the long-press listener, and
        // zoom-out also gets its own long-click listener.
        val zoomInLongPressListener = ScanLongPressListener(this@Scan_Code)
        findViewById<ImageView>(R.id.zoom_in).setOnLongClickListener(zoomInLongPressListener)

        val zoomOutLongClickListener = ScanLongClickListener(this@Scan_Code)
        findViewById<ImageView>(R.id.zoom_out).setOnLongClickListener(zoomOutLongClickListener)


        findViewById<LinearLayout>(R.id.gallery_v).setOnClickListener {
            Intent(Intent.ACTION_GET_CONTENT).also { intent ->
                intent.type = "image/*"
                val mimeTypes = arrayOf("image/jpeg", "image/png")
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        "Select QRCode/Barcode Image"
                    ), galleryRequestCode
                )
            }
        }

        findViewById<LinearLayout>(R.id.scanned_history_layout).setOnClickListener {
                startActivity(Intent(this, Scanned_History::class.java))
        }

        findViewById<ImageButton>(R.id.back_from_scan).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }

    }


    /**
     * Only a successful gallery reply with a non-null URI opens Image_Display, with the URI in
     * "img_uri". Cancellations and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK && data != null) {
            val imageUri = data.data
            if (imageUri != null) {
                Intent(this, Image_Display::class.java).also { intent ->
                    intent.putExtra("img_uri", imageUri)
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * super.onBackPressed finishes this screen first. The ad hook then runs, and MainActivity is
     * started on top.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AdsManager2.onScreenOpened(this@Scan_Code)
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Resets the torch button and isActive so the screen never comes back showing the torch as on,
     * then releases the camera. isTorchOn is not touched here.
     */
    override fun onPause() {
        super.onPause()
        isActive = false
        findViewById<LinearLayout>(R.id.torch_v).setBackgroundResource(R.drawable.left_circle_corners)
        scannerView.stopCamera()
    }

    /**
     * Re-enables the gallery and history buttons, reloads the vibration flag, and registers the
     * result handler before startCamera so that the first decode already reaches this activity.
     */
    override fun onResume() {
        super.onResume()
        AdsManager2.loadResumeAd(this) { }
        findViewById<LinearLayout>(R.id.gallery_v).setEnabled(true)
        findViewById<LinearLayout>(R.id.scanned_history_layout).setEnabled(true)
        val preferences = getSharedPreferences(prefName, MODE_PRIVATE)
        vibrationEnabled = preferences.getBoolean("vibration", false)
        this.scannerView!!.setResultHandler(this)
        this.scannerView!!.startCamera()
    }
}
