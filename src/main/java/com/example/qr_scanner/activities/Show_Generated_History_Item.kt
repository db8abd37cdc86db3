/*
 * Shows one saved generated code on a detail screen, built from the shared
 * AppGlobals.currentPayload rather than from intent extras. onCreate sets the content view,
 * obtains the ViewModels, then picks a layout by the payload's type string and inflates it into
 * the frame container. The chosen branch fills text views from the payload's primary to fourth
 * fields and rebuilds the QR bitmap from its content through BarcodeViewModel. It then shows a
 * native ad and attaches listener objects to the save, share and delete buttons, plus a connect
 * button for Wifi; each listener gets this activity and some mix of the bitmap, the inflated view
 * and an integer. View lookups go through findCachedViewById, and leaving the screen starts
 * History and finishes this activity.
 */
package com.example.qr_scanner.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import app.listeners.ActionClickListener as ConnectClickListener
import app.listeners.DialogClickListener
import app.listeners.SettingsClickListener
import handlers.ShareGeneratedClickListener
import app.listeners.ShareCopyClickListener as ShareQrClickListener

import app.listeners2.ActionClickListener
import app.listeners2.AddContactClickListener
import app.listeners2.HistoryActionListener
import app.listeners2.HistoryNavClickListener
import app.listeners2.HistoryNavigationListener
import app.listeners2.MultiActionClickListener
import app.listeners2.OpenHistoryAdFreeListener
import app.listeners2.OpenHistoryNoAdListener
import app.listeners2.GeneratedItemAdClickListener as SaveBitmapClickListener
import app.listeners2.SaveClickListener
import app.listeners2.MultiActionClickListener2 as SaveCodeClickListener
import app.listeners2.GeneratorMultiClickListener as SaveGeneratedClickListener
import app.listeners2.HistoryImageClickListener as SaveImageClickListener
import app.listeners2.SaveInstagramHistoryListener as SaveQrClickListener
import app.listeners2.ScanResultClickListener
import app.listeners2.ShareTargetClickListener as ShareBitmapClickListener
import app.listeners2.HistoryActionClickListener as ShareCodeClickListener
import app.listeners2.ShareImageClickListener
import app.listeners2.ShareSaveClickListener
import app.listeners2.ShareWifiOrTextClickListener
import app.listeners2.ShowAdWithBitmapListener
import app.listeners2.ShowAdWithViewListener

import app.barcode2.BarcodeViewModel
import app.barcode2.HistoryStore
import app.ads2.AdsManager2

import com.applovin.impl.mediation.debugger.ui.testmode.DeleteGeneratedItemClickListener
import com.example.qr_scanner.AppGlobals

import database.BarcodeDatabaseHelper

import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/**
 * All state lives in instance fields and AppGlobals.currentPayload, so a new instance rebuilds the
 * whole screen in onCreate from whatever payload is current at that moment.
 */
class Show_Generated_History_Item : base.ActivityHolder() {

    /**
     * Filled lazily by findCachedViewById and tied to this instance's content view, so entries are
     * only meaningful after setContentView has run. The value type is nullable, but getOrPut
     * treats a stored null as absent, so misses are not remembered.
     */
    val cachedViews = mutableMapOf<Int, View?>()


    /**
     * Assigned in onCreate with this activity as context; because it is lateinit, any read before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var databaseHelper: BarcodeDatabaseHelper
    /**
     * Comes from ViewModelProvider scoped to this activity, so the same HistoryStore instance is
     * returned across configuration changes of this activity.
     */
    lateinit var historyViewmodel: HistoryStore
    /**
     * Used in every type branch to rebuild the QR bitmap, so it must be assigned before the
     * branches run, which is why onCreate sets it right after the content view.
     */
    lateinit var generatorViewmodel: BarcodeViewModel

    companion object {
        // Read by the listeners of this screen before they act; it carries no meaning.
        const val DEFAULT_STATE = 0
    }

