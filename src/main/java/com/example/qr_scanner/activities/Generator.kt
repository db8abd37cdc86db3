/*
 * Builds a QR-code input form chosen by the "frag" intent extra, adds it to the screen's frame,
 * and hands it to the generate button's listener along with the form type. onCreate must run
 * first: it fills the companion's view models and database helper, which other code reads through
 * the companion and ViewModelHolder, and it sets contactNumberEt for the Contact and SMS forms.
 * Contact picking goes from pickContact, through a READ_CONTACTS check or permission request, to
 * startActivityForResult with code 1. onActivityResult then copies the picked contact's number and
 * name into the form. requestStorageThenValidate requests storage permissions and opens
 * Validate_Code in both the granted and the denied callback.
 */
package com.example.qr_scanner.activities

import app.ads2.AdsManager
import app.ads2.AdsManager2
import analytics.Analytics
import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import com.applovin.impl.a.a.ScreenClickListener
import com.applovin.impl.adview.activity.callbacks.GenerateOrSaveClickListener
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import prefs.PrefsHolder
import database.BarcodeDatabaseHelper
import databinding.GeneratorBinding
import dialogs.PermissionDialogs
import app.listeners2.GeneratorDialogClickListener2 as EndDateFieldClickListener
import app.listeners2.EventDateListener as EndDateListener
import app.listeners2.GeneratorDateClickListener as EndDatePickerClickListener
import app.listeners2.EncryptionTypeListener as NetworkTypeSelectedListener
import app.listeners2.MultiActionClickListener2 as StartDateFieldClickListener
import app.listeners2.DateSetListener as StartDateListener
import app.listeners2.GeneratorMultiClickListener as StartDatePickerClickListener
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import java.util.TimeZone
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Ref
import app.listeners.ActionClickListener
import app.listeners.SettingsClickListener
import permissions.PermissionCallback
import permissions.PermissionRequester
import app.barcode2.BarcodeViewModel
import app.barcode2.HistoryStore
import com.example.qr_scanner.ContactPicker as ContactPermissionGrantHandler

/**
 * Activity whose companion fields are static, so they hold the objects made by the most recent
 * onCreate of any Generator instance.
 */
class Generator : AppCompatActivity() {

    private val binding by lazy { GeneratorBinding.inflate(layoutInflater) }

    /**
     * Empty until onCreate copies the "frag" extra into it; it picks the inflated layout and is
     * passed to the generate listener.
     */
    private var formType = ""

    /**
     * Assigned only in the Contact and SMS branches of onCreate, and onActivityResult writes to
     * it, so a contact result needs one of those forms to be showing.
     */
    private lateinit var contactNumberEt: EditText

    @JvmField var pendingText = ""
    companion object
    {
        // These are lateinit, so reading any of them before the first onCreate throws
        // UninitializedPropertyAccessException.
        lateinit var generatorViewmodel: BarcodeViewModel
        lateinit var sharedViewModel:HistoryStore
        lateinit var databaseHelper: BarcodeDatabaseHelper
    }

    /**
     * Gives Java callers a static getter for the companion's view model, with the same lateinit
     * rule: it throws if no onCreate has run yet.
     */
    object ViewModelHolder {
        @JvmStatic
        fun getViewModel(): BarcodeViewModel = generatorViewmodel
    }

    /**
     * Suppresses the lint check on cursor column indexes, since getColumnIndex is used below
     * without a -1 check.
     */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one pickContact uses with startActivityForResult; other codes and
        // cancelled picks fall through and do nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val contactUri = data.data!!
            val cr = contentResolver
            val cursor = cr.query(contactUri, null, null, null, null)!!
            cursor.moveToFirst()

