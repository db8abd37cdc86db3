/*
 * Handles a view click in one of three ways, chosen by an integer mode that is fixed when the
 * listener is built. The three untyped payload fields are cast to different types in each branch.
 * Mode 0 passes the click straight to FullscreenAdControl.onClicked. Mode 1 reads a form type and
 * an inflated form view, then checks the form's fields and builds a QR payload string from them.
 * It renders that string to a bitmap through the Generator's view model, stores a data object in a
 * static AppGlobals slot, and then calls requestStorageThenValidate with a code for each type. Any
 * other mode saves a scanned QR result to history and then asks AdsManager2 to load an
 * interstitial.
 */
package com.applovin.impl.adview.activity.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.InputErrorDialog;

import app.ads2.AdsManager2;

import analytics.Analytics;

import com.applovin.impl.sdk.CoreSdk;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.google.zxing.WriterException;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import qrdata.ContactQrData;

import database.BarcodeDatabaseHelper;

import dates.DateFormats;


import app.listeners2.DialogChoiceClickListener;
import app.listeners2.GeneratorDialogClickListener;
import app.listeners2.MultiChoiceDialogClickListener;
import listeners.ScanAdCallback;
import app.listeners2.NoOpDialogClickListener;

import model.BarcodeObject;

import qrdata.CalendarQrData;
import qrdata.EmailQrData;
import qrdata.FacebookQrData;
import model.HistoryRecord;
import qrdata.YoutubeQrData;
import qrdata.InstagramQrData;
import qrdata.WebsiteQrData;
import qrdata.SpotifyQrData;
import qrdata.WifiQrData;

import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import qrdata.SmsQrData;

import qrdata.TwitterQrData;

import strings.StringSearch;
import strings.StringUtils;

import app.barcode2.BarcodeViewModel;
import app.barcode2.HistoryStore;

import qrdata.WhatsAppQrData;

import java.util.Calendar;

/**
 * One class serves several listener roles. The caller must pass payloads whose runtime types match
 * the mode, because each branch casts them without checking. A wrong type is found only at click
 * time, as a ClassCastException from the cast in the branch that runs.
 */
