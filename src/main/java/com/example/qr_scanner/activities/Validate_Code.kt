/*
 * Picks the result layout by form number, adds it to the frame, and after VALIDATING_DELAY_MS on
 * the main thread runs a Runnable that reveals the result. Forms 2, 3, 6, 7 and 8 use their own
 * Runnable classes, each given the inflated view, a kind and this activity. The other forms go
 * through showResult, which reads the form's slot and hands ids, texts, image and two listeners to
 * result. Share listeners carry the activity; save listeners carry the activity and the view.
 */
package com.example.qr_scanner.activities

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdsManager2
import app.listeners2.EmailOrWebSaveListener
import app.listeners2.HistoryActionClickListener
import app.listeners2.ShareImageClickListener2
import app.listeners2.ShareQrImageListener
import app.listeners2.SocialHistorySaveListener
import app.listeners2.SocialImageShareListener
import app.listeners2.ValidateSaveClickListener
import app.listeners2.ValidateSaveHistoryClickListener
import app.listeners2.ValidateShareImageClickListener
import com.applovin.exoplayer2.analytics.DispatchRunnable
import com.applovin.exoplayer2.b.WifiResultRunnable
import com.applovin.exoplayer2.b.ContactResultRunnable
import com.applovin.exoplayer2.d.InstagramResultRunnable
import com.applovin.impl.a.a.ScreenClickListener
import com.applovin.impl.mediation.debugger.ui.clicks.ActionClickListener
import com.applovin.impl.mediation.d.FacebookResultRunnable
import com.example.qr_scanner.AppGlobals
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/**
 * Result screen of the generator. Generator has put the form's data and its QR image in the
 * form's AppGlobals slot; the "fragment" extra names the form (1 Website, 2 Wifi, 3 Facebook,
 * 4 Youtube, 5 WhatsApp, 6 Contact, 7 Email, 8 Instagram, 9 SMS, 10 Twitter, 11 Calender,
 * 12 Spotify). After a short validating pause the result replaces the loading panel: the fields,
 * the image, a share button and a button that keeps the code in the generated history.
 */
class Validate_Code : AppCompatActivity() {

    companion object {
        // Read by the listeners of this screen before they act; they carry no meaning.
        const val P = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
        const val VALIDATE_REQUEST = 0
        const val MODE = 0
        const val INIT_MARKER = 0
        @JvmField val requestCode = 0

        /** How long the loading panel shows before the result. */
        const val VALIDATING_DELAY_MS = 1000L

        @JvmStatic
        fun loadNativeAd(activity: Activity, frame: FrameLayout?) {
            AdsManager2.showNativeAd(activity, frame, "Validate_Code")
        }
    }

    /**
     * Instance wrapper used by result; it delegates to the companion method unchanged.
     */
    fun showNativeAd(activity: Activity, frame: FrameLayout?) = loadNativeAd(activity, frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validate_code)
        findViewById<ImageButton>(R.id.back_from_validate).setOnClickListener(ScreenClickListener(this, 6))

        val frame = findViewById<FrameLayout>(R.id.frame)
        // A missing extra yields 0, which the range check below rejects.
        val form = intent.getIntExtra("fragment", 0)
        val layouts = intArrayOf(
            R.layout.validate_website, R.layout.validate_wifi, R.layout.validate_facebook,
            R.layout.validate_youtube, R.layout.validate_whatsapp, R.layout.validate_contact,
            R.layout.validate_email, R.layout.validate_instagram, R.layout.validate_sms,
            R.layout.validate_twitter, R.layout.validate_calendar, R.layout.validate_spotify
        )
        // Out of range, for example 0 or 13, only the toast shows: nothing is inflated or posted,
        // leaving the screen with just its back button.
        if (form !in 1..12) {
            Toast.makeText(this, "Error Validating...", Toast.LENGTH_SHORT).show()
            return
        }
        // layouts is zero-based, so form 5 reads layouts[4], validate_whatsapp; attachToRoot is
        // false, so the view is added explicitly on the next line.
        val view = LayoutInflater.from(this).inflate(layouts[form - 1], frame, false)
        frame.addView(view)

