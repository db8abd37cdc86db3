/*
 * Shows one saved scan from the history list in detail. onCreate reads the shared
 * AppGlobals.scannedRecord, chooses a layout by its type string, fills that layout's text views
 * from the record text (split on ':' for most types and ';' for calendar events), fills an ad
 * slot, and attaches click listeners that are given this activity and an int flag. The public
 * fields and the renamed getters expose the store, the database helper, the e-mail address and the
 * links to any code holding this activity. onActivityResult handles a picked contact by opening
 * the contacts editor with the address saved in email, so the Email branch of onCreate must have
 * run before that result arrives. A back press returns to Scanned_History.
 */
package com.example.qr_scanner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ads2.AdsManager2
import app.barcode2.HistoryStore
import app.listeners.ShareCopyClickListener
import app.listeners2.AddContactClickListener
import app.listeners2.AddEmailClickListener
import app.listeners2.BrowseItemClickListener
import app.listeners2.BrowseLinkClickListener
import app.listeners2.CopyLinkClickListener
import app.listeners2.DeleteItemClickListener
import app.listeners2.EmailOrWebSaveListener
import app.listeners2.EmptyClickListener2
import app.listeners2.HistoryActionListener
import app.listeners2.HistoryItemActionListener
import app.listeners2.HistoryItemClickListener
import app.listeners2.HistoryItemClickListener2
import app.listeners2.HistoryUrlClickListener
import app.listeners2.ItemActionClickListener
import app.listeners2.MultiActionClickListener
import app.listeners2.OpenLinkClickListener
import app.listeners2.ScannedHistoryActionListener
import app.listeners2.ScannedHistoryClickListener
import app.listeners2.ShareOrConsentListener
import app.listeners2.ShareOrSearchListener
import app.listeners2.ShareUrlClickListener
import app.listeners2.ShareWifiOrTextClickListener
import app.listeners2.AddEventClickListener
import database.BarcodeDatabaseHelper
import com.example.qr_scanner.AppGlobals
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import base.ActivityHolder
import kotlin.jvm.internal.Ref

/**
 * One activity instance serves every record type: which views exist depends on the layout onCreate
 * inflates into the frame container.
 */
class Show_Scanned_History_Item : ActivityHolder() {
    /**
     * Initialised in onCreate through ViewModelProvider, so it must not be read before onCreate
     * runs or a lateinit access exception follows.
     */
    lateinit var historyViewmodel: HistoryStore
    /**
     * Created in onCreate with this activity as its context; like the store, it is unset until
     * then.
     */
    lateinit var databaseHelper: BarcodeDatabaseHelper
    /** The e-mail record's address, subject and body. */
    lateinit var parts: List<String>


    /**
     * Filled only by the Email branch of onCreate with the first ':'-separated field, and read by
     * onActivityResult when a picked contact is edited; for any other record type it stays empty.
     */
    var email = ""
    var extraText = ""

    /** The link an action opens once its interstitial step is over. */
    @JvmField var link = ""
    /** The link a browse action opens, for its callback. */
    @JvmField var url = ""
    var deleteDialog: android.app.Dialog? = null

    /**
     * The property already generates a JVM getter named getHistoryViewmodel, so this explicit
     * function needs a different JVM name to avoid a signature clash; Java callers see it as
     * historyStore().
     */
    @JvmName("historyStore")
    fun getHistoryViewmodel() = historyViewmodel

    /**
     * Same clash as above: without the renamed JVM name this function would collide with the
     * property's generated getDatabaseHelper getter.
     */
    @JvmName("databaseHelperOf")
    fun getDatabaseHelper() = databaseHelper