public final class GenerateOrSaveClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1, or any other value, which falls to the scanned-result
     * save. The field is final, so a given listener takes the same branch on every click.
     */
    public final int mode;
    /**
     * Mode 0: the FullscreenAdControl. Mode 1: a Kotlin ObjectRef whose element holds the form's
     * root view. Any other mode: the Show_Scanned_Data activity.
     */
    public final Object target;
    /**
     * Mode 0: the Activity passed to onClicked. Mode 1: the Generator activity, which gives the
     * dialog context and the follow-up calls. Any other mode: the BarcodeObject holding the
     * scanned result.
     */
    public final Object context;
    /**
     * Mode 0: the CoreSdk. Mode 1: the form type string, such as "Wifi" or "Calender", matched
     * exactly. Any other mode: the result View that contains the widgets passed to saveScanned.
     */
    public final Object extra;

    /**
     * Stores the four values as given, with no casts or checks. A mismatch between the mode and
     * the payload types shows up only when the view is clicked.
     */
    public GenerateOrSaveClickListener(int mode, Object target, Object context, Object extra) {
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Delegates entirely. The three payloads are cast and passed with the clicked
                // view, and nothing else in this listener runs for mode 0.
                FullscreenAdControl.onClicked((FullscreenAdControl) this.target, (Activity) this.context, (CoreSdk) this.extra, view);
                return;

            case 1: {
                // ObjectRef is Kotlin's mutable holder for a captured local. The form view is
                // therefore read from element at click time, not when the listener was built, so
                // it sees whatever was stored there last.
                ObjectRef viewRef = (ObjectRef) this.target;
                Generator generator = (Generator) this.context;
                String formType = (String) this.extra;
                BarcodeViewModel barcodeViewModel = Generator.generatorViewmodel;
                Checks.checkNotNullParameter(viewRef, "$view");
                Checks.checkNotNullParameter(generator, "this$0");
                Checks.checkNotNullParameter(formType, "$frag");
                Analytics analyticsInstance = Analytics.instance;
                // The event is logged as soon as the button is pressed, before any field is
                // checked. Clicks that end in the invalid-input dialog, or in a failed render, are
                // logged as well.
                Analytics.Companion.logEvent("QR_GENERATED");
                Object viewObj = viewRef.element;

                // A null element means no form view was put into the holder. The user then sees a
                // short toast, and no validation, rendering or AppGlobals write happens.
                if (viewObj != null) {
                    View rootView = (View) viewObj;

                    // Each type block is a separate if rather than an else-if chain. Only one
                    // runs, because formType is compared for exact equality with a distinct string. An
                    // unknown formType does nothing, with no error shown.
                    if (Intrinsics.areEqual(formType, "Website")) {
                        if (!StringSearch.contains(((EditText) generator.findCachedView(R.id.url_et)).getText().toString(), "www.") && !StringSearch.contains(((EditText) generator.findCachedView(R.id.url_et)).getText().toString(), "https://")) {
                            // On invalid input the user gets a dialog that cannot be cancelled and
                            // has a single Ok button. It is built, then created and shown, and the
                            // branch ends without rendering. Here the title and message are
                            // written directly into the builder's params.
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            InputErrorDialog.Params params = builder.params;
                            params.message = "Invalid input!";
                            params.title = "Error";
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new GeneratorDialogClickListener());
                            builder.create();
                            builder.show();
                        } else {
                            String url;
                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.url_et)).getText().toString(), "https")) {
                                url = "https://" + ((EditText) rootView.findViewById(R.id.url_et)).getText();
                            } else {
                                url = ((EditText) rootView.findViewById(R.id.url_et)).getText().toString();
                            }

                            // Stays null if the render throws WriterException. A null bitmap makes
                            // the branch end silently, with no dialog, no toast, no AppGlobals
                            // write and no call into the Generator.
                            Bitmap bitmap = null;
                            try {
                                // generateBitmap declares no checked exceptions; this keeps the WriterException handler legal
                                if (false) {
                                    throw (WriterException) null;
                                }
                                // Each branch renders through the Generator's view model holder
                                // with the same fixed "QR Code" label. What gets encoded is the
                                // normalized url, not the raw field text.
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(url, "QR Code");
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                            // The data object keeps the raw typed text and the normalized url that
                            // was actually encoded, alongside the bitmap.
                            if (bitmap != null) {
                                String typedUrl = ((EditText) rootView.findViewById(R.id.url_et)).getText().toString();
                                // AppGlobals has one static slot for each QR type. This assignment
                                // replaces whatever an earlier Website generation left in
                                // websiteQr.
                                AppGlobals.websiteQr = new WebsiteQrData(bitmap, typedUrl, url);
                                // Code 1 marks the Website type. Each branch passes its own code,
                                // 1 to 12, in the order the branches appear. The slot is filled
                                // before this call, so the data is in place when the Generator
                                // continues. The keyboard is hidden only after a successful
                                // render.
                                generator.requestStorageThenValidate(1);
                                generator.hideKeyboard();
                            }
                        }
                    }


                    //Create QR For WIFI
                    if (Intrinsics.areEqual(formType, "Wifi")) {

                        // "QR Code" is a non-empty literal, so its two checks are always false.
                        // The dialog therefore opens only when the SSID is empty, or the password
                        // is empty for a network with a security type; an open network needs none.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.ssid)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.ssid)).getText().toString()) || (!TextUtils.isEmpty(generator.pendingText) && TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.password)).getText().toString())) || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            InputErrorDialog.Params params = builder.params;
                            params.message = "Invalid input!";
                            params.title = "Error";
                            params.cancelable = false;
                            builder.setPositiveButton("Ok", new NoOpDialogClickListener(0));
                            builder.create();
                            builder.show();
                        } else {
                            String qrData;
                            // An empty security type leaves out the T: field entirely. With SSID
                            // Home, password pw1 and type WPA, the payload is
                            // WIFI:S:Home;T:WPA;P:pw1;;, and with no type it is
                            // WIFI:S:Home;P:pw1;;. Field values are inserted exactly as typed.
                            if (Intrinsics.areEqual(generator.pendingText, "") || TextUtils.isEmpty(generator.pendingText)) {
                                qrData = new StringBuilder().append("WIFI:S:").append(((EditText) rootView.findViewById(R.id.ssid)).getText()).append(";P:").append(((EditText) rootView.findViewById(R.id.password)).getText()).append(";;").toString();
                            } else {
                                qrData = "WIFI:S:" + ((EditText) rootView.findViewById(R.id.ssid)).getText() + ";T:" + generator.pendingText + ";P:" + ((EditText) rootView.findViewById(R.id.password)).getText() + ";;";
                            }

                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel2 = Generator.generatorViewmodel;
                                // Like every branch, the Wifi payload is rendered under the same
                                // "QR Code" label, and a WriterException leaves bitmap null so
                                // nothing further happens.
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(qrData, "QR Code");
                            } catch (WriterException e10) {
                                e10.printStackTrace();
                            }
                            if (bitmap != null) {
                                String ssid = ((EditText) rootView.findViewById(R.id.ssid)).getText().toString();
                                String password = ((EditText) rootView.findViewById(R.id.password)).getText().toString();
                                // The security type comes from generator.pendingText, not from a
                                // view. It is whatever the Generator has stored there when this
                                // click runs, and it is the same value that decided the payload
                                // shape above.
                                String securityType = generator.pendingText;
                                AppGlobals.wifiQr = new WifiQrData(ssid, password, securityType, qrData, bitmap);
                                // Code 2 follows the write to AppGlobals.wifiQr, which holds the
                                // SSID, password, type, full payload and bitmap together.
                                generator.requestStorageThenValidate(2);
                                generator.hideKeyboard();
                            }
                        }

                    }
                    //fb
                    if (Intrinsics.areEqual(formType, "Facebook")) {

                        // The Facebook field must be non-empty and contain the domain text tested
                        // here. Text without that domain, such as a bare profile name, gets the
                        // error dialog.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString(), "facebook.com") || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            // From this branch on, the title and message come from builder methods
                            // instead of being written into params directly.
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new NoOpDialogClickListener(0));
                            builder.create();
                            builder.show();
                        } else {
                            String url;
                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString(), "https")) {
                                url = "https://" + ((EditText) rootView.findViewById(R.id.fb_url_et)).getText();
                            } else {
                                url = ((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString();
                            }
                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel3 = Generator.generatorViewmodel;
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(url, "QR Code");
                            } catch (WriterException e12) {
                                e12.printStackTrace();
                            }
                            if (bitmap != null) {
                                String typedUrl = ((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString();
                                AppGlobals.facebookQr = new FacebookQrData(bitmap, typedUrl, url);
                                // Code 3; the slot replaced is AppGlobals.facebookQr, holding the
                                // bitmap, the typed text and the encoded url.
                                generator.requestStorageThenValidate(3);
                                generator.hideKeyboard();
                            }
                        }
                    }
                    //youtube
                    if (Intrinsics.areEqual(formType, "Youtube")) {


                        // The field passes as long as the text "youtu" appears anywhere in it, at
                        // any position, along with being non-empty.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString(), "youtu") || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new MultiChoiceDialogClickListener(0));
                            builder.create();
                            builder.show();
                        } else {
                            String url;
                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString(), "https")) {
                                url = "https://" + ((EditText) rootView.findViewById(R.id.youtube_url_et)).getText();
                            } else {
                                url = ((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString();
                            }
                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel4 = Generator.generatorViewmodel;
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(url, "QR Code");
                            } catch (WriterException e13) {
                                e13.printStackTrace();
                            }
                            if (bitmap != null) {
                                String typedUrl = ((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString();
                                AppGlobals.youtubeQr = new YoutubeQrData(bitmap, typedUrl, url);
                                // Code 4 follows the write to AppGlobals.youtubeQr.
                                generator.requestStorageThenValidate(4);
                                generator.hideKeyboard();
                            }
                        }
                    }
                    //whatsapp
                    if (Intrinsics.areEqual(formType, "WhatsApp")) {
                        // Only emptiness is checked for the WhatsApp number. Any characters the
                        // field accepts are encoded as typed, with no format check.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.whatsapp_number_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.whatsapp_number_et)).getText().toString()) || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new MultiChoiceDialogClickListener(0));
                            builder.create();
                            builder.show();
                        } else {
                            String url4 = "whatsapp://send?phone=" + ((EditText) rootView.findViewById(R.id.whatsapp_number_et)).getText();
                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel5 = Generator.generatorViewmodel;
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(url4, "QR Code");
                            } catch (WriterException e14) {
                                e14.printStackTrace();
                            }
                            if (bitmap != null) {
                                String number = ((EditText) rootView.findViewById(R.id.whatsapp_number_et)).getText().toString();
                                // Stores the number as typed and the link that was encoded; code 5
                                // follows.
                                AppGlobals.whatsAppQr = new WhatsAppQrData(bitmap, number, url4);
                                generator.requestStorageThenValidate(5);
                                generator.hideKeyboard();
                            }
                        }
                    }
                    //contact
                    if (Intrinsics.areEqual(formType, "Contact")) {
                        // Only the contact number is required. Name and address may be empty and
                        // are still written into the MECARD as empty fields.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.contact_number_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.contact_number_et)).getText().toString()) || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new DialogChoiceClickListener(0));
                            builder.create();
                            builder.show();
                        } else {
                            // MECARD fields appear in the order N, ADR, TEL and end with ";;".
                            // With name X, no address and number 5, the payload is
                            // MECARD:N:X;ADR:;TEL:5;;.
                            String cont = "MECARD:N:" + ((EditText) rootView.findViewById(R.id.contact_name_et)).getText() + ";ADR:" + ((EditText) rootView.findViewById(R.id.contact_address_et)).getText() + ";TEL:" + ((EditText) rootView.findViewById(R.id.contact_number_et)).getText() + ";;";
                            Bitmap bitmap = null;

                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel6 = Generator.generatorViewmodel;

                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(cont, "QR Code");
                            } catch (WriterException e15) {
                                e15.printStackTrace();
                            }

                            if (bitmap != null) {
                                String nm = ((EditText) rootView.findViewById(R.id.contact_name_et)).getText().toString();
                                String ad = ((EditText) rootView.findViewById(R.id.contact_address_et)).getText().toString();
                                String ph = ((EditText) rootView.findViewById(R.id.contact_number_et)).getText().toString();
                                // All three fields are read again from the same widgets used to
                                // build cont. They are stored with the payload and bitmap before
                                // code 6 is passed on.
                                AppGlobals.contactQr = new ContactQrData(nm, ad, ph, cont, bitmap);
                                generator.requestStorageThenValidate(6);
                                generator.hideKeyboard();
                            }
                        }
                    }
                    ///email

                    if (Intrinsics.areEqual(formType, "Email")) {
                        // Only the address is checked, for being non-empty and containing "@".
                        // Subject and body may be empty.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.email_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.email_et)).getText().toString(), "@") || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new DialogChoiceClickListener(0));
                            builder.create();
                            builder.show();
                        } else {
                            // A MATMSG payload with TO, SUB and BODY in that order, ending with
                            // ";;". Address A, subject S and body B give
                            // MATMSG:TO:A;SUB:S;BODY:B;;.
                            String email = "MATMSG:TO:" + ((EditText) rootView.findViewById(R.id.email_et)).getText() + ";SUB:" + ((EditText) rootView.findViewById(R.id.subject_et)).getText() + ";BODY:" + ((EditText) rootView.findViewById(R.id.message_et)).getText() + ";;";
                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel7 = Generator.generatorViewmodel;
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(email, "QR Code");
                            } catch (WriterException e16) {
                                e16.printStackTrace();
                            }
                            if (bitmap != null) {
                                String address = ((EditText) rootView.findViewById(R.id.email_et)).getText().toString();
                                String subject = ((EditText) rootView.findViewById(R.id.subject_et)).getText().toString();
                                String message = ((EditText) rootView.findViewById(R.id.message_et)).getText().toString();
                                // EmailQrData takes address, subject, message, the full payload
                                // and the bitmap, in that order; code 7 follows.
                                AppGlobals.emailQr = new EmailQrData(address, subject, message, email, bitmap);
                                generator.requestStorageThenValidate(7);
                                generator.hideKeyboard();
                            }
                        }
                    }

                    if (Intrinsics.areEqual(formType, "Instagram")) {
                        // Same pattern as the Facebook branch, with its own field and domain text.
                        // A field that is empty or lacks the domain gets the error dialog.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString(), "instagram.com") || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new DialogChoiceClickListener(0));
                            builder.create();
                            builder.show();
                        } else {
                            String url;
                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString(), "https")) {
                                url = "https://" + ((EditText) rootView.findViewById(R.id.insta_url_et)).getText();
                            } else {
                                url = ((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString();
                            }
                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel8 = Generator.generatorViewmodel;
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(url, "QR Code");
                            } catch (WriterException e17) {
                                e17.printStackTrace();
                            }
                            if (bitmap != null) {
                                String typedUrl = ((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString();
                                AppGlobals.instagramQr = new InstagramQrData(bitmap, typedUrl, url);
                                // Code 8 follows the write to AppGlobals.instagramQr.
                                generator.requestStorageThenValidate(8);
                                generator.hideKeyboard();
                            }
                        }
                    }

                    ///sms

                    if (Intrinsics.areEqual(formType, "SMS")) {
                        // Both the recipient number and the message text are required here. The
                        // Contact branch, by contrast, requires only the number.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.recipient_number_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.recipient_number_et)).getText().toString()) || Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.write_sms)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.write_sms)).getText().toString()) || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new GeneratorDialogClickListener());
                            builder.create();
                            builder.show();
                        } else {
                            // The ':' between number and message is a char appended to the string,
                            // so the result is plain text. 555 and hi produce smsto:555:hi.
                            String sms = "smsto:" + ((EditText) rootView.findViewById(R.id.recipient_number_et)).getText() + ':' + ((EditText) rootView.findViewById(R.id.write_sms)).getText();
                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel9 = Generator.generatorViewmodel;
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(sms, "QR Code");
                            } catch (WriterException e18) {
                                e18.printStackTrace();
                            }
                            if (bitmap != null) {
                                String number = ((EditText) rootView.findViewById(R.id.recipient_number_et)).getText().toString();
                                String message = ((EditText) rootView.findViewById(R.id.write_sms)).getText().toString();
                                AppGlobals.smsQr = new SmsQrData(number, message, sms, bitmap);
                                // Code 9 follows the write to AppGlobals.smsQr, which holds the
                                // number, message, payload and bitmap.
                                generator.requestStorageThenValidate(9);
                                generator.hideKeyboard();
                            }
                        }
                    }
                    //twitter


                    if (Intrinsics.areEqual(formType, "Twitter")) {

                        // The field must be non-empty and contain this branch's domain text,
                        // checked the same way as the other link branches.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString(), "twitter.com") || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new GeneratorDialogClickListener());
                            builder.create();
                            builder.show();
                        } else {
                            String url;

                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString(), "https")) {
                                url = "https://" + ((EditText) rootView.findViewById(R.id.twitter_url_et)).getText();
                            } else {
                                url = ((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString();
                            }

                            Bitmap bitmap = null;

                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel10 = Generator.generatorViewmodel;

                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(url, "QR Code");
                            } catch (WriterException e18) {
                                e18.printStackTrace();
                            }

                            if (bitmap != null) {
                                String typedUrl = ((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString();
                                AppGlobals.twitterQr = new TwitterQrData(bitmap, typedUrl, url);
                                // Code 10 follows the write to AppGlobals.twitterQr.
                                generator.requestStorageThenValidate(10);
                                generator.hideKeyboard();
                            }
                        }
                    }

                    //calender


                    if (Intrinsics.areEqual(formType, "Calender")) {

                        // The formType string is spelled "Calender" and must match that exact
                        // spelling. The event name, start and end must be non-empty, while the
                        // description is optional. The dates are read from TextViews, so they hold
                        // whatever text was put there.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.event_name_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.event_name_et)).getText().toString()) || Intrinsics.areEqual(((TextView) rootView.findViewById(R.id.event_sdate_et)).getText().toString(), "") || TextUtils.isEmpty(((TextView) rootView.findViewById(R.id.event_sdate_et)).getText().toString()) || Intrinsics.areEqual(((TextView) rootView.findViewById(R.id.event_edate_et)).getText().toString(), "") || TextUtils.isEmpty(((TextView) rootView.findViewById(R.id.event_edate_et)).getText().toString()) || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new GeneratorDialogClickListener());
                            builder.create();
                            builder.show();
                        } else {
                            // Lines are joined with "\n" in the order SUMMARY, DTSTART, DTEND,
                            // DESCRIPTION, wrapped in BEGIN and END. An empty description still
                            // yields a "DESCRIPTION:" line with nothing after it.
                            String ev = "BEGIN:VEVENT\nSUMMARY:" + ((EditText) rootView.findViewById(R.id.event_name_et)).getText() + "\nDTSTART:" + ((TextView) rootView.findViewById(R.id.event_sdate_et)).getText() + "\nDTEND:" + ((TextView) rootView.findViewById(R.id.event_edate_et)).getText() + "\nDESCRIPTION:" + ((EditText) rootView.findViewById(R.id.event_desc_et)).getText() + "\nEND:VEVENT";
                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel11 = Generator.generatorViewmodel;
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(ev, "QR Code");
                            } catch (WriterException e19) {
                                e19.printStackTrace();
                            }
                            if (bitmap != null) {
                                String eventName = ((EditText) rootView.findViewById(R.id.event_name_et)).getText().toString();
                                String startDate = ((TextView) rootView.findViewById(R.id.event_sdate_et)).getText().toString();
                                String endDate = ((TextView) rootView.findViewById(R.id.event_edate_et)).getText().toString();
                                String description = ((EditText) rootView.findViewById(R.id.event_desc_et)).getText().toString();
                                // CalendarQrData takes the four field texts, the full payload and
                                // the bitmap; code 11 follows.
                                AppGlobals.calendarQr = new CalendarQrData(eventName, startDate, endDate, description, ev, bitmap);
                                generator.requestStorageThenValidate(11);
                                generator.hideKeyboard();
                            }
                        }
                    }

                    ///spotify

                    if (Intrinsics.areEqual(formType, "Spotify")) {

                        // Both the artist and the song fields must be non-empty.
                        if (Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.artist_name_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.artist_name_et)).getText().toString()) || Intrinsics.areEqual(((EditText) rootView.findViewById(R.id.song_name)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.song_name)).getText().toString()) || Intrinsics.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.InputErrorDialog.Builder builder = new androidx.appcompat.app.InputErrorDialog.Builder(generator);
                            builder.setErrorTitle();
                            builder.setInvalidInputMessage();
                            builder.setNotCancelable();
                            builder.setPositiveButton("Ok", new NoOpDialogClickListener(0));
                            builder.create();
                            builder.show();
                        } else {
                            // The search URI puts artist and song after "spotify:search:", split
                            // by a ';' char. Artist A and song B give spotify:search:A;B.
                            String url9 = "spotify:search:" + ((EditText) rootView.findViewById(R.id.artist_name_et)).getText() + ';' + ((EditText) rootView.findViewById(R.id.song_name)).getText();
                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel12 = Generator.generatorViewmodel;

                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(url9, "QR Code");
                            } catch (WriterException e21) {
                                e21.printStackTrace();
                            }
                            if (bitmap != null) {
                                String artist = ((EditText) rootView.findViewById(R.id.artist_name_et)).getText().toString();
                                String song = ((EditText) rootView.findViewById(R.id.song_name)).getText().toString();
                                AppGlobals.spotifyQr = new SpotifyQrData(artist, song, url9, bitmap);
                                // Code 12 is the last one; it follows the write to
                                // AppGlobals.spotifyQr.
                                generator.requestStorageThenValidate(12);
                                generator.hideKeyboard();
                            }
                        }
                    }

                } else {
                    // Reached only when the ObjectRef held no view. The message is shown through
                    // the Generator as context, and no dialog appears.
                    Toast.makeText(generator, "Unexpected error, Please try again", Toast.LENGTH_SHORT).show();
                }

                return;
            }

            // Any mode other than 0 or 1 ends up here. This is the fallback for every other value,
            // not a match on one specific number.
            default:
                Show_Scanned_Data activity = (Show_Scanned_Data) this.target;
                BarcodeObject barcodeObject = (BarcodeObject) this.context;
                View resultView = (View) this.extra;
                int flags = Show_Scanned_Data.defaultFlags;

                Checks.checkNotNullParameter(activity, "this$0");
                Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");

                // The timestamp is taken when this click happens, not when the code was scanned.
                // It is stored as formatted text, not as a date value.
                String formattedDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                // Only QR results are saved, and the type name is accepted with or without the
                // underscore. For any other barcode type the click does nothing: no record, no
                // save and no ad load.
                if (Intrinsics.areEqual(activity.barcodeType, "QR_CODE") || Intrinsics.areEqual(activity.barcodeType, "QRCODE")) {
                    // checkNotNullExpressionValue throws if url.url is null. A QR result without
                    // that value therefore fails here, before any record is built.
                    String url = barcodeObject.url.url;
                    Intrinsics.checkNotNullExpressionValue(url, "barcodeObject.url.url");
                    String barcodeType = activity.barcodeType;
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");

                    // The third and fourth values are the fixed literals "qr" and "Facebook",
                    // whatever the scanned content is. Only the content, the type name and the
                    // time change from one save to the next.
                    HistoryRecord historyRecord = new HistoryRecord(
                            url,
                            barcodeType,
                            "qr",
                            "Facebook",
                            formattedDate
                    );

                    // Both the history store and the database helper come from the activity and
                    // are passed on to saveScanned together.
                    HistoryStore historyStore = activity.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper = activity.getDatabaseHelper();

                    // resultView must contain all three widgets. Each lookup is null-checked, so a
                    // missing id throws before saveScanned is called.
                    TextView textView = resultView.findViewById(R.id.fb_text);
                    Intrinsics.checkNotNullExpressionValue(textView, "view.fb_text");
                    LinearLayout mainLayout = resultView.findViewById(R.id.fb_main);
                    Intrinsics.checkNotNullExpressionValue(mainLayout, "view.fb_main");
                    ImageButton imageButton = resultView.findViewById(R.id.save_fb_scanned_history);
                    Intrinsics.checkNotNullExpressionValue(imageButton, "view.save_fb_scanned_history");

                    // saveScanned gets the database helper, the record, the activity and the three
                    // widgets from resultView, so it can write the record and update those
                    // widgets.
                    historyStore.saveScanned(
                            databaseHelper,
                            historyRecord,
                            activity,
                            textView,
                            mainLayout,
                            imageButton
                    );
                    AdsManager2.AdsManagerCompanion adsManager2 = AdsManager2.companion;
                    // The interstitial is requested only after saveScanned returns, through
                    // loadInterstitialWithFrequency with the shared ScanAdCallback instance.
                    // Whether an ad loads is decided inside AdsManager2.
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(activity, ScanAdCallback.instance);
                }



        }
    }
}