        // The forms listed here never reach showResult, so showResult only sees 1, 4, 5, 9, 10, 11
        // and 12.
        val show: Runnable = when (form) {
            2 -> WifiResultRunnable(view, 4, this)
            3 -> FacebookResultRunnable(view, 3, this)
            6 -> ContactResultRunnable(view, 8, this)
            7 -> DispatchRunnable(view, 7, this)
            8 -> InstagramResultRunnable(view, 6, this)
            else -> Runnable { showResult(form, view) }
        }
        // A Handler on the main looper runs the Runnable on the UI thread once the delay passes;
        // until then nothing here changes the inflated view.
        Handler(Looper.getMainLooper()).postDelayed(show, VALIDATING_DELAY_MS)
    }

    /**
     * The forms whose result the runnables above do not lay out: the form's data, its image and the
     * share and save buttons replace the loading panel.
     */
    private fun showResult(form: Int, view: View) {
        // Each branch reads its slot through slot, so an unfilled lateinit slot ends in the toast
        // and the loading panel stays; a filled one goes to result.
        when (form) {
            1 -> slot { AppGlobals.websiteQr }?.let {
                result(view, R.id.main_web, listOf(R.id.val_url to it.url), R.id.val_web_qr_img, it.qrImage,
                    R.id.native_frame_web, R.id.val_share_web_qr, ActionClickListener(this, 3),
                    R.id.val_save_qr_in_history, EmailOrWebSaveListener(this, view, 1))
            }
            4 -> slot { AppGlobals.youtubeQr }?.let {
                result(view, R.id.main_youtube, listOf(R.id.val_youtube_url to it.url), R.id.val_youtube_qr_img, it.qrImage,
                    R.id.native_frame_youtube, R.id.val_share_youtube_qr, SocialImageShareListener(this, 1),
                    R.id.val_save_youtube_qr_in_history, SocialHistorySaveListener(this, view, 1))
            }
            5 -> slot { AppGlobals.whatsAppQr }?.let {
                result(view, R.id.main_wa, listOf(R.id.val_wa_num to it.number), R.id.val_wa_qr_img, it.qrImage,
                    R.id.native_frame_wa, R.id.val_share_wa_qr, ShareQrImageListener(this, 0),
                    R.id.val_save_wa_qr_in_history, ValidateSaveClickListener(this, view, 0))
            }
            9 -> slot { AppGlobals.smsQr }?.let {
                // SMS fills two TextViews, number then message, from one list that result walks in
                // order.
                result(view, R.id.main_sms, listOf(R.id.val_sms_num to it.number, R.id.val_sms_msg to it.smsMsg),
                    R.id.val_sms_qr_img, it.qrImage, R.id.native_frame_sms, R.id.val_share_sms_qr, ShareImageClickListener2(this, 1),
                    R.id.val_save_sms_qr_in_history, HistoryActionClickListener(this, view, 1))
            }
            10 -> slot { AppGlobals.twitterQr }?.let {
                result(view, R.id.main_twitter, listOf(R.id.val_twitter_url to it.url), R.id.val_twitter_qr_img, it.qrImage,
                    R.id.native_frame_twitter, R.id.val_share_twitter_qr, SocialImageShareListener(this, 0),
                    R.id.val_save_twitter_qr_in_history, SocialHistorySaveListener(this, view, 0))
            }
            11 -> slot { AppGlobals.calendarQr }?.let {
                // Calendar fills four TextViews; the fourth, val_cal_desc, gets the slot's
                // location.
                result(view, R.id.main_cal, listOf(R.id.val_cal_title to it.title, R.id.val_cal_start to it.start,
                    R.id.val_cal_end to it.end, R.id.val_cal_desc to it.location), R.id.val_cal_qr_img, it.qrImage,
                    R.id.native_frame_cal, R.id.val_share_cal_qr, ValidateShareImageClickListener(this, 0),
                    R.id.val_save_cal_qr_in_history, ValidateSaveHistoryClickListener(this, view, 0))
            }
            else -> slot { AppGlobals.spotifyQr }?.let {
                // This else branch serves form 12, the only value left once onCreate has filtered
                // the range and the Runnable forms.
                result(view, R.id.main_spotify, listOf(R.id.val_artist to it.artistName, R.id.val_song to it.songName),
                    R.id.val_spotify_qr_img, it.qrImage, R.id.native_frame_spotify, R.id.val_share_spotify_qr,
                    ShareQrImageListener(this, 1), R.id.val_save_spotify_qr_in_history, ValidateSaveClickListener(this, view, 1))
            }
        }
    }

    /** The form's AppGlobals slot, or null (with the error toast) when Generator never filled it. */
    private fun <T> slot(read: () -> T): T? = try {
        // read is the lambda from showResult; reading an unassigned lateinit property throws
        // UninitializedPropertyAccessException, the only exception caught here, so other failures
        // still propagate.
        read()
    } catch (e: UninitializedPropertyAccessException) {
        Toast.makeText(this, "Error Validating...", Toast.LENGTH_SHORT).show()
        null
    }

    private fun result(
        view: View, main: Int, texts: List<Pair<Int, String?>>, imageId: Int, image: Bitmap?, nativeFrame: Int,
        shareId: Int, share: View.OnClickListener, saveId: Int, save: View.OnClickListener
    ) {
        // Main becomes VISIBLE and loading INVISIBLE, which hides the panel but keeps its space in
        // the layout, unlike GONE.
        view.findViewById<RelativeLayout>(main).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.loading).visibility = View.INVISIBLE
        // A null text, such as an unset url, shows as empty through TextView.setText.
        for ((id, text) in texts) view.findViewById<TextView>(id).text = text
        // A null image clears the ImageView rather than failing.
        view.findViewById<ImageView>(imageId).setImageBitmap(image)
        // The ad frame is looked up in the inflated view; a missing id gives null, which
        // loadNativeAd's nullable parameter accepts.
        showNativeAd(this, view.findViewById(nativeFrame))
        // The listeners are attached only here, after the result panel is made visible.
        view.findViewById<LinearLayout>(shareId).setOnClickListener(share)
        view.findViewById<LinearLayout>(saveId).setOnClickListener(save)
    }
}