            // HAS_PHONE_NUMBER is read as a string and compared to "1" below, so any other value
            // takes the toast branch.
            val hasPhoneIndex = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)
            val hasPhoneNumber = cursor.getString(hasPhoneIndex)
            val idIndex = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
            val contactId = cursor.getString(idIndex)
            val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val contactName = cursor.getString(nameIndex)

            if (hasPhoneNumber == "1") {
                // Queries the phone-number table for rows whose CONTACT_ID equals the picked
                // contact's _ID, bound through the "?" placeholder.
                val phoneCursor = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(contactId), null
                )!!
                // Stays empty when the query returns no rows, and in that case the number field is
                // set to an empty string.
                var contactNumber = ""
                // the last number of the contact wins
                while (phoneCursor.moveToNext()) {
                    contactNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                phoneCursor.close()

                contactNumberEt.setText(contactNumber)

                // The name is written only when it is non-null and non-empty; the ?. skips the
                // write when no view with contact_name_et is on screen.
                if (contactName != null && contactName != "" && !TextUtils.isEmpty(contactName)) {
                    findViewById<EditText>(R.id.contact_name_et)?.setText(contactName)
                }
            } else {
                Toast.makeText(this, "This contact has no phone number", Toast.LENGTH_LONG).show()
            }
            // The main cursor is closed on both branches, after the phone cursor has been closed.
            cursor.close()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Analytics.getInstance().sendEvent("USER_ON_GENERATOR_SCREEN")
        // Inflate the appropriate form layout from intent

        databaseHelper = BarcodeDatabaseHelper(this)
        // The !! throws NullPointerException when the extra is missing, so every caller must pass
        // "frag".
        formType = intent.extras?.getString("frag")!!
        // Both view models are scoped to this activity instance but are published through the
        // static companion fields.
        generatorViewmodel =
                ViewModelProvider(this).get(BarcodeViewModel::class.java)
        sharedViewModel = ViewModelProvider(this).get(HistoryStore::class.java)

        // Example: formType "Wifi" gives the title "Generate Wifi QR"; the Calender branch later
        // replaces it.
        binding.formTitle.text = StringBuilder().apply {
            append("Generate ")
            append(formType) // The formType is dynamic based on the calling activity.
            append(" QR")
        }
        // blank view that will hold the specific layout form
        val formView = Ref.ObjectRef<View>()
        // The form type strings must match the caller's values exactly, including the spelling
        // "Calender". An unmatched value leaves formView empty and shows the error toast below.
        if(formType == "Website")
            formView.element = LayoutInflater.from(this).inflate(R.layout.website_form,null,false)
        if(formType == "Wifi") {
            formView.element = LayoutInflater.from(this).inflate(R.layout.wifi_form,null,false)

            // The Wifi form's network-type spinner reports its selections to a listener bound to
            // this activity.
            val spinner:Spinner = formView.element!!.findViewById(R.id.network_types)
            spinner.onItemSelectedListener = NetworkTypeSelectedListener(this)

        }
        if(formType == "Facebook")
            formView.element = LayoutInflater.from(this).inflate(R.layout.facebook_form,null,false)
        if(formType == "Youtube")
            formView.element = LayoutInflater.from(this).inflate(R.layout.youtube_form,null,false)
        if(formType == "WhatsApp")
            formView.element = LayoutInflater.from(this).inflate(R.layout.whatsapp_form,null,false)
        if(formType == "Contact")
        {
            formView.element = LayoutInflater.from(this).inflate(R.layout.contact_form,null,false)
            // contactNumberEt points at this form's number field, and the pick button gets a
            // listener constructed with this activity and 1.
            contactNumberEt = formView.element!!.findViewById(R.id.contact_number_et)

            formView.element!!.findViewById<ImageButton>(R.id.pick_contact_number).setOnClickListener(SettingsClickListener(this,1))
        }
       if(formType == "Email")
           formView.element = LayoutInflater.from(this).inflate(R.layout.email_form,null,false)
       if(formType == "Instagram")
           formView.element = LayoutInflater.from(this).inflate(R.layout.instagram_from,null,false)
        if(formType == "SMS")
        {
            formView.element = LayoutInflater.from(this).inflate(R.layout.sms_form,null,false)
            // For SMS, contactNumberEt is the recipient field instead, so a picked contact's
            // number lands there.
            contactNumberEt = formView.element!!.findViewById(R.id.recipient_number_et)
            formView.element!!.findViewById<ImageButton>(R.id.pick_recipient_number).setOnClickListener(ScreenClickListener(this,2))
        }

        if(formType == "Twitter")
            formView.element = LayoutInflater.from(this).inflate(R.layout.twitter_form,null,false)
        if(formType == "Calender") {
            formView.element = LayoutInflater.from(this).inflate(R.layout.calender_form, null, false)
            // form_title lives in the activity layout, so it is found on the activity; for example
            // the title becomes "Calender Event QR".
            findViewById<TextView>(R.id.form_title).text = "$formType Event QR"

            // Each Calendar starts at the current time in the device's default zone and is shared
            // by its date listener and by both the button and the text field of its side.
            val startCalendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
            val dateListener = StartDateListener(startCalendar,this)

            val endCalendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
            val endListener = EndDateListener(endCalendar,this)

            formView.element!!.findViewById<ImageButton>(R.id.pick_event_sdate)
                .setOnClickListener(StartDatePickerClickListener(0,this,dateListener,startCalendar))
            formView.element!!.findViewById<ImageButton>(R.id.pick_event_edate)
                .setOnClickListener(EndDatePickerClickListener(this,endListener,endCalendar))

            formView.element!!.findViewById<TextView>(R.id.event_sdate_et)
                .setOnClickListener(StartDateFieldClickListener(0,this,dateListener,startCalendar))
            formView.element!!.findViewById<TextView>(R.id.event_edate_et)
                .setOnClickListener(EndDateFieldClickListener(0,this,endListener,endCalendar))
        }
        if(formType == "Spotify")
            formView.element = LayoutInflater.from(this).inflate(R.layout.spotify_form,null,false)

        // Null only when formType matched no branch above.
        if(formView.element != null)
        {
            val frameLayout = findViewById<FrameLayout>(R.id.frame)
            frameLayout.addView(formView.element)
        }
        else
            Toast.makeText(this, "Unexpected error, Please try again", Toast.LENGTH_SHORT).show()

        // The button is wired even when no form was inflated; the listener gets the holder, the
        // number 1 and the form type.
        findViewById<Button>(R.id.generate)
            .setOnClickListener(GenerateOrSaveClickListener(1,formView,this,formType))
        // handling ads priority
        if(PrefsHolder.getInstance().getString("banner_priority","f") == "f")
        {
            //banner ad
            if (AdsManager.adConfig.bannerAdStatus=="on"){
                binding.bannerInGenerateQr.visibility= View.VISIBLE
                AdsManager2.showBanner(this, binding.bannerInGenerateQr)
            }
            else
                binding.bannerInGenerateQr.visibility = View.GONE
        }
        // A missing key defaults to "f", and "f" and "a" run the same banner steps; any other
        // stored value skips both blocks and leaves the banner's visibility as the layout sets it.
        if(PrefsHolder.getInstance().getString("banner_priority","f") == "a")
        {
            if (AdsManager.adConfig.bannerAdStatus=="on"){
                binding.bannerInGenerateQr.visibility= View.VISIBLE
                AdsManager2.showBanner(this, binding.bannerInGenerateQr)
            }
            else
                binding.bannerInGenerateQr.visibility = View.GONE
        }
        // The native ad is requested on every onCreate, whatever the banner settings are.
        AdsManager.showNativeAd(this,binding.nativeFrameQrForm,"Generator")
        binding.backForm.setOnClickListener(ActionClickListener(this,1))
    }

    /**
     * Both callbacks start Validate_Code with the given index in the "fragment" extra and then
     * finish this screen, so the user goes on whether or not the permissions are granted.
     */
    fun requestStorageThenValidate(fragmentIndex: Int) {

        val perm = PermissionRequester.request(this)
        perm.callback = object : PermissionCallback {
            override fun onGranted() {
                val intent = Intent(this@Generator, Validate_Code::class.java)
                intent.putExtra("fragment", fragmentIndex)
                startActivity(intent)
                finish()
            }

            override fun onDenied() {

                val intent = Intent(this@Generator, Validate_Code::class.java)
                intent.putExtra("fragment", fragmentIndex)
                startActivity(intent)
                finish()
            }
        }
        // The callback and the permission list are set before start is called.
        perm.permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        perm.start()
    }



    /** The view with the given id anywhere on the screen, the inflated form included. */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view: View? = currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * The dialog opens on the date held in cal; the month is zero-based on both sides, so 15 March
     * is passed as month 2.
     */
    fun showDatePicker(dateListener:DatePickerDialog.OnDateSetListener,cal:Calendar)
    {
        DatePickerDialog(this,dateListener,cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)
            ,cal.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun pickContact() {
        // With READ_CONTACTS already granted, the system contact picker opens right away and its
        // result comes back to onActivityResult under code 1.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            val pickContact = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            startActivityForResult(pickContact, 1)
        } else {
            // The permission request runs only when the dialog reports proceed as true; the dialog
            // is given the key "ContactDialogShown".
            PermissionDialogs.showPermissionDialog(this,
                "Contact Permission is required for only accessing your contact " +
                        "information to show them and generating a QR code.","ContactDialogShown") { proceed ->
                if (proceed) {
                    val perm = PermissionRequester.request(this)
                    perm.callback = ContactPermissionGrantHandler(this)
                    perm.rationale = "This permission is needed to pick contact."
                    perm.permissions = arrayOf(Manifest.permission.READ_CONTACTS)
                    perm.start()

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The resume ad is loaded on every resume with an empty completion callback.
        AdsManager.loadResumeAd(this) {  }
    }

    override fun onBackPressed() {

        // Runs before super.onBackPressed(), which finishes the activity.
        AdsManager.onScreenOpened(this)
        super.onBackPressed()
    }

}