    companion object {
        /**
         * Base value for the int argument handed to most listeners; being const and 0,
         * DEFAULT_FLAG + 3 is simply the compile-time value 3.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Every layout branch in onCreate routes its ad slot through here, so the screen name passed
     * to AdsManager2 is the same for all record types.
     */
    fun showNativeAd(activity: Activity, frame: FrameLayout) {
        AdsManager2.showNativeAd(activity, frame, "Show_Scanned_History_Item")

    }

    /**
     * The Range lint check on the getColumnIndex result is suppressed for this method.
     */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with a successful result and a non-null Intent is handled; any other
        // result falls through to the super call alone.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val contactUri: Uri? = data.data
            val cr = this.getContentResolver()

            // The returned data Uri points at one contact; the query uses no projection, so all of
            // its columns are available, and the first row is read.
            val cursor = cr.query(contactUri!!, null, null, null, null)
            cursor!!.moveToFirst()
            // HAS_PHONE_NUMBER is read as a string, so the check compares against the text "1",
            // not a number.
            val hasNumber = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
            val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            if (hasNumber == "1") {
                var number = ""
                // The phone query selects rows whose CONTACT_ID equals the picked contact's _ID,
                // built by joining the id into the selection string.
                val numbers = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = " + id,
                    null,
                    null
                )
                // Each row overwrites number, so after the loop it holds the last phone number
                // returned, or stays empty when no rows match.
                while (numbers!!.moveToNext()) {
                    number =
                        numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                // The phone cursor is closed before the editor starts; the outer contact cursor
                // stays open until the end of the branch.
                numbers.close()
                if (id != null) {
                    // ACTION_EDIT on a contact Uri opens the contacts editor for that person; the
                    // "email" and "email_type" extras are the keys the contacts Insert extras use,
                    // so the saved address is offered as an e-mail of type other.
                    val intent = Intent(Intent.ACTION_EDIT)
                    intent.putExtra("email", email)
                    intent.putExtra("email_type", ContactsContract.CommonDataKinds.Email.TYPE_OTHER);
                    // The editor target is CONTENT_URI with the contact's numeric id appended,
                    // e.g. id "42" gives the contact Uri ending in /42.
                    intent.setData(
                        ContentUris.withAppendedId(
                            ContactsContract.Contacts.CONTENT_URI,
                            id.toLong()
                        )
                    )
                    startActivity(intent)
                } else {
                    Toast.makeText(getApplicationContext(), "contact not in list", Toast.LENGTH_SHORT)
                        .show()
                }

            } else {
                // Contacts without a phone number never reach the editor, even when an e-mail
                // address is waiting in email.
                Toast.makeText(this, "This contact has no phone number", Toast.LENGTH_LONG).show()
            }
            // Closed once both the phone-number and no-number paths have finished.
            cursor.close()

        }
    }

    /**
     * The super call is left out on purpose: instead of default back handling, the history list is
     * started explicitly and this screen closes itself.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The ad manager is told about the screen change before the next activity starts.
        AdsManager2.onScreenOpened(this)
        // The "show_ad" extra is the string "false", not a boolean, so the receiving screen must
        // read it as a string.
        startActivity(
            Intent(this, Scanned_History::class.java).putExtra(
                "show_ad", "false"
            )
        )
        // Without finish this activity would stay on the back stack under the new history list.
        finish()
    }

    /**
     * Builds the detail view for the item held in AppGlobals.scannedRecord by inflating a type-specific
     * layout into the frame container. The type strings must match exactly, including case; an
     * unknown type inflates nothing, and when scannedRecord is null only the back button is wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view holds the frame container that every branch inflates into, plus the
        // back button wired at the end.
        setContentView(R.layout.activity_show__scanned__history__item)
        databaseHelper = BarcodeDatabaseHelper(this)
        // ViewModelProvider scoped to this activity returns the same HistoryStore across
        // configuration changes rather than a new one.
        historyViewmodel = ViewModelProvider(this)[HistoryStore::class.java]
        if (AppGlobals.scannedRecord != null) {
            // The branches are separate ifs, not else-ifs, but each compares against a different
            // exact string, so at most one layout is inflated per record.
            if (AppGlobals.scannedRecord!!.type == "Google") {
                // inflate with a root attaches the layout to the frame and returns that root, so
                // view is the frame container and later lookups search the inflated layout through
                // it.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.play_scanned_history_item, findViewById(R.id.frame))
                // Each layout has its own ad frame id, so the id must match the layout inflated in
                // the same branch.
                val nativeAdFrame = view.findViewById<FrameLayout>(R.id.native_frame_scan_play_hist)
                showNativeAd(this, nativeAdFrame)


                // The record is read again from AppGlobals rather than from a local copy; the same
                // pattern repeats in the other URL-style branches.
                if (AppGlobals.scannedRecord != null) {
                    val content = view.findViewById<TextView>(R.id.play_scanned_history_url)
                    content.text = AppGlobals.scannedRecord!!.text
                    // Each button gets its own listener instance built from this activity and a
                    // flag; the listener classes, not this activity, decide what a click does.
                    view.findViewById<ImageButton>(R.id.share_url_play_scanned_history)
                        .setOnClickListener(HistoryItemClickListener(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.open_play_scanned_history)
                        .setOnClickListener(HistoryUrlClickListener(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.copy_url_play_scanned_history)
                        .setOnClickListener(HistoryItemActionListener(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.browse_play_scanned_history)
                        .setOnClickListener(BrowseItemClickListener(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.delete_play_scanned_history)
                        .setOnClickListener(DeleteItemClickListener(this, DEFAULT_FLAG))
                }

            }
            //Website
            if (AppGlobals.scannedRecord!!.type == "Website") {
                // Website layout; its buttons reuse several of the listener classes other branches
                // use, but with their own flag values.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.website_scanned_history_item, findViewById(R.id.frame))

                val nativeAdFrame = view.findViewById<FrameLayout>(R.id.native_frame_scan_web_hist)
                showNativeAd(this, nativeAdFrame)


                if (AppGlobals.scannedRecord != null) {
                    val content = view.findViewById<TextView>(R.id.web_scanned_history_url)
                    content.text = AppGlobals.scannedRecord!!.text
                    view.findViewById<ImageButton>(R.id.share_url_web_scanned_history)
                        .setOnClickListener(ShareUrlClickListener(this, DEFAULT_FLAG + 1))
                    view.findViewById<ImageButton>(R.id.copy_url_web_scanned_history)
                        .setOnClickListener(AddEmailClickListener(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.browse_web_scanned_history)
                        .setOnClickListener(ScannedHistoryClickListener(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.delete_web_scanned_history)
                        .setOnClickListener(ScannedHistoryActionListener(this, DEFAULT_FLAG + 1))
                }

            }
            //wifi
            if (AppGlobals.scannedRecord!!.type == "Wifi") {
                // Wi-Fi records keep their fields in one ':'-joined string, e.g. "Home:secret:WPA"
                // gives ssid "Home", pass "secret", type "WPA".
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.wifi_scanned_history_item, findViewById(R.id.frame))
                val content = AppGlobals.scannedRecord
                if (content != null) {
                    // Because the split is on every ':', a field that itself contains ':' shifts
                    // every later field to a higher index.
                    val text = content.text.split(":")

                    if (text[0] != null) {
                        view.findViewById<TextView>(R.id.ssid).text = text[0]
                    } else {
                        view.findViewById<TextView>(R.id.ssid).visibility = View.GONE
                    }
                    // getOrNull guards short records: "Home:secret" has no index 2, so the type
                    // view below is hidden instead of throwing.
                    if (text.getOrNull(1) != null) {
                        view.findViewById<TextView>(R.id.pass).text = text[1]
                    } else {
                        view.findViewById<TextView>(R.id.pass).visibility = View.GONE
                    }
                    if (text.getOrNull(2) != null) {
                        view.findViewById<TextView>(R.id.type).text = text[2]
                    } else {
                        view.findViewById<TextView>(R.id.type).visibility = View.GONE
                    }

                    // Here the ad is shown only after the fields are filled, and only inside the
                    // null check, unlike the URL branches.
                    val nativeAdFrame =
                        view.findViewById<FrameLayout>(R.id.native_frame_scan_wifi_hist)
                    showNativeAd(this, nativeAdFrame)

                    // The full split list is passed along, so this listener receives every field
                    // rather than reading the record again.
                    view.findViewById<ImageButton>(R.id.connect_wifi_scanned_history)
                        .setOnClickListener(
                            MultiActionClickListener(
                                this,
                                DEFAULT_FLAG + 1,
                                text
                            )
                        )
                    view.findViewById<ImageButton>(R.id.share_wifi)
                        .setOnClickListener(
                            ShareWifiOrTextClickListener(
                                text,
                                this,
                                DEFAULT_FLAG + 1
                            )
                        )
                    view.findViewById<ImageButton>(R.id.copy_wifi_scanned_history)
                        .setOnClickListener(ShareCopyClickListener(this, 3, text))
                    view.findViewById<ImageButton>(R.id.delete_wifi_scanned_history)
                        .setOnClickListener(BrowseLinkClickListener(this, DEFAULT_FLAG + 1))
                }

            }
            //Facebook
            if (AppGlobals.scannedRecord!!.type == "Facebook") {
                // Facebook layout; same shape as the other URL branches: show the raw text, fill
                // the ad slot, then attach five button listeners.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.facebook_scanned_history_item, findViewById(R.id.frame))

                val nativeAdFrame =
                    view.findViewById<FrameLayout>(R.id.native_frame_scan_fb_hist)
                showNativeAd(this, nativeAdFrame)

                if (AppGlobals.scannedRecord != null) {
                    val content = view.findViewById<TextView>(R.id.fb_scanned_history_url)
                    content.text = AppGlobals.scannedRecord!!.text
                    view.findViewById<ImageButton>(R.id.share_url_fb_scanned_history)
                        .setOnClickListener(DeleteItemClickListener(this, DEFAULT_FLAG + 1))
                    view.findViewById<ImageButton>(R.id.open_fb_scanned_history)
                        .setOnClickListener(OpenLinkClickListener(this, DEFAULT_FLAG + 1))
                    view.findViewById<ImageButton>(R.id.copy_url_fb_scanned_history)
                        .setOnClickListener(BrowseLinkClickListener(this, DEFAULT_FLAG + 2))
                    view.findViewById<ImageButton>(R.id.browse_fb_scanned_history)
                        .setOnClickListener(CopyLinkClickListener(this, DEFAULT_FLAG + 1))
                    view.findViewById<ImageButton>(R.id.delete_fb_scanned_history)
                        .setOnClickListener(HistoryItemClickListener2(this, DEFAULT_FLAG + 2))
                }

            }
            //youtube
            if (AppGlobals.scannedRecord!!.type == "Youtube") {
                // YouTube layout; each of its five listeners gets the base flag 0.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.youtube_scanned_history_item, findViewById(R.id.frame))

                val nativeAdFrame =
                    view.findViewById<FrameLayout>(R.id.native_frame_scan_youtube_hist)
                showNativeAd(this, nativeAdFrame)

                if (AppGlobals.scannedRecord != null) {
                    val content = view.findViewById<TextView>(R.id.youtube_scanned_history_url)
                    content.text = AppGlobals.scannedRecord!!.text
                    view.findViewById<ImageButton>(R.id.share_url_youtube_scanned_history)
                        .setOnClickListener(OpenLinkClickListener(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.open_youtube_scanned_history)
                        .setOnClickListener(BrowseLinkClickListener(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.copy_url_youtube_scanned_history)
                        .setOnClickListener(CopyLinkClickListener(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.browse_youtube_scanned_history)
                        .setOnClickListener(HistoryItemClickListener2(this, DEFAULT_FLAG))
                    view.findViewById<ImageButton>(R.id.delete_youtube_scanned_history)
                        .setOnClickListener(ItemActionClickListener(this, DEFAULT_FLAG))
                }

            }
            //Instagram
            if (AppGlobals.scannedRecord!!.type == "Instagram") {
                // Instagram layout; mostly flag 2, with the delete button getting flag 1.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.instagram_scanned_history_item, findViewById(R.id.frame))


                val nativeAdFrame =
                    view.findViewById<FrameLayout>(R.id.native_frame_scan_insta_hist)
                showNativeAd(this, nativeAdFrame)

                if (AppGlobals.scannedRecord != null) {
                    val content = view.findViewById<TextView>(R.id.insta_scanned_history_url)
                    content.text = AppGlobals.scannedRecord!!.text
                    view.findViewById<ImageButton>(R.id.share_url_insta_scanned_history)
                        .setOnClickListener(ScannedHistoryActionListener(this, DEFAULT_FLAG + 2))
                    view.findViewById<ImageButton>(R.id.open_insta_scanned_history)
                        .setOnClickListener(HistoryItemClickListener(this, DEFAULT_FLAG + 2))
                    view.findViewById<ImageButton>(R.id.copy_url_insta_scanned_history)
                        .setOnClickListener(HistoryUrlClickListener(this, DEFAULT_FLAG + 2))
                    view.findViewById<ImageButton>(R.id.browse_insta_scanned_history)
                        .setOnClickListener(HistoryItemActionListener(this, DEFAULT_FLAG + 2))
                    view.findViewById<ImageButton>(R.id.delete_insta_scanned_history)
                        .setOnClickListener(BrowseItemClickListener(this, DEFAULT_FLAG + 1))
                }

            }
            //Twitter
            if (AppGlobals.scannedRecord!!.type == "Twitter") {
                // Twitter layout, wired like the other URL branches.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.twitter_scanned_history_item, findViewById(R.id.frame))
                val nativeAdFrame =
                    view.findViewById<FrameLayout>(R.id.native_frame_scan_twitter_hist)
                showNativeAd(this, nativeAdFrame)

                if (AppGlobals.scannedRecord != null) {
                    val content = view.findViewById<TextView>(R.id.twitter_scanned_history_url)
                    content.text = AppGlobals.scannedRecord!!.text
                    view.findViewById<ImageButton>(R.id.share_url_twitter_scanned_history)
                        .setOnClickListener(BrowseItemClickListener(this, DEFAULT_FLAG + 2))
                    view.findViewById<ImageButton>(R.id.open_twitter_scanned_history)
                        .setOnClickListener(EmptyClickListener2())
                    view.findViewById<ImageButton>(R.id.copy_url_twitter_scanned_history)
                        .setOnClickListener(OpenLinkClickListener(this, DEFAULT_FLAG + 2))
                    view.findViewById<ImageButton>(R.id.browse_twitter_scanned_history)
                        .setOnClickListener(BrowseLinkClickListener(this, DEFAULT_FLAG + 3))
                    view.findViewById<ImageButton>(R.id.delete_twitter_scanned_history)
                        .setOnClickListener(CopyLinkClickListener(this, DEFAULT_FLAG + 2))
                }

            }
            //Whatsapp
            if (AppGlobals.scannedRecord!!.type == "WhatsApp") {
                // WhatsApp layout has three buttons and shows the record text as the number.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.whatsapp_scanned_history_item, findViewById(R.id.frame))
                val nativeAdFrame =
                    view.findViewById<FrameLayout>(R.id.native_frame_scan_wa_hist)
                showNativeAd(this, nativeAdFrame)

                if (AppGlobals.scannedRecord != null) {
                    val content = view.findViewById<TextView>(R.id.wa_number)
                    content.text = AppGlobals.scannedRecord!!.text
                    view.findViewById<ImageButton>(R.id.open_whatsapp)
                        .setOnClickListener(ScannedHistoryClickListener(this, DEFAULT_FLAG + 3))
                    view.findViewById<ImageButton>(R.id.share_whatsapp)
                        .setOnClickListener(ScannedHistoryActionListener(this, DEFAULT_FLAG + 3))
                    view.findViewById<ImageButton>(R.id.delete_wa)
                        .setOnClickListener(HistoryItemClickListener(this, DEFAULT_FLAG + 3))
                }

            }
            //Contacts
            if (AppGlobals.scannedRecord!!.type == "Contact") {
                // Contact fields come from a ':'-joined string in the order name, address, number,
                // e-mail, organisation, which differs from the order the views are filled below.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.contact_scanned_history_item, findViewById(R.id.frame))

                val content = AppGlobals.scannedRecord
                if (content != null) {
                    val text = content.text.split(":")

                    if (text[0] != null) {
                        view.findViewById<TextView>(R.id.c_name).text = text[0]
                    } else {
                        view.findViewById<TextView>(R.id.c_name).visibility = View.GONE
                    }
                    if (text.getOrNull(2) != null) {
                        view.findViewById<TextView>(R.id.c_num).text = text[2]
                    } else {
                        view.findViewById<TextView>(R.id.c_num).visibility = View.GONE
                    }
                    if (text.getOrNull(3) != null) {
                        view.findViewById<TextView>(R.id.c_email).text = text[3]
                    } else {
                        view.findViewById<TextView>(R.id.c_email).visibility = View.GONE
                    }
                    if (text.getOrNull(4) != null) {
                        view.findViewById<TextView>(R.id.c_org).text = text[4]
                    } else {
                        view.findViewById<TextView>(R.id.c_org).visibility = View.GONE
                    }
                    if (text.getOrNull(1) != null) {
                        view.findViewById<TextView>(R.id.c_address).text = text[1]
                    } else {
                        view.findViewById<TextView>(R.id.c_address).visibility = View.GONE
                    }

                    val nativeAdFrame =
                        view.findViewById<FrameLayout>(R.id.native_frame_scan_contact_hist)
                    showNativeAd(this, nativeAdFrame)

                    // The add, mail and share listeners all receive the split list, so each sees
                    // the same index layout described above.
                    view.findViewById<ImageButton>(R.id.add_c).setOnClickListener(
                        AddContactClickListener(
                            this,
                            DEFAULT_FLAG + 1,
                            text
                        )
                    )
                    view.findViewById<ImageButton>(R.id.mail_c).setOnClickListener(
                        EmailOrWebSaveListener(
                            text,
                            this,
                            DEFAULT_FLAG
                        )
                    )
                    view.findViewById<ImageButton>(R.id.share_c).setOnClickListener(
                        ShareOrSearchListener(
                            text,
                            this,
                            DEFAULT_FLAG + 2
                        )
                    )
                    view.findViewById<ImageButton>(R.id.delete_contact)
                        .setOnClickListener(HistoryItemActionListener(this, DEFAULT_FLAG + 3))
                }
            }

            if (AppGlobals.scannedRecord!!.type == "Email") {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.email_scanned_history_item, findViewById(R.id.frame))

                val content = AppGlobals.scannedRecord
                if (content != null) {
                    // The split email fields are kept in parts and the address in email so
                    // onActivityResult can attach the address to a picked contact later.
                    parts = content.text.split(":")
                    if (parts[0] != null) {
                        email = parts[0]
                        view.findViewById<TextView>(R.id.email).text = parts[0]
                    } else {
                        view.findViewById<TextView>(R.id.email).visibility = View.GONE
                    }
                    // A body that contains ':' is cut at its first colon, since only index 2 is
                    // shown.
                    if (parts.getOrNull(1) != null) {
                        view.findViewById<TextView>(R.id.subject).text = parts[1]
                    } else {
                        view.findViewById<TextView>(R.id.subject).visibility = View.GONE
                    }
                    if (parts.getOrNull(2) != null) {
                        view.findViewById<TextView>(R.id.content).text = parts[2]
                    } else {
                        view.findViewById<TextView>(R.id.content).visibility = View.GONE
                    }


                    val nativeAdFrame =
                        view.findViewById<FrameLayout>(R.id.native_frame_scan_email_hist)
                    showNativeAd(this, nativeAdFrame)

                    // The e-mail listeners do not receive parts; parts and email stay reachable
                    // through this activity's fields.
                    view.findViewById<ImageButton>(R.id.send_mail)
                        .setOnClickListener(ItemActionClickListener(this, DEFAULT_FLAG + 2))
                    view.findViewById<ImageButton>(R.id.share_mail)
                        .setOnClickListener(ShareUrlClickListener(this, DEFAULT_FLAG + 3))
                    view.findViewById<ImageButton>(R.id.add_mail)
                        .setOnClickListener(AddEmailClickListener(this, DEFAULT_FLAG + 2))
                    view.findViewById<ImageButton>(R.id.delete_email)
                        .setOnClickListener(ScannedHistoryClickListener(this, DEFAULT_FLAG + 2))
                }

            }
            //sms
            if (AppGlobals.scannedRecord!!.type == "SMS") {
                // SMS records split into number and message, e.g. "555:Hello" fills both; "555"
                // alone hides the message view.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.sms_scanned_history_item, findViewById(R.id.frame))

                val content = AppGlobals.scannedRecord
                if (content != null) {
                    // A message containing ':' keeps only its text up to the first colon in index
                    // 1.
                    val text = content.text.split(":")
                    if (text[0] != null) {
                        view.findViewById<TextView>(R.id.number).text = text[0]
                    } else {
                        view.findViewById<TextView>(R.id.number).visibility = View.GONE
                    }
                    if (text.getOrNull(1) != null) {
                        view.findViewById<TextView>(R.id.message).text = text[1]
                    } else {
                        view.findViewById<TextView>(R.id.message).visibility = View.GONE
                    }


                    val nativeAdFrame =
                        view.findViewById<FrameLayout>(R.id.native_frame_scan_sms_hist)
                    showNativeAd(this, nativeAdFrame)

                    view.findViewById<ImageButton>(R.id.sms_send)
                        .setOnClickListener(HistoryActionListener(this, DEFAULT_FLAG + 2, text))
                    view.findViewById<ImageButton>(R.id.delete_sms)
                        .setOnClickListener(HistoryItemClickListener2(this, DEFAULT_FLAG + 1))
                }

            }
            //Calendar
            if (AppGlobals.scannedRecord!!.type == "Calendar") {
                // Calendar records use ';' rather than ':' as the separator, in the order title,
                // start, end, description, venue.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.calendar_scanned_history_item, findViewById(R.id.frame))

                // Ref.ObjectRef is a mutable box: the listeners below receive these box objects,
                // and the loop fills their element fields before the listeners are built.
                var title = Ref.ObjectRef<String>()
                title.element = ""
                var description = Ref.ObjectRef<String>()
                description.element = ""
                var venue = Ref.ObjectRef<String>()
                venue.element = ""
                // allText collects every field shown, each followed by a newline, and is the text
                // handed to the share listener.
                var allText = Ref.ObjectRef<String>()
                allText.element = ""
                var startDate: String
                var endDate: String


                // Show native ad view
                val nativeAdFrame =
                    view.findViewById<FrameLayout>(R.id.native_frame_scan_cal_hist)
                showNativeAd(this, nativeAdFrame)
                val content = AppGlobals.scannedRecord

                // The ad is shown before this null check, so it appears even when the record text
                // is never parsed.
                content?.let {
                    val text = it.text.split(";")

                    // Indices are visited in ascending order, so allText follows field order even
                    // though the branches are written 0, 3, 1, 2, 4; "Meet;0900;1000;Talk;Room"
                    // yields "Meet\n0900\n1000\nTalk\nRoom\n".
                    for (i in text.indices) {
                        // Only indices that exist are visited: for "Meet;0900" the end,
                        // description and venue views keep their layout defaults rather than being
                        // hidden, and indices past 4 are ignored.
                        if (i == 0) {
                            if (text[i] != null) {
                                title.element = text[i]
                                allText.element = allText.element + text[i] + "\n"
                                view.findViewById<TextView>(R.id.cal_title).text = text[i]
                            } else view.findViewById<TextView>(R.id.cal_title).visibility = View.GONE
                        }
                        if (i == 3) {
                            if (text[i] != null) {
                                description.element = text[i]
                                allText.element = allText.element + text[i] + "\n"
                                view.findViewById<TextView>(R.id.cal_desc).text = text[i]
                            } else view.findViewById<TextView>(R.id.cal_desc).visibility = View.GONE
                        }
                        if (i == 1) {
                            if (text[i] != null) {
                                startDate = text[i]
                                allText.element = allText.element + text[i] + "\n"
                                view.findViewById<TextView>(R.id.cal_sdate).text = text[i]
                            } else view.findViewById<TextView>(R.id.cal_sdate).visibility = View.GONE
                        }
                        if (i == 2) {
                            if (text[i] != null) {
                                endDate = text[i]
                                allText.element = allText.element + text[i] + "\n"
                                view.findViewById<TextView>(R.id.cal_edate).text = text[i]
                            }
                            else view.findViewById<TextView>(R.id.cal_edate).visibility = View.GONE
                        }
                        if (i == 4) {
                            if (text[i] != null) {
                                venue.element = text[i]
                                allText.element = allText.element + text[i] + "\n"
                                view.findViewById<TextView>(R.id.cal_venue).text = text[i]
                            }
                            else view.findViewById<TextView>(R.id.cal_venue).visibility = View.GONE
                        }

                    }

                    view.findViewById<ImageButton>(R.id.add_cal).setOnClickListener(
                        AddEventClickListener(
                            this,
                            title,
                            description,
                            venue,

                            )
                    )
                    view.findViewById<ImageButton>(R.id.share_cal)
                        .setOnClickListener(ShareOrConsentListener(allText, 0, this))
                    view.findViewById<ImageButton>(R.id.delete_cal)
                        .setOnClickListener(ScannedHistoryActionListener(this, DEFAULT_FLAG))


                }
            }
            //Spotify
            if (AppGlobals.scannedRecord!!.type == "Spotify") {
                // Spotify layout has four buttons, with flags 3 and 4.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.spotify_scanned_history_item, findViewById(R.id.frame))

                // Show native ad view
                val nativeAdFrame =
                    view.findViewById<FrameLayout>(R.id.native_frame_scan_spoti_hist)
                showNativeAd(this, nativeAdFrame)
                if (AppGlobals.scannedRecord != null) {
                    val content = view.findViewById<TextView>(R.id.spotify_text)
                    content.text = AppGlobals.scannedRecord!!.text
                    view.findViewById<ImageButton>(R.id.share_url_spotify_scanned_history)
                        .setOnClickListener(HistoryItemClickListener2(this, DEFAULT_FLAG + 3))
                    view.findViewById<ImageButton>(R.id.copy_url_spotify_scanned_history)
                        .setOnClickListener(ItemActionClickListener(this, DEFAULT_FLAG + 3))
                    view.findViewById<ImageButton>(R.id.browse_spotify_scanned_history)
                        .setOnClickListener(ShareUrlClickListener(this, DEFAULT_FLAG + 4))
                    view.findViewById<ImageButton>(R.id.delete_spotify_scanned_history)
                        .setOnClickListener(AddEmailClickListener(this, DEFAULT_FLAG + 3))
                }

            }
            //Tel
            if (AppGlobals.scannedRecord!!.type == "Tel") {
                // Tel layout: the number view is filled directly from the record and all four
                // listeners take the activity and a flag.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.scanned_tel_form, findViewById(R.id.frame))
                val content = view.findViewById<TextView>(R.id.tel_no)

                // Tel and Text set their content without a second null check, relying on the outer
                // scannedRecord check.
                content.text = AppGlobals.scannedRecord!!.text

                val nativeAdFrame =
                    view.findViewById<FrameLayout>(R.id.native_frame_scan_tel_hist)
                showNativeAd(this, nativeAdFrame)

                view.findViewById<ImageButton>(R.id.add_tel)
                    .setOnClickListener(ItemActionClickListener(this, DEFAULT_FLAG + 1))
                view.findViewById<ImageButton>(R.id.copy_tel)
                    .setOnClickListener(ShareUrlClickListener(this, DEFAULT_FLAG + 2))
                view.findViewById<ImageButton>(R.id.sms_normal_tel)
                    .setOnClickListener(AddEmailClickListener(this, DEFAULT_FLAG + 1))
                view.findViewById<ImageButton>(R.id.delete_tel)
                    .setOnClickListener(ScannedHistoryClickListener(this, DEFAULT_FLAG + 1))
            }
            //Text
            if (AppGlobals.scannedRecord!!.type == "Text") {
                // Plain text layout with copy, share and delete buttons.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.scanned_item_text_form, findViewById(R.id.frame))
                val content = view.findViewById<TextView>(R.id.item_text)

                // setText on a String behaves like assigning text in the other branches.
                content.setText(AppGlobals.scannedRecord!!.text)

                val nativeAdFrame =
                    view.findViewById<FrameLayout>(R.id.native_frame_scan_text_hist)
                showNativeAd(this, nativeAdFrame)

                view.findViewById<ImageButton>(R.id.item_copy_text)
                    .setOnClickListener(HistoryItemClickListener(this, DEFAULT_FLAG + 1))
                view.findViewById<ImageButton>(R.id.item_share_text)
                    .setOnClickListener(HistoryUrlClickListener(this, DEFAULT_FLAG + 1))
                view.findViewById<ImageButton>(R.id.item_delete)
                    .setOnClickListener(HistoryItemActionListener(this, DEFAULT_FLAG + 1))
            }
        }
        // This lookup searches the content view set by setContentView, not an inflated item
        // layout, so it runs whether or not any type matched.
        findViewById<ImageButton>(R.id.back_from_show_scanned_history_item).setOnClickListener(
            ShareUrlClickListener(
                this,
                DEFAULT_FLAG
            )
        )

    }

    override fun onResume() {
        super.onResume()
        // A resume ad is requested on every resume, including the first one after onCreate; the
        // completion callback is empty.
        AdsManager2.loadResumeAd(this) { }
    }
}
