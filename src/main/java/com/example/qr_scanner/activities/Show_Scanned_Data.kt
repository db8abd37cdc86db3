/*
 * Shows the result of the last scan. onCreate reads the shared AppGlobals.scannedBarcode and
 * compares its type with string resources. For the matching type it inflates one form into
 * R.id.frame, fills the rows, hides the rows whose source field is null, places a native ad and
 * hands each button to a listener built from this activity and the barcode. Plain barcodes are
 * also drawn as a bitmap by BarcodeViewModel and written to history through HistoryStore and
 * BarcodeDatabaseHelper. onActivityResult opens an edit screen for a picked contact, and
 * onBackPressed returns to Scan_Code.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.example.qr_scanner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdsManager
import app.ads2.AdsManager2
import app.barcode2.BarcodeViewModel
import app.barcode2.HistoryStore
import app.listeners.SettingsClickListener
import app.listeners.ShareCopyClickListener
import app.listeners2.ActionClickListener
import app.listeners2.BarcodeActionListener
import app.listeners2.BarcodeActionListener2
import app.listeners2.BarcodeShareListener
import app.listeners2.ContactSaveClickListener
import app.listeners2.ContactShareClickListener
import app.listeners2.CopyClickListener
import app.listeners2.EmailSaveClickListener
import app.listeners2.EmptyClickListener
import app.listeners2.GenericClickListener
import app.listeners2.InstaSaveClickListener
import app.listeners2.ItemClickListener
import app.listeners2.OpenClickListener
import app.listeners2.ScanAgainOrAdClickListener
import app.listeners2.ScanResultClickListener
import app.listeners2.ScannedDataActionListener
import app.listeners2.ScannedDataClickListener
import app.listeners2.ScannedResultSaveListener
import app.listeners2.SearchSaveClickListener
import app.listeners2.ShareClickListener
import app.listeners2.ShareOrSearchListener
import app.listeners2.ShareSaveClickListener
import app.listeners2.UrlClickListener
import com.applovin.impl.adview.activity.callbacks.GenerateOrSaveClickListener
import com.example.qr_scanner.AppGlobals
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import prefs.PrefsHolder
import database.BarcodeDatabaseHelper
import models.BarcodeItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Renders whatever was last scanned, held in AppGlobals.scannedBarcode, as one type-specific form
 * inflated into R.id.frame. It routes every action button to a listener, and leaving returns to
 * Scan_Code.
 */
class Show_Scanned_Data : base.ActivityHolder() {
    /**
     * Assigned in onCreate from ViewModelProvider. Reading it, directly or through
     * historyViewModel, before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var historyViewmodel: HistoryStore

    var format: String = ""
        set(value) {
            field = value
            scannedCodeType = value
            barcodeType = value
            barcodeFormat = value
        }
    @JvmField var scannedCodeType = ""
    @JvmField var barcodeType = ""
    @JvmField var barcodeFormat = ""
    @JvmField
    var lastValue: String = ""
    /**
     * Null until onCreate obtains it from ViewModelProvider. The barcode branch dereferences it
     * with !!, so that branch must stay after the assignment.
     */
    var barcodeGenerator: BarcodeViewModel? = null
    /**
     * Created anew on every onCreate, including after recreation. It is passed into
     * HistoryStore.saveBarcode rather than being kept by the view model.
     */
    lateinit var databaseHelper: BarcodeDatabaseHelper
    /**
     * A read-only alias of historyViewmodel. It shares that field's lateinit rule, so reading it
     * before onCreate throws.
     */
    val historyViewModel: HistoryStore get() = historyViewmodel

    companion object {
        /**
         * Exposed to Java as a static field with the value 0.
         */
        @JvmField val defaultFlags = 0

        /**
         * Every form branch in onCreate calls this once, with the ad frame found inside its own
         * freshly inflated form. The frame exists only after that inflate, so the call has to come
         * after it. The screen tag "Show_Scanned_Data" is passed to AdsManager2 unchanged.
         */
        fun loadNativeAd(activity: Activity, adMobNativeFrame: FrameLayout) {
            AdsManager2.showNativeAd(activity, adMobNativeFrame, "Show_Scanned_Data")
        }
    }