    /**
     * Both accessors return the same generatorViewmodel instance and do no preparation of their
     * own; calling either before onCreate has assigned the lateinit field throws.
     */
    fun prepareQrSave() = generatorViewmodel
    fun prepareShare() = generatorViewmodel


    /**
     * Forwards to AdsManager2 with a fixed screen tag, so every ad requested here carries the same
     * tag whatever the payload type. adContainer is null when the inflated layout lacks the
     * expected frame id, and it is passed on unchanged.
     */
    fun showNativeAd(activity: Activity, adContainer: FrameLayout?) {
        AdsManager2.showNativeAd(activity, adContainer, "Show_Generated_History_Item")

    }
    /**
     * Order of steps: the super call, then the ad manager is told about this activity, then
     * History is started, then finish() so this detail screen does not stay on the back stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AdsManager2.onScreenOpened(this)
        // The extra is the String "false", not a Boolean, so a reader must use getStringExtra;
        // getBooleanExtra on this key would see a type mismatch and return its default.
        startActivity(Intent(this, History::class.java).putExtra("show_ad", "false"))
        finish()
    }

    /**
     * Steps run in a fixed order: content view, database helper and ViewModels, the type branch,
     * then the back button. Because the back button is wired last and outside the payload check,
     * it is set even when the payload is null or of an unknown type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any findCachedViewById call; without it findViewById returns null and
        // the `as FrameLayout` casts below throw.
        setContentView(R.layout.activity_show__generated__history__item)

        databaseHelper = BarcodeDatabaseHelper(this)
        // The provider keys instances by class, so a second request for BarcodeViewModel in this
        // activity yields the same object rather than a new one.
        generatorViewmodel = ViewModelProvider(this)[BarcodeViewModel::class.java]
        historyViewmodel= ViewModelProvider(this)[HistoryStore::class.java]

        // When the payload is null, nothing is inflated and the frame stays empty, leaving only
        // the back button active. Every branch uses `!!` because currentPayload is a mutable
        // property of another object, which Kotlin cannot smart-cast after a null check.
        if (AppGlobals.currentPayload!=null)
        {
            // Types are matched as exact, case-sensitive strings. The branches are separate ifs,
            // but one string equals at most one of these literals, so at most one layout is
            // inflated into the frame; a value such as "website" matches none.
            if (AppGlobals.currentPayload!!.type=="Website")
            {
                // With a non-null root and no attachToRoot argument, inflate attaches the layout
                // to the frame and returns the frame itself. inflatedView is therefore the
                // FrameLayout, and the findViewById calls below search the newly added children
                // through it.
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.website_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_text = inflatedView.findViewById<TextView>(R.id.web_url_in_gen)
                    // primary is only the visible text, while content is what gets encoded on the
                    // next line, so the text shown and the QR differ whenever those two fields
                    // differ.
                    scanned_text.text = AppGlobals.currentPayload!!.primary
                    // "QR Code" selects the format. The result is nullable: a null leaves the
                    // image view empty, yet the same null is still handed to the save and share
                    // listeners below.
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content ,"QR Code")


                    // The ImageView lookup sits inside let, so with a null bitmap neither the
                    // lookup nor setImageBitmap runs.
                    qr?.let {

                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)

                    }
                    // Each type uses its own ad frame id; if the inflated layout does not contain
                    // it, findViewById returns null and that null reaches showNativeAd.
                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_web_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    // This ActionClickListener comes from app.listeners2. The class of the same
                    // name in app.listeners is imported as ConnectClickListener and is used only
                    // for the Wifi connect button, so changing an alias changes which class a
                    // branch gets.
                    save_btn.setOnClickListener(
                        ActionClickListener(
                            0,
                            this,
                            qr,
                            inflatedView
                        )
                    )
                    // Share listeners receive the same possibly-null bitmap but not the inflated
                    // view. Constructor argument order differs between listener classes (here
                    // bitmap, integer, activity), so keep each class's own order when editing.
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    share_btn.setOnClickListener(AddContactClickListener(qr, 0, this))

                    // Every delete button gets a listener built from this activity and an integer
                    // (6 here). Both the class and the integer differ from branch to branch, and
                    // what the number selects is defined by the listener, not by this screen.
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    delete.setOnClickListener(
                        com.applovin.impl.adview.activity.b.ButtonClickListener(
                            this,
                            6
                        )
                    )


                }

            }
            // The Wifi branch fills three text views: primary into the SSID view, secondary into
            // the password view and tertiary into the network view. Unlike Website, it requests
            // the ad before generating the QR bitmap.
            if (AppGlobals.currentPayload!!.type=="Wifi")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.wifi_generated_history_item,
                findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_ssid = inflatedView.findViewById<TextView>(R.id.ssid_in_gen_history)
                    scanned_ssid.text =AppGlobals.currentPayload!!.primary
                    val scanned_pass = inflatedView.findViewById<TextView>(R.id.pass_in_gen_history)
                    scanned_pass.text = AppGlobals.currentPayload!!.secondary
                    val scanned_network = inflatedView.findViewById<TextView>(R.id.network_in_gen_history)
                    scanned_network.text = AppGlobals.currentPayload!!.tertiary
                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_wifi_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")
                    qr?.let {
                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)
                    }
                    val connect_btn=inflatedView.findViewById<LinearLayout>(R.id.connect_wifi)
                    // Wifi is the only branch with a connect button. The listener receives only
                    // this activity and 3, with no payload values or bitmap.
                    connect_btn.setOnClickListener(
                        ConnectClickListener(
                            this,
                            3
                        )
                    )
                    // ShowAdWithViewListener takes bitmap, view and activity with no integer,
                    // unlike ShowAdWithBitmapListener in the YouTube and Instagram branches, which
                    // takes activity, bitmap, view and an integer.
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    save_btn.setOnClickListener(
                        ShowAdWithViewListener(
                            qr,
                            inflatedView,
                            this
                        )
                    )
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    share_btn.setOnClickListener(ShareWifiOrTextClickListener(qr, this, 0))
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    // HistoryNavClickListener is a different class from HistoryNavigationListener,
                    // which the Email delete button and the back button use.
                    delete.setOnClickListener(HistoryNavClickListener(this, 1))

                }

            }

            // The Facebook branch shows a single text field, primary, in the fb URL view.
            if (AppGlobals.currentPayload!!.type=="Facebook")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.facebook_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_text = inflatedView.findViewById<TextView>(R.id.fb_url_in_gen)
                    scanned_text.text =AppGlobals.currentPayload!!.primary
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")
                    qr?.let {
                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)
                    }

                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_fb_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    // SaveQrClickListener is the import alias of SaveInstagramHistoryListener; it
                    // receives this activity, the bitmap, the inflated view and 0.
                    save_btn.setOnClickListener(
                        SaveQrClickListener(
                            this,
                            qr,
                            inflatedView,
                            0
                        )
                    )
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    // MultiActionClickListener takes bitmap, integer and activity, the same
                    // argument order as the Website share listener.
                    share_btn.setOnClickListener(MultiActionClickListener(qr, 0, this))

                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    // Referenced by its fully qualified name because it is not imported; it
                    // receives this activity and 5.
                    delete.setOnClickListener(
                        com.applovin.impl.a.a.ScreenClickListener(
                            this,
                            5
                        )
                    )

                }

            }


            // The YouTube and Instagram branches use the same save, share and delete classes and
            // differ only in layout, view ids and the integer passed, which is 1 for YouTube and 0
            // for Instagram in all three listeners.
            if (AppGlobals.currentPayload!!.type=="Youtube")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.youtube_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_text = inflatedView.findViewById<TextView>(R.id.youtube_url_in_gen)
                    scanned_text.text = AppGlobals.currentPayload!!.primary
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(
                        AppGlobals.currentPayload!!.content,"QR Code")

                    qr?.let {

                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)

                    }

                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_youtube_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    // Argument order for this class is activity, bitmap, view, integer.
                    save_btn.setOnClickListener(
                        ShowAdWithBitmapListener(
                            this,
                            qr,
                            inflatedView,
                            1
                        )
                    )
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    share_btn.setOnClickListener(
                        ShareImageClickListener(
                            qr,
                            this,
                            1
                        )
                    )
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    // OpenHistoryNoAdListener takes only this activity and an integer; Instagram
                    // passes 0 to the same class.
                    delete.setOnClickListener(
                        OpenHistoryNoAdListener(
                            this,
                            1
                        )
                    )

                }
            }
            if (AppGlobals.currentPayload!!.type=="Instagram")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.instagram_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_text = inflatedView.findViewById<TextView>(R.id.insta_url_in_gen)
                    scanned_text.text = AppGlobals.currentPayload!!.primary
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")

                    qr?.let {

                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)

                    }
                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_insta_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    save_btn.setOnClickListener(
                        ShowAdWithBitmapListener(
                            this,
                            qr,
                            inflatedView,
                            0
                        )
                    )
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    share_btn.setOnClickListener(
                        ShareImageClickListener(
                            qr,
                            this,
                            0
                        )
                    )
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    delete.setOnClickListener(
                        OpenHistoryNoAdListener(
                            this,
                            0
                        )
                    )

                }
            }
            // The Twitter and Spotify branches share the save, share and delete classes; Twitter
            // passes 1 and Spotify passes 0 to each of them.
            if (AppGlobals.currentPayload!!.type=="Twitter")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.twitter_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_text = inflatedView.findViewById<TextView>(R.id.twitter_url_in_gen)
                    scanned_text.text =AppGlobals.currentPayload!!.primary
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")

                    qr?.let {

                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)

                    }
                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_twitter_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    // SaveBitmapClickListener is the alias of GeneratedItemAdClickListener; its
                    // argument order is activity, bitmap, view, integer.
                    save_btn.setOnClickListener(
                        SaveBitmapClickListener(
                            this,
                            qr,
                            inflatedView,
                            1
                        )
                    )
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    // ShareBitmapClickListener is the alias of ShareTargetClickListener and takes
                    // bitmap, integer, activity.
                    share_btn.setOnClickListener(ShareBitmapClickListener(qr, 1, this))
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    delete.setOnClickListener(
                        OpenHistoryAdFreeListener(
                            this,
                            1
                        )
                    )

                }
            }
            // The WhatsApp branch shows only primary, in the number view.
            if (AppGlobals.currentPayload!!.type=="WhatsApp")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.whatsapp_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_text = inflatedView.findViewById<TextView>(R.id.wa_num_in_gen)
                    scanned_text.text =AppGlobals.currentPayload!!.primary
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")

                    qr?.let {
                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)
                    }
                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_wa_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    // SaveImageClickListener is the alias of HistoryImageClickListener and is the
                    // only save listener here built from bitmap, view and activity in that order;
                    // it receives no integer.
                    save_btn.setOnClickListener(
                        SaveImageClickListener(
                            qr,
                            inflatedView,
                            this
                        )
                    )
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    // ShareQrClickListener is the alias of ShareCopyClickListener from
                    // app.listeners, not from app.listeners2 like most share listeners on this
                    // screen.
                    share_btn.setOnClickListener(ShareQrClickListener(qr, 1, this))
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    // Comes from the same testmode package as the imported
                    // DeleteGeneratedItemClickListener, which the Contact branch uses; both
                    // receive this activity and 3.
                    delete.setOnClickListener(
                        com.applovin.impl.mediation.debugger.ui.testmode.DismissOrDeleteClickListener(
                            this,
                            3
                        )
                    )

                }
            }

            // The Contact branch fills three text views: primary into the name view, secondary
            // into the c_addr view and tertiary into the number view.
            if (AppGlobals.currentPayload!!.type=="Contact")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.contact_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_cname = inflatedView.findViewById<TextView>(R.id.c_name_in_gen_history)
                    scanned_cname.text =AppGlobals.currentPayload!!.primary
                    val scanned_cemail = inflatedView.findViewById<TextView>(R.id.c_addr_in_gen_history)
                    scanned_cemail.text = AppGlobals.currentPayload!!.secondary
                    val scanned_cphone = inflatedView.findViewById<TextView>(R.id.c_num_in_gen_history)
                    scanned_cphone.text = AppGlobals.currentPayload!!.tertiary
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")

                    qr?.let {
                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)
                    }

                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_contact_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    // ShareSaveClickListener is attached to the save button and takes activity,
                    // bitmap, view and 0.
                    save_btn.setOnClickListener(ShareSaveClickListener(this, qr, inflatedView, 0))
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    // HistoryActionListener takes bitmap, integer, activity; it is a different
                    // class from HistoryActionClickListener, which the Email branch imports as
                    // ShareCodeClickListener.
                    share_btn.setOnClickListener(HistoryActionListener(qr, 1, this))
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    delete.setOnClickListener(
                        DeleteGeneratedItemClickListener(
                            this,
                            3
                        )
                    )
                }
            }

            // The Email branch fills three text views: primary into the address view, secondary
            // into the subject view and tertiary into the body view.
            if (AppGlobals.currentPayload!!.type=="Email")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.email_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_email= inflatedView.findViewById<TextView>(R.id.email_in_gen_history)
                    scanned_email.text = AppGlobals.currentPayload!!.primary
                    val scanned_esubject=inflatedView.findViewById<TextView>(R.id.sub_in_gen_history)
                    scanned_esubject.text =AppGlobals.currentPayload!!.secondary
                    val scanned_ebody=inflatedView.findViewById<TextView>(R.id.body_in_gen_history)
                    scanned_ebody.text =AppGlobals.currentPayload!!.tertiary
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")

                    qr?.let {
                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)
                    }
                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_email_hist)
                    showNativeAd(this, nativeFrameLayout)

                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    // SaveCodeClickListener is the alias of MultiActionClickListener2; its integer
                    // comes first, followed by activity, bitmap and view.
                    save_btn.setOnClickListener(SaveCodeClickListener(1, this, qr, inflatedView))
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    // ShareCodeClickListener is the alias of HistoryActionClickListener and takes
                    // bitmap, activity, then the integer 2.
                    share_btn.setOnClickListener(ShareCodeClickListener(qr, this, 2))
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    // The same class handles the back button with 0; here it gets 1, so any change
                    // to how it reads the integer affects both buttons.
                    delete.setOnClickListener(
                        HistoryNavigationListener(
                            this,
                            1
                        )
                    )

                }
            }

            // The SMS branch fills two text views: primary into the number view and secondary into
            // the message view.
            if (AppGlobals.currentPayload!!.type=="SMS")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.sms_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )

                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_number = inflatedView.findViewById<TextView>(R.id.number_in_gen_history)
                    scanned_number.text =AppGlobals.currentPayload!!.primary
                    val scanned_sms = inflatedView.findViewById<TextView>(R.id.sms_in_gen_history)
                    scanned_sms.text =AppGlobals.currentPayload!!.secondary
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")

                    qr?.let {

                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)

                    }
                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_sms_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    // ScanResultClickListener takes activity, bitmap, view and 2.
                    save_btn.setOnClickListener(
                        ScanResultClickListener(
                            this,
                            qr,
                            inflatedView,
                            2
                        )
                    )
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    share_btn.setOnClickListener(SaveClickListener(qr, 0, this))
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    // SettingsClickListener comes from app.listeners and receives this activity
                    // and 3.
                    delete.setOnClickListener(
                        SettingsClickListener(
                            this,
                            3
                        )
                    )

                }
            }
            // The Calendar branch is the only one that reads the payload's fourth field; the four
            // text views are title, start date, end date and description.
            if (AppGlobals.currentPayload!!.type=="Calendar")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.calendar_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_title = inflatedView.findViewById<TextView>(R.id.cal_title_in_gen_history)
                    scanned_title.text =AppGlobals.currentPayload!!.primary

                    val scanned_startdate = inflatedView.findViewById<TextView>(R.id.cal_sdate_in_gen_history)
                    scanned_startdate.text = AppGlobals.currentPayload!!.secondary

                    val scanned_enddate = inflatedView.findViewById<TextView>(R.id.cal_edate_in_gen_history)
                    scanned_enddate.text = AppGlobals.currentPayload!!.tertiary

                    val scanned_desc = inflatedView.findViewById<TextView>(R.id.cal_desc_in_gen_history)
                    scanned_desc.text = AppGlobals.currentPayload!!.fourth

                    // Here the ad is requested before the QR bitmap is generated, as in the Wifi
                    // branch.
                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_cal_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")

                    qr?.let {

                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)

                    }
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    // SaveGeneratedClickListener is the alias of GeneratorMultiClickListener; the
                    // integer comes first, followed by activity, bitmap and view.
                    save_btn.setOnClickListener(SaveGeneratedClickListener(1, this, qr, inflatedView))
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    // ShareGeneratedClickListener comes from the handlers package and takes
                    // integer, activity, bitmap.
                    share_btn.setOnClickListener(ShareGeneratedClickListener(1, this, qr))
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    // DialogClickListener receives this activity and 4.
                    delete.setOnClickListener(
                        DialogClickListener(
                            this,
                            4
                        )
                    )

                }
            }
            // The Spotify branch fills two text views: primary into the artist view and secondary
            // into the song view.
            if (AppGlobals.currentPayload!!.type=="Spotify")
            {
                val inflatedView = LayoutInflater.from(this).inflate(R.layout.spotify_generated_history_item,
                    findCachedViewById(R.id.frame) as FrameLayout
                )
                if (AppGlobals.currentPayload !=null)
                {
                    val scanned_artist = inflatedView.findViewById<TextView>(R.id.artist_in_gen_history)
                    scanned_artist.text =AppGlobals.currentPayload!!.primary
                    val scanned_song = inflatedView.findViewById<TextView>(R.id.song_in_gen_history)
                    scanned_song.text = AppGlobals.currentPayload!!.secondary
                    val qr:Bitmap? = generatorViewmodel.generateBitmap(AppGlobals.currentPayload!!.content,"QR Code")

                    qr?.let {

                        val scanned_qr_img = inflatedView.findViewById<ImageView>(R.id.qr_in_gen_history)
                        scanned_qr_img.setImageBitmap(qr)

                    }
                    val nativeFrameLayout = inflatedView.findViewById<FrameLayout>(R.id.native_frame_spoti_hist)
                    showNativeAd(this, nativeFrameLayout)
                    val save_btn=inflatedView.findViewById<LinearLayout>(R.id.save_qr)
                    save_btn.setOnClickListener(
                        SaveBitmapClickListener(
                            this,
                            qr,
                            inflatedView,
                            0
                        )
                    )
                    val share_btn=inflatedView.findViewById<LinearLayout>(R.id.share_qr)
                    share_btn.setOnClickListener(ShareBitmapClickListener(qr, 0, this))
                    val delete=inflatedView.findViewById<LinearLayout>(R.id.delete_gen_history_item)
                    // This is the same class as the Twitter delete button, but it receives 0
                    // instead of 1.
                    delete.setOnClickListener(
                        OpenHistoryAdFreeListener(this,0)
                    )
                }
            }
        }

        // Runs whether or not a type branch matched. The cast throws if the layout has no view
        // with this id.
        val back_btn=findCachedViewById(R.id.back_from_show_history_item) as ImageButton
        // The back button shares HistoryNavigationListener with the Email delete button, but
        // passes 0.
        back_btn.setOnClickListener(HistoryNavigationListener(this, 0))


    }

    /**
     * Runs on every resume, including the first one right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        // The callback is empty, so nothing on this screen reacts when the resume ad finishes.
        AdsManager2.loadResumeAd(this) { }
    }

    // Looks a view up once and keeps it by id for later calls.
    fun findCachedViewById(id: Int): View? {
        // A found view is stored and returned on later calls without searching the hierarchy
        // again. A null result is stored too, but getOrPut sees the null as absent, so the next
        // call with that id runs findViewById again.
        return cachedViews.getOrPut(id) {
            findViewById(id)
        }
    }
}