    /**
     * Silences lint about the getColumnIndex call on the phone cursor, which can return -1 when a
     * column is missing, unlike getColumnIndexOrThrow.
     */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (intent != null) {
                // The picked item's content URI. The !! in the next line throws if the result
                // carries no data, or if the resolver returns no cursor.
                val contactUri = intent.data
                val cursor = contentResolver.query(contactUri!!, null, null, null, null)!!
                // Positions the cursor on the first row before any column is read.
                cursor.moveToFirst()
                // getColumnIndexOrThrow throws IllegalArgumentException if the returned row has no
                // HAS_PHONE_NUMBER column. The flag is read as text and compared with "1" below.
                val hasPhone =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))
                // The contact's _ID. It is used twice: as the filter of the phone query and as the
                // id appended to Contacts.CONTENT_URI.
                val idIndex = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                val contactId = cursor.getString(idIndex)
                // Only the text "1" takes the edit path. Any other value, including null, shows
                // the "no phone number" toast.
                if (hasPhone == "1") {
                    // The selection is built by concatenating CONTACT_ID = <id> with no selection
                    // arguments. For contactId "42" the filter reads "contact_id = 42".
                    val phones = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                        null,
                        null
                    )
                    // The !! throws if the resolver returned no cursor. Otherwise each phone row
                    // of the contact is visited once until moveToNext returns false.
                    while (phones!!.moveToNext()) {
                        val phoneNumber =
                            phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    }
                    // Closed before the edit screen is started, so the cursor is released
                    // whichever branch follows.
                    phones.close()
                    // The contact is edited only when its _ID was read.
                    if (contactId != null) {
                        val editIntent = Intent(Intent.ACTION_EDIT)
                        // Throws if scannedBarcode has been cleared since the form was shown.
                        editIntent.putExtra("email", AppGlobals.scannedBarcode!!.email.to)
                        editIntent.putExtra(
                            "email_type",
                            ContactsContract.CommonDataKinds.Email.TYPE_OTHER
                        )
                        // Builds the target contact URI by appending the numeric id. For example,
                        // "42" gives Contacts.CONTENT_URI followed by the segment 42. toLong
                        // throws NumberFormatException if the id text is not a number.
                        editIntent.data =
                            ContentUris.withAppendedId(
                                ContactsContract.Contacts.CONTENT_URI,
                                contactId.toLong()
                            )
                        startActivity(editIntent)
                    } else {
                        Toast.makeText(applicationContext, "contact not in list", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this, "This contact has no phone number", Toast.LENGTH_LONG)
                        .show()
                }
                // Closes the first cursor after both the edit branch and the toast branch. It is
                // skipped only when the intent was null, because then no cursor was opened.
                cursor.close()
            }
        }
    }


    /**
     * super is not called: back records the screen change for ads, starts a fresh Scan_Code in
     * place of the one below and closes this screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Reports the screen change to the ad manager before navigating away.
        AdsManager2.onScreenOpened(this)
        startActivity(Intent(this, Scan_Code::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    /**
     * The order of steps matters. setContentView must come before any findViewById. The database
     * helper and view models must exist before the form dispatch, because the barcode branch uses
     * both. The banner and form work runs before the intent-extras check, so a missing extra still
     * lets the form build. The back button is bound last, whichever form was shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show__scanned__data)
        databaseHelper = BarcodeDatabaseHelper(this)
        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes, while databaseHelper above is rebuilt each time.
        historyViewmodel = ViewModelProvider(this).get(HistoryStore::class.java)
        barcodeGenerator = ViewModelProvider(this).get(BarcodeViewModel::class.java)
        // Logs, at error level under the tag TESTING_IDS, the stored value of
        // FB_QRSG_Native_Splash_DB. The fallback given to getString is that same entry read
        // through getAll() as text, or an empty string when absent.
        Log.e(
            "TESTING_IDS",
            PrefsHolder.getStore().getString(
                "FB_QRSG_Native_Splash_DB",
                PrefsHolder.getStore().getAll()?.get("FB_QRSG_Native_Splash_DB")?.toString() ?: ""
            )
        )
        // banner_priority defaults to "f" when unset, so a fresh install takes this block. The
        // value "a" takes the next block, which does the same work. Any other stored value, such
        // as "x", runs neither block and leaves the banner frame at its layout visibility.
        if (PrefsHolder.getStore().getString(
                "banner_priority",
                "f"
            ) == "f"
        ) {
            // With bannerMode "on", the frame is made visible before AdsManager fills it. Any
            // other mode sets it to GONE, so it takes no space.
            if (AdsManager2.adConfig.bannerMode == "on") {
                findViewById<FrameLayout>(R.id.banner_in_scan_res).visibility = View.VISIBLE
                AdsManager.showBanner(
                    this,
                    findViewById<FrameLayout>(R.id.banner_in_scan_res)
                )
            } else {
                findViewById<FrameLayout>(R.id.banner_in_scan_res).visibility = View.GONE
            }
        }
        // Mutually exclusive with the "f" block above, because one stored string cannot equal
        // both, so the banner is requested at most once.
        if (PrefsHolder.getStore().getString(
                "banner_priority",
                "f"
            ) == "a"
        ) {
            if (AdsManager2.adConfig.bannerMode == "on") {
                findViewById<FrameLayout>(R.id.banner_in_scan_res).visibility = View.VISIBLE
                AdsManager.showBanner(
                    this,
                    findViewById<FrameLayout>(R.id.banner_in_scan_res)
                )
            } else {
                findViewById<FrameLayout>(R.id.banner_in_scan_res).visibility = View.GONE
            }
        }

        // Each branch below compares the stored type with resources.getString for one resource.
        // The type must equal the text of a resource exactly, as resolved for the current
        // configuration, or no form is inflated. The branches are separate if statements, not
        // else-if, so every comparison is evaluated. If two resources had the same text, two forms
        // would be inflated into the same frame.
        if (AppGlobals.scannedBarcode != null) {

            // Contact cards: each field is shown or its row is hidden.
            if (AppGlobals.scannedBarcode?.type == resources.getString(
                    R.string.contact_info
                )
            ) {
                val contact_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                // inflate with a non-null root and no third argument attaches the form to the
                // frame and returns the frame itself. Each lookup on contact_form below therefore
                // searches the whole frame. The same holds for every form variable in the later
                // branches.
                val contact_form = LayoutInflater.from(this@Show_Scanned_Data).inflate(
                    R.layout.scanned_contact_form,
                    contact_frame,
                )

                //************************************For c_name******************************************************//

                if (barcodeObject.contact.name != null) {
                    contact_form.findViewById<TextView>(R.id.c_name)
                        .setText(barcodeObject.contact.name)
                } else {
                    contact_form.findViewById<LinearLayout>(R.id.c_name_layout).visibility = View.GONE
                }

                //************************************For c_num******************************************************//

                if (barcodeObject.contact.numbers != null) {
                    // With two or more numbers, only the first two are shown, joined by " | ". For
                    // example, ["111", "222", "333"] shows "111 | 222". Exactly one number is
                    // shown alone. An empty, non-null list matches neither case, so c_num keeps
                    // the text from its layout.
                    if (barcodeObject.contact.numbers!!.size > 1) {
                        contact_form.findViewById<TextView>(R.id.c_num)
                            .setText(barcodeObject.contact.numbers!!.get(0) + " | " + barcodeObject.contact.numbers!!.get(
                                1
                            ))
                    } else {
                        if (barcodeObject.contact.numbers!!.size == 1) {
                            contact_form.findViewById<TextView>(R.id.c_num)
                                .setText(barcodeObject.contact.numbers!!.get(0))
                        }
                    }
                } else {
                    // Unlike the other contact fields, a null number list keeps its row and shows
                    // a fixed message instead of hiding it.
                    contact_form.findViewById<TextView>(R.id.c_num)
                        .setText("No Number available")
                }
                // The native ad goes into a frame inside the contact form, so the ad call must
                // follow the inflate above.
                val scanContactFrame =
                    contact_form.findViewById<FrameLayout>(R.id.native_frame_scan_contact)
                loadNativeAd(this, scanContactFrame)

                //************************************for c_email******************************************************//
                if (barcodeObject.contact.email != null) {
                    contact_form.findViewById<TextView>(R.id.c_email)
                        .setText(barcodeObject.contact.email)
                } else {
                    contact_form.findViewById<LinearLayout>(R.id.c_email_layout).visibility =
                        View.GONE
                }

                //************************************for c_organization******************************************************//

                if (barcodeObject.contact.organization != null) {
                    contact_form.findViewById<TextView>(R.id.c_org)
                        .setText(barcodeObject.contact.organization)
                } else {
                    contact_form.findViewById<LinearLayout>(R.id.c_org_layout).visibility =
                        View.GONE
                }

                //************************************for c_address******************************************************//

                if (barcodeObject.contact.address != null) {
                    contact_form.findViewById<TextView>(R.id.c_address)
                        .setText(barcodeObject.contact.address)
                } else {
                    contact_form.findViewById<LinearLayout>(R.id.c_add_layout).visibility =
                        View.GONE
                }
                // The trailing integer is passed unchanged to the listener's constructor. The same
                // ScannedDataClickListener class is constructed with 3 for the text form's copy
                // button, so the value is what separates these uses.
                contact_form.findViewById<ImageButton>(R.id.add_c).setOnClickListener(
                    ScannedDataClickListener(
                        this@Show_Scanned_Data,
                        barcodeObject, 0
                    )
                )
                contact_form.findViewById<ImageButton>(R.id.mail_c).setOnClickListener(
                    ScannedDataActionListener(
                        this@Show_Scanned_Data,
                        barcodeObject, 0
                    )
                )

                // ContactShareClickListener is also used by the Twitter and Facebook forms, with
                // other argument orders and values.
                contact_form.findViewById<ImageButton>(R.id.share_c)
                    .setOnClickListener(
                        ContactShareClickListener(
                            barcodeObject,
                            this@Show_Scanned_Data, 0
                        )
                    )



                // The save listener also receives contact_form, which is the frame holding the
                // inflated form.
                contact_form.findViewById<ImageButton>(R.id.save_contact_scanned_history)
                    .setOnClickListener(
                        ContactSaveClickListener(
                            this@Show_Scanned_Data,
                            barcodeObject,
                            contact_form,
                            0
                        )
                    )
            }


            // Uses !! although the outer check already ensured scannedBarcode was non-null. It would
            // throw only if scannedBarcode were cleared while onCreate runs.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(
                    R.string.calendar_event
                )
            ) {
                // Calendar events: title, description, start, end and venue rows, each hidden when
                // its source field is null.
                val calendar_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                val calendar_form = LayoutInflater.from(this@Show_Scanned_Data).inflate(
                    R.layout.scanned_calender_form,
                    calendar_frame,
                )

                //************************************for  title******************************************************//

                if (barcodeObject.calendar.title != null) {
                    calendar_form.findViewById<TextView>(R.id.cal_title)
                        .setText(barcodeObject.calendar.title)
                } else {
                    calendar_form.findViewById<LinearLayout>(R.id.title_layout).visibility =
                        View.GONE
                }

                //************************************for desc******************************************************//

                if (barcodeObject.calendar.description != null) {
                    calendar_form.findViewById<TextView>(R.id.cal_desc)
                        .setText(barcodeObject.calendar.description)
                } else {
                    calendar_form.findViewById<LinearLayout>(R.id.desc_layout).visibility =
                        View.GONE
                }
                val scanCalFrame =
                    calendar_form.findViewById<FrameLayout>(R.id.native_frame_scan_cal)
                loadNativeAd(this, scanCalFrame)

                //************************************for s_date******************************************************//

                if (barcodeObject.calendar.startDate != null) {
                    // The dates are shown through toString(), so their text is whatever the date
                    // type's toString produces, with no formatting applied here.
                    calendar_form.findViewById<TextView>(R.id.cal_sdate)
                        .setText(barcodeObject.calendar.startDate.toString())
                } else {
                    calendar_form.findViewById<LinearLayout>(R.id.s_date_layout).visibility =
                        View.GONE
                }

                //************************************for e_date******************************************************//

                if (barcodeObject.calendar.endDate != null) {
                    calendar_form.findViewById<TextView>(R.id.cal_edate)
                        .setText(barcodeObject.calendar.endDate.toString())
                } else {
                    calendar_form.findViewById<LinearLayout>(R.id.e_date_layout).visibility =
                        View.GONE
                }

                //************************************for venue******************************************************//

                if (barcodeObject.calendar.venue != null) {
                    calendar_form.findViewById<TextView>(R.id.cal_venue)
                        .setText(barcodeObject.calendar.venue)
                } else {
                    calendar_form.findViewById<LinearLayout>(R.id.venue_layout).visibility =
                        View.GONE
                }
                // ItemClickListener is constructed with 3 here, with 2 in the phone form, with 1
                // in the WhatsApp form and with 0 in the generic link form.
                calendar_form.findViewById<ImageButton>(R.id.add_cal).setOnClickListener(
                    ItemClickListener(
                        this@Show_Scanned_Data,
                        barcodeObject,
                        3
                    )
                )
                // BarcodeShareListener takes the barcode first and the activity second here. The
                // phone branch uses a two-argument form with the activity first.
                calendar_form.findViewById<ImageButton>(R.id.share_cal).setOnClickListener(
                    BarcodeShareListener(
                        barcodeObject,
                        this@Show_Scanned_Data,
                        4
                    )
                )
                // ScannedResultSaveListener gets 3 here. The phone, WhatsApp and generic link
                // forms pass 2, 1 and 0.
                calendar_form.findViewById<ImageButton>(R.id.save_cal_scanned_history)
                    .setOnClickListener(
                        ScannedResultSaveListener(
                            this@Show_Scanned_Data,
                            barcodeObject,
                            calendar_form,
                            3
                        )
                    )
            }


            // A phone number scan. It is shown in the layout whose variables use the wa_ prefix,
            // though this branch matches R.string.phone_number.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(
                    R.string.phone_number
                )
            ) {
                val whatsapp_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                val wa_form = LayoutInflater.from(this@Show_Scanned_Data).inflate(
                    R.layout.scanned_wa_contact_form,
                    whatsapp_frame,
                )
                // The number is set without a null check. A null reaching TextView.setText is
                // shown as empty text.
                wa_form.findViewById<TextView>(R.id.phone_no)
                    .setText(barcodeObject.phone.number)
                // Same class as the calendar add button, built here with 2.
                wa_form.findViewById<ImageButton>(R.id.add_number)
                    .setOnClickListener(ItemClickListener(this@Show_Scanned_Data, barcodeObject, 2))
                // The two-argument BarcodeShareListener constructor, with the activity first. The
                // other uses pass the barcode first plus an integer.
                wa_form.findViewById<ImageButton>(R.id.sms_normal)
                    .setOnClickListener(BarcodeShareListener(this@Show_Scanned_Data, barcodeObject))
                val scanPhoneFrame =
                    wa_form.findViewById<FrameLayout>(R.id.native_frame_scan_phone)
                loadNativeAd(this, scanPhoneFrame)
                wa_form.findViewById<ImageButton>(R.id.save_number_scanned_history)
                    .setOnClickListener(
                        ScannedResultSaveListener(
                            this@Show_Scanned_Data,
                            barcodeObject,
                            wa_form,
                            2
                        )
                    )
            }

            // Plain text: one value, plus copy, share and save buttons.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(
                    R.string.text
                )
            ) {
                val text_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                val text_form = LayoutInflater.from(this@Show_Scanned_Data).inflate(
                    R.layout.scanned_text_form,
                    text_frame,
                )
                // The value is set without a null check. A null reaching TextView.setText is shown
                // as empty text.
                text_form.findViewById<TextView>(R.id.text).setText(barcodeObject.text.value)

                // The same ScannedDataClickListener class as the contact add button, here with 3.
                text_form.findViewById<ImageButton>(R.id.copy_text).setOnClickListener(
                    ScannedDataClickListener(
                        this@Show_Scanned_Data,
                        barcodeObject, 3
                    )
                )
                val scanTextFrame =
                    text_form.findViewById<FrameLayout>(R.id.native_frame_scan_text)
                loadNativeAd(this, scanTextFrame)

                // ScannedDataActionListener here takes the barcode and activity with no integer.
                // The contact and Twitter forms use the activity-first, three-argument
                // constructor.
                text_form.findViewById<ImageButton>(R.id.share_text).setOnClickListener(
                    ScannedDataActionListener(
                        barcodeObject, this@Show_Scanned_Data
                    )
                )
                // ActionClickListener takes its integer first, before the activity.
                text_form.findViewById<ImageButton>(R.id.save_text_scanned_history)
                    .setOnClickListener(
                        ActionClickListener(
                            1,
                            this@Show_Scanned_Data,
                            barcodeObject,
                            text_form
                        )
                    )
            }
            // Spotify scans show the value, with save, share and browse buttons.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(R.string.spotify)) {
                val spotify_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                val spotify_form =
                    LayoutInflater.from(this@Show_Scanned_Data).inflate(
                        R.layout.scanned_spotify_form,
                        spotify_frame,
                    )
                // A null value shows the text "No data" instead of hiding the row.
                if (barcodeObject.spotify.value != null) {
                    spotify_form.findViewById<TextView>(R.id.spotify_text)
                        .setText(barcodeObject.spotify!!.value)
                } else {
                    spotify_form.findViewById<TextView>(R.id.spotify_text).setText("No data")
                }
                val scanSpotiFrame =
                    spotify_form.findViewById<FrameLayout>(R.id.native_frame_scan_spoti)
                loadNativeAd(this, scanSpotiFrame)

                spotify_form.findViewById<ImageButton>(R.id.save_spotify_history)
                    .setOnClickListener(
                        ScanResultClickListener(
                            this@Show_Scanned_Data,
                            barcodeObject,
                            spotify_form, 1
                        )
                    )
                spotify_form.findViewById<ImageButton>(R.id.share_spotify)
                    .setOnClickListener(
                        BarcodeActionListener(barcodeObject, this@Show_Scanned_Data, 1)
                    )
                // UrlClickListener with two arguments, barcode first. The YouTube and Play forms
                // use the activity-first, three-argument form.
                spotify_form.findViewById<ImageButton>(R.id.browse_spotify)
                    .setOnClickListener(UrlClickListener(barcodeObject, this@Show_Scanned_Data))
            }
            // Email scans: recipient, subject and body rows, each hidden when its source field is
            // null.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(R.string.email)) {
                val email_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                val email_form = LayoutInflater.from(this@Show_Scanned_Data).inflate(
                    R.layout.scanned_email_form,
                    email_frame,
                )

                //*************************************To**********************************************




                if (barcodeObject.email.to != null) {
                    email_form.findViewById<TextView>(R.id.email)
                        .setText(barcodeObject.email.to)
                } else {
                    email_form.findViewById<LinearLayout>(R.id.to_layout).visibility = View.GONE
                }

                //*************************************Subject**********************************************



                if (barcodeObject.email.subject != null) {
                    email_form.findViewById<TextView>(R.id.subject)
                        .setText(barcodeObject.email.subject)
                } else {
                    email_form.findViewById<LinearLayout>(R.id.sub_layout).visibility = View.GONE
                }

                //*****************************************Content ****************************************************//



                if (barcodeObject.email.content != null) {
                    email_form.findViewById<TextView>(R.id.content)
                        .setText(barcodeObject.email.content)
                } else {
                    email_form.findViewById<LinearLayout>(R.id.content_layout).visibility = View.GONE
                }
                val scanEmailFrame =
                    email_form.findViewById<FrameLayout>(R.id.native_frame_scan_email)
                loadNativeAd(this, scanEmailFrame)

                // ShareClickListener takes the activity first here. The YouTube and Play forms
                // pass the barcode first.
                email_form.findViewById<ImageButton>(R.id.send_mail)
                    .setOnClickListener(ShareClickListener(this@Show_Scanned_Data, barcodeObject, 1))
                // The add button gets the same ScanAgainOrAdClickListener class as the screen's
                // back button, here with 1 and no barcode.
                email_form.findViewById<ImageButton>(R.id.add_mail)
                    .setOnClickListener(ScanAgainOrAdClickListener(this@Show_Scanned_Data, 1))
                email_form.findViewById<ImageButton>(R.id.share_mail)
                    .setOnClickListener(
                        BarcodeActionListener2(barcodeObject, this@Show_Scanned_Data, 2)
                    )
                // EmailSaveClickListener receives the integer first, then the activity, the
                // barcode and the form.
                email_form.findViewById<ImageButton>(R.id.save_email_scanned_history)
                    .setOnClickListener(
                        EmailSaveClickListener(2, this@Show_Scanned_Data, barcodeObject, email_form)
                    )
            }
            // Links pick a form by substring tests on the lowercased URL, in a fixed order:
            // "twitter.com", "facebook.com", "instagram", "youtube", "play.google.com", then the
            // generic form. The first match wins. A URL whose text contains both "instagram" and
            // "youtube" gets the Instagram form. Each url!!.url!! throws if the link or its text
            // is null.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(R.string.web_link)) {
                val web_link_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                // toLowerCase() with no argument uses the default locale, and each test lowercases
                // the URL again.
                if (barcodeObject.url!!.url!!.toLowerCase().contains("twitter.com")) {
                    val twitter_link_form =
                        LayoutInflater.from(this@Show_Scanned_Data).inflate(
                            R.layout.scanned_twitter_link_form,
                            web_link_frame,
                        )
                    twitter_link_form.findViewById<TextView>(R.id.twitter_url)
                        .setText(barcodeObject.url!!.url)
                    // Twitter form: browse, copy, share, save and open buttons, each bound to its
                    // own listener.
                    twitter_link_form.findViewById<ImageButton>(R.id.browse).setOnClickListener(
                        ScannedDataClickListener(
                            barcodeObject,
                            this@Show_Scanned_Data, 1
                        )
                    )
                    val scanTwitterFrame =
                        twitter_link_form.findViewById<FrameLayout>(R.id.native_frame_scan_twitter)
                    loadNativeAd(this, scanTwitterFrame)

                    // The copy button uses the activity-first, three-argument
                    // ScannedDataActionListener with 1.
                    twitter_link_form.findViewById<ImageButton>(R.id.copy_url).setOnClickListener(
                        ScannedDataActionListener(
                            this@Show_Scanned_Data,
                            barcodeObject,
                            1
                        )
                    )
                    twitter_link_form.findViewById<ImageButton>(R.id.share_url)
                        .setOnClickListener(
                            ContactShareClickListener(
                                barcodeObject,
                                this@Show_Scanned_Data,
                                1
                            )
                        )
                    // The same ContactSaveClickListener class as the contact form's save button,
                    // here with 1 and the Twitter form.
                    twitter_link_form.findViewById<ImageButton>(R.id.save_twitter_scanned_history)
                        .setOnClickListener(
                            ContactSaveClickListener(
                                this@Show_Scanned_Data,
                                barcodeObject,
                                twitter_link_form,
                                1
                            )
                        )
                    // The open button gets an EmptyClickListener, constructed with no arguments
                    // and given no barcode.
                    twitter_link_form.findViewById<ImageButton>(R.id.open_twitter)
                        .setOnClickListener(
                            EmptyClickListener()
                        )

                } else if (barcodeObject.url!!.url!!.toLowerCase().contains("facebook.com")) {
                    val fb_link_form =
                        LayoutInflater.from(this@Show_Scanned_Data).inflate(
                            R.layout.scanned_facebook_link_form,
                            web_link_frame,
                        )
                    fb_link_form.findViewById<TextView>(R.id.fb_url).setText(barcodeObject.url!!.url)
                    // On the Facebook form, browse is bound to BarcodeShareListener with 2, and
                    // share to ScannedDataClickListener. The button names do not follow the
                    // classes' names here.
                    fb_link_form.findViewById<ImageButton>(R.id.browse).setOnClickListener(
                        BarcodeShareListener(
                            barcodeObject,
                            this@Show_Scanned_Data,
                            2
                        )
                    )
                    val scanFbFrame =
                        fb_link_form.findViewById<FrameLayout>(R.id.native_frame_scan_fb)
                    loadNativeAd(this, scanFbFrame)

                    fb_link_form.findViewById<ImageButton>(R.id.copy_url).setOnClickListener(
                        CopyClickListener(
                            this@Show_Scanned_Data,
                            barcodeObject
                        )
                    )
                    fb_link_form.findViewById<ImageButton>(R.id.share_url).setOnClickListener(
                        ScannedDataClickListener(
                            barcodeObject,
                            this@Show_Scanned_Data,
                            2
                        )
                    )
                    // GenerateOrSaveClickListener takes the integer first, like
                    // ActionClickListener and EmailSaveClickListener.
                    fb_link_form.findViewById<ImageButton>(R.id.save_fb_scanned_history)
                        .setOnClickListener(
                            GenerateOrSaveClickListener(
                                2,
                                this@Show_Scanned_Data,
                                barcodeObject,
                                fb_link_form
                            )
                        )
                    // The open button uses the two-argument ContactShareClickListener, with the
                    // activity first.
                    fb_link_form.findViewById<ImageButton>(R.id.open_fb).setOnClickListener(
                        ContactShareClickListener(
                            this@Show_Scanned_Data,
                            barcodeObject
                        )
                    )

                } else if (barcodeObject.url!!.url!!.toLowerCase().contains("instagram")) {
                    val insta_link_form =
                        LayoutInflater.from(this@Show_Scanned_Data).inflate(
                            R.layout.scanned_insta_link_form,
                            web_link_frame,
                        )
                    insta_link_form.findViewById<TextView>(R.id.insta_url)
                        .setText(barcodeObject.url!!.url)
                    // The two-argument OpenClickListener with the barcode first. The barcode
                    // form's copy row uses the activity-first order.
                    insta_link_form.findViewById<ImageButton>(R.id.browse)
                        .setOnClickListener(
                            OpenClickListener(
                                barcodeObject,
                                this@Show_Scanned_Data
                            )
                        )
                    val scanInstaFrame =
                        insta_link_form.findViewById<FrameLayout>(R.id.native_frame_scan_insta)
                    loadNativeAd(this, scanInstaFrame)

                    // GenericClickListener with 1. The SMS send button uses the same class with 0.
                    insta_link_form.findViewById<ImageButton>(R.id.copy_url)
                        .setOnClickListener(
                            GenericClickListener(
                                this@Show_Scanned_Data,
                                barcodeObject, 1
                            )
                        )
                    // ShareOrSearchListener with 0. The barcode form's browse row passes 1.
                    insta_link_form.findViewById<ImageButton>(R.id.share_url)
                        .setOnClickListener(
                            ShareOrSearchListener(
                                barcodeObject, this@Show_Scanned_Data, 0
                            )
                        )
                    // InstaSaveClickListener receives the form view and 1.
                    insta_link_form.findViewById<ImageButton>(R.id.save_insta_scanned_history)
                        .setOnClickListener(
                            InstaSaveClickListener(
                                this@Show_Scanned_Data,
                                barcodeObject,
                                insta_link_form, 1
                            )
                        )
                    // The open button gets a SettingsClickListener with 4 and no barcode.
                    insta_link_form.findViewById<ImageButton>(R.id.open_insta)
                        .setOnClickListener(
                            SettingsClickListener(
                                this@Show_Scanned_Data,
                                4
                            )
                        )
                } else if (barcodeObject.url!!.url!!.toLowerCase().contains("youtube")) {
                    val youtube_link_form =
                        LayoutInflater.from(this@Show_Scanned_Data).inflate(
                            R.layout.scanned_youtube_link_form,
                            web_link_frame,
                        )
                    youtube_link_form.findViewById<TextView>(R.id.youtube_url)
                        .setText(barcodeObject.url!!.url)
                    // BarcodeActionListener with 0. The Play form uses 2 and the Spotify share
                    // button uses 1.
                    youtube_link_form.findViewById<ImageButton>(R.id.browse)
                        .setOnClickListener(
                            BarcodeActionListener(
                                barcodeObject,
                                this@Show_Scanned_Data,
                                0
                            )
                        )
                    val scanYoutubeFrame =
                        youtube_link_form.findViewById<FrameLayout>(R.id.native_frame_scan_youtube)
                    loadNativeAd(this, scanYoutubeFrame)

                    // Activity-first UrlClickListener with 0. The Play form's copy button passes
                    // 2.
                    youtube_link_form.findViewById<ImageButton>(R.id.copy_url)
                        .setOnClickListener(
                            UrlClickListener(
                                this@Show_Scanned_Data,
                                barcodeObject,
                                0
                            )
                        )
                    youtube_link_form.findViewById<ImageButton>(R.id.share_url)
                        .setOnClickListener(
                            ShareClickListener(
                                barcodeObject,
                                this@Show_Scanned_Data, 0
                            )
                        )
                    // SearchSaveClickListener is shared by the YouTube form, with 0, and the Play
                    // form, with 1.
                    youtube_link_form.findViewById<ImageButton>(R.id.save_youtube_scanned_history)
                        .setOnClickListener(
                            SearchSaveClickListener(
                                this@Show_Scanned_Data,
                                barcodeObject,
                                youtube_link_form, 0
                            )
                        )
                    // BarcodeActionListener2 with the activity first and 1. The Play form passes
                    // 3.
                    youtube_link_form.findViewById<ImageButton>(R.id.open_youtube)
                        .setOnClickListener(
                            BarcodeActionListener2(
                                this@Show_Scanned_Data,
                                barcodeObject, 1
                            )
                        )
                } else if (barcodeObject.url!!.url!!.toLowerCase().contains("play.google.com")) {
                    val play_link_form =
                        LayoutInflater.from(this@Show_Scanned_Data).inflate(
                            R.layout.scanned_play_link_form,
                            web_link_frame,
                        )
                    play_link_form.findViewById<TextView>(R.id.play_url).setText(barcodeObject.url!!.url)
                    // The Play browse button is BarcodeActionListener with 2.
                    play_link_form.findViewById<ImageButton>(R.id.browse).setOnClickListener(
                        BarcodeActionListener(
                            barcodeObject,
                            this@Show_Scanned_Data,
                            2
                        )
                    )
                    val scanPlayFrame =
                        play_link_form.findViewById<FrameLayout>(R.id.native_frame_scan_play)
                    loadNativeAd(this, scanPlayFrame)

                    play_link_form.findViewById<ImageButton>(R.id.copy_url).setOnClickListener(
                        UrlClickListener(
                            this@Show_Scanned_Data,
                            barcodeObject,
                            2
                        )
                    )
                    // ShareClickListener with the barcode first and 3. The YouTube form passes 0.
                    play_link_form.findViewById<ImageButton>(R.id.share_url).setOnClickListener(
                        ShareClickListener(
                            barcodeObject,
                            this@Show_Scanned_Data, 3
                        )
                    )
                    play_link_form.findViewById<ImageButton>(R.id.save_play_scanned_history)
                        .setOnClickListener(
                            SearchSaveClickListener(
                                this@Show_Scanned_Data,
                                barcodeObject,
                                play_link_form, 1
                            )
                        )
                    play_link_form.findViewById<ImageButton>(R.id.open_play).setOnClickListener(
                        BarcodeActionListener2(
                            this@Show_Scanned_Data,
                            barcodeObject, 3
                        )
                    )
                } else {
                    // The fallback for any link that matched none of the substrings above.
                    val link_form = LayoutInflater.from(this@Show_Scanned_Data).inflate(
                        R.layout.scanned_link_form,
                        web_link_frame,
                    )
                    link_form.findViewById<TextView>(R.id.url).setText(barcodeObject.url!!.url)
                    // The generic browse button uses BarcodeActionListener2 with the barcode first
                    // and 0. The email share button uses this order with 2.
                    link_form.findViewById<ImageButton>(R.id.browse)
                        .setOnClickListener(
                            BarcodeActionListener2(
                                barcodeObject,
                                this@Show_Scanned_Data,
                                0
                            )
                        )
                    val scanWebFrame =
                        link_form.findViewById<FrameLayout>(R.id.native_frame_scan_web)
                    loadNativeAd(this, scanWebFrame)

                    // Copy uses ItemClickListener with 0.
                    link_form.findViewById<ImageButton>(R.id.copy_url)
                        .setOnClickListener(
                            ItemClickListener(
                                this@Show_Scanned_Data,
                                barcodeObject,
                                0
                            )
                        )
                    link_form.findViewById<ImageButton>(R.id.share_url)
                        .setOnClickListener(
                            BarcodeShareListener(barcodeObject, this@Show_Scanned_Data, 0)
                        )
                    // ScannedResultSaveListener with 0, the value the other link-free forms do not
                    // use.
                    link_form.findViewById<ImageButton>(R.id.save_history)
                        .setOnClickListener(
                            ScannedResultSaveListener(
                                this@Show_Scanned_Data,
                                barcodeObject,
                                link_form,
                                0
                            )
                        )
                }
            }

            // SMS scans: number and message rows, each hidden when null, plus send and save
            // buttons.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(R.string.sms_message)) {
                val sms_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                val sms_form = LayoutInflater.from(this@Show_Scanned_Data).inflate(
                    R.layout.scanned_sms_form,
                    sms_frame,
                )
                if (barcodeObject.sms.number != null) {
                    sms_form.findViewById<TextView>(R.id.number).setText(barcodeObject.sms.number)
                } else {
                    sms_form.findViewById<LinearLayout>(R.id.number_layout).visibility = View.GONE
                }
                if (barcodeObject.sms.message != null) {
                    sms_form.findViewById<TextView>(R.id.message).setText(barcodeObject.sms.message)
                } else {
                    sms_form.findViewById<LinearLayout>(R.id.msg_layout).visibility = View.GONE
                }
                val scanSmsFrame =
                    sms_form.findViewById<FrameLayout>(R.id.native_frame_scan_sms)
                loadNativeAd(this, scanSmsFrame)

                // Send uses GenericClickListener with 0.
                sms_form.findViewById<ImageButton>(R.id.sms_send)
                    .setOnClickListener(GenericClickListener(this@Show_Scanned_Data, barcodeObject, 0))
                // ScanResultClickListener is shared with the Spotify form, which passes 1. This
                // form passes 0.
                sms_form.findViewById<ImageButton>(R.id.save_sms_scanned_history)
                    .setOnClickListener(
                        ScanResultClickListener(
                            this@Show_Scanned_Data,
                            barcodeObject,
                            sms_form, 0
                        )
                    )
            }

            // Wi-Fi scans: network name, password and encryption rows, each hidden when its source
            // field is null.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(R.string.wifi)) {
                val wifi_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                val wifi_form = LayoutInflater.from(this@Show_Scanned_Data).inflate(
                    R.layout.scanned_wifi_form,
                    wifi_frame,
                )

                //************************************For ssid******************************************************//


                if (barcodeObject.wifi.ssid != null) {
                    wifi_form.findViewById<TextView>(R.id.ssid).setText(barcodeObject.wifi.ssid)
                } else {
                    wifi_form.findViewById<LinearLayout>(R.id.ssid_layout).visibility = View.GONE
                }

                //************************************For password******************************************************//



                if (barcodeObject.wifi.password != null) {
                    wifi_form.findViewById<TextView>(R.id.pass).setText(barcodeObject.wifi.password)
                } else {
                    wifi_form.findViewById<LinearLayout>(R.id.pass_layout).visibility = View.GONE
                }

                //************************************For encryption******************************************************//


                if (barcodeObject.wifi.encryption != null) {
                    wifi_form.findViewById<TextView>(R.id.type).setText(barcodeObject.wifi.encryption)
                } else {
                    wifi_form.findViewById<LinearLayout>(R.id.type_layout).visibility = View.GONE
                }
                val scanWifiFrame =
                    wifi_form.findViewById<FrameLayout>(R.id.native_frame_scan_wifi)
                loadNativeAd(this, scanWifiFrame)


                // The connect button is a ShareClickListener with 2, activity first.
                wifi_form.findViewById<ImageButton>(R.id.connect_wifi)
                    .setOnClickListener(ShareClickListener(this@Show_Scanned_Data, barcodeObject, 2))
                // ShareCopyClickListener takes the barcode, then the integer, then the activity.
                wifi_form.findViewById<ImageButton>(R.id.share_wifi)
                    .setOnClickListener(
                        ShareCopyClickListener(barcodeObject, 2, this@Show_Scanned_Data)
                    )
                // ShareSaveClickListener with 1, after the form view.
                wifi_form.findViewById<ImageButton>(R.id.save_wifi_scanned_history)
                    .setOnClickListener(
                        ShareSaveClickListener(this@Show_Scanned_Data, barcodeObject, wifi_form, 1)
                    )

            }


            // WhatsApp scans. The layout lookups reuse the wa_form name from the phone branch, but
            // each name is local to its own block.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(R.string.whatsapp)) {
                val whatsapp_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                val wa_form = LayoutInflater.from(this@Show_Scanned_Data).inflate(
                    R.layout.scanned_whatsapp_form,
                    whatsapp_frame,
                )

                //************************************For number******************************************************//

                if (barcodeObject.whatsapp.number != null) {
                    wa_form.findViewById<TextView>(R.id.wa_number)
                        .setText(barcodeObject.whatsapp.number)
                } else {
                    // A null number hides only the text view, not a whole row layout as in the
                    // other forms.
                    wa_form.findViewById<TextView>(R.id.wa_number).visibility = View.GONE
                }
                wa_form.findViewById<ImageButton>(R.id.open_whatsapp)
                    .setOnClickListener(ItemClickListener(this@Show_Scanned_Data, barcodeObject, 1))
                val scanWaFrame =
                    wa_form.findViewById<FrameLayout>(R.id.native_frame_scan_wa)
                loadNativeAd(this, scanWaFrame)

                wa_form.findViewById<ImageButton>(R.id.share_whatsapp).setOnClickListener(
                    BarcodeShareListener(barcodeObject, this@Show_Scanned_Data, 1)
                )
                wa_form.findViewById<ImageButton>(R.id.save_wa_scanned_history)
                    .setOnClickListener(
                        ScannedResultSaveListener(
                            this@Show_Scanned_Data,
                            barcodeObject,
                            wa_form,
                            1
                        )
                    )
            }

            // Product barcodes: type and number text, a generated image, a history entry and three
            // action rows.
            if (AppGlobals.scannedBarcode!!.type == resources.getString(R.string.barcode)) {
                val plainText_frame = findViewById<FrameLayout>(R.id.frame)
                val barcodeObject = AppGlobals.scannedBarcode!!
                val plainText_form =
                    LayoutInflater.from(this@Show_Scanned_Data).inflate(
                        R.layout.scanned_barcode_form,
                        plainText_frame,
                    )
                // The type is shown before the underscore removal below, so the screen keeps the
                // raw text, for example "EAN_13".
                plainText_form.findViewById<TextView>(R.id.scanned_type)
                    .setText(barcodeObject.barcode.type)
                plainText_form.findViewById<TextView>(R.id.scanned_code)
                    .setText(barcodeObject.barcode.number)

                // Rewrites the type on the shared AppGlobals.scannedBarcode object, so later
                // readers, including the listeners built below, see "EAN13" for "EAN_13". The ?.
                // is applied to a value already dereferenced on the line above.
                barcodeObject.barcode?.type = barcodeObject.barcode.type.replace("_", "")
                // The image is generated from the number and the stripped type. When
                // generateBitmap returns null, the image view keeps whatever its layout shows.
                val bitmap = barcodeGenerator!!.generateBitmap(barcodeObject.barcode.number, barcodeObject.barcode.type)
                if (bitmap != null) {
                        plainText_form.findViewById<ImageView>(R.id.scanned_barcode_img)
                            .setImageBitmap(bitmap)
                }
                val scanBcFrame =
                    plainText_form.findViewById<FrameLayout>(R.id.native_frame_scan_bc)
                loadNativeAd(this, scanBcFrame)
                // The history entry records the stripped type, together with the fixed category
                // "Product" and origin "sca".
                val code = barcodeObject.barcode.number
                val codeType = barcodeObject.barcode.type
                val category = "Product"
                val origin = "sca"
                // hh is a 12-hour field and the pattern has no AM/PM marker, so 14:05:09 and
                // 02:05:09 are stored alike as "02:05:09". Month names follow the default locale.
                val date =
                    SimpleDateFormat("dd-MMM-yyyy hh:mm:ss", Locale.getDefault()).format(
                        Calendar.getInstance().time
                    )

                val barcodeItem = BarcodeItem(code, codeType, category, origin, date)
                // A barcode scan is written to history as soon as the screen is first built, not
                // again when it is recreated, for example after a configuration change.
                if (savedInstanceState == null) historyViewmodel.saveBarcode(databaseHelper, barcodeItem, this)

                // OpenClickListener with the activity first. The Instagram browse button uses the
                // barcode-first order.
                plainText_form.findViewById<LinearLayout>(R.id.scanned_copy_layout)
                    .setOnClickListener(OpenClickListener(this@Show_Scanned_Data, barcodeObject))
                // The two-argument GenericClickListener with the barcode first. The SMS and
                // Instagram forms use the activity-first, three-argument form.
                plainText_form.findViewById<LinearLayout>(R.id.scanned_share_layout)
                    .setOnClickListener(GenericClickListener(barcodeObject, this@Show_Scanned_Data))

                // ShareOrSearchListener with 1. The Instagram share button passes 0.
                plainText_form.findViewById<LinearLayout>(R.id.browse_barcode)
                    .setOnClickListener(
                        ShareOrSearchListener(barcodeObject, this@Show_Scanned_Data, 1)
                    )


            }

        } else {
            // Reached when no scan is stored. finish() only marks the activity to close, so
            // onCreate continues: the extras check and the back-button binding below still run.
            Toast.makeText(this@Show_Scanned_Data, "Failed to read contents", Toast.LENGTH_SHORT)
                .show()
            startActivity(Intent(this@Show_Scanned_Data, Scan_Code::class.java))
            finish()
        }

        // This check is separate from the scannedBarcode check. When both fail, two toasts show and
        // Scan_Code is started twice.
        if (intent.extras != null) {
            // The string template turns a missing "format" extra into the text "null". The
            // assignment goes through the format setter, so all three mirrors get the same value.
            format = "${intent.getStringExtra("format")}"

        } else {
            // Same handling as the missing-scan path. This branch runs when the launching intent
            // carried no extras at all.
            Toast.makeText(this@Show_Scanned_Data, "Failed to read contents", Toast.LENGTH_SHORT)
                .show()
            startActivity(Intent(this@Show_Scanned_Data, Scan_Code::class.java))
            finish()
        }
        // Bound on every path, because back_from_scanned is in the activity layout, not in a form.
        // ScanAgainOrAdClickListener is used here with 0 and by the email form's add button with
        // 1.
        findViewById<ImageButton>(R.id.back_from_scanned).setOnClickListener(
            ScanAgainOrAdClickListener(
                this@Show_Scanned_Data,
                0
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first one after onCreate. The callback passed to
        // loadResumeAd is empty, so nothing here reacts to its outcome.
        AdsManager2.loadResumeAd(this) { }

    }
}
