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

import androidx.appcompat.app.b_2;

import app.ads2.AdsManager2;

import analytics.Analytics;

import com.applovin.impl.sdk.n_2;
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
import app.listeners2.SwitchDialogClickListener;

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
import kotlin.jvm.internal.Ref.ObjectRef;

import qrdata.SmsQrData;

import qrdata.TwitterQrData;

import strings.StringSearch;
import strings.StringUtils;

import app.barcode2.BarcodeViewModel;
import app.barcode2.HistoryStore;

import qrdata.WhatsAppQrData;

import java.util.Calendar;

public final class k_2 implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object context;
    public final Object extra;

    public k_2(int mode, Object target, Object context, Object extra) {
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Mode picks how the three Object fields are cast: 0 forwards to a handler, 1 builds a QR
        // code in Generator, and every other value saves a scanned result in Show_Scanned_Data.
        // The casts assume the constructor was given matching types for the mode, otherwise a
        // ClassCastException is thrown on click.
        switch (this.mode) {
            case 0:
                d_2.v((d_2) this.target, (Activity) this.context, (n_2) this.extra, view);
                return;

            case 1: {
                ObjectRef view2 = (ObjectRef) this.target;
                Generator this$0 = (Generator) this.context;
                String frag = (String) this.extra;
                BarcodeViewModel barcodeViewModel = Generator.generatorViewModel;
                Checks.checkNotNullParameter(view2, "$view");
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(frag, "$frag");
                Analytics analyticsInstance = Analytics.instance;
                // The event is logged on every click before any input is checked, so invalid or
                // empty input and failed generation are counted too.
                Analytics.Companion.logEvent("QR_GENERATED");
                Object viewObj = view2.element;

                // The view holder's value can be null, and every field lookup below goes through
                // it. In that case no code is built and only a toast is shown.
                if (viewObj != null) {
                    View rootView = (View) viewObj;

                    // Each type block is a separate if rather than an else-if chain. Only one
                    // runs, because frag is compared for exact equality with a distinct string. An
                    // unknown frag does nothing, with no error shown.
                    if (Checks.areEqual(frag, "Website")) {
                        if (!StringSearch.contains(((EditText) this$0.findCachedView(R.id.url_et)).getText().toString(), "www.") && !StringSearch.contains(((EditText) this$0.findCachedView(R.id.url_et)).getText().toString(), "https://")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            b_2.Params bVar3 = aVar.a;
                            bVar3.f = "Invalid input!";
                            bVar3.d = "Error";
                            aVar.b();
                            aVar.d("Ok", new GeneratorDialogClickListener());
                            aVar.a();
                            aVar.f();
                        } else {
                            String url;
                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.url_et)).getText().toString(), "https")) {
                                url = "https://" + ((EditText) rootView.findViewById(R.id.url_et)).getText();
                            } else {
                                url = ((EditText) rootView.findViewById(R.id.url_et)).getText().toString();
                            }

                            Bitmap bitmap = null;
                            try {
                                // generateBitmap declares no checked exceptions; this keeps the WriterException handler legal
                                if (false) {
                                    throw (WriterException) null;
                                }
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(url, "QR Code");
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                            // On a WriterException the bitmap stays null, and nothing else happens
                            // apart from the stack trace. No global is set and the storage request
                            // is not made.
                            if (bitmap != null) {
                                String v = ((EditText) rootView.findViewById(R.id.url_et)).getText().toString();
                                // The global is assigned before requestStorageThenValidate runs,
                                // so anything that call reads from it is already current. The
                                // number passed identifies the code type: 1 website, 2 wifi, 3
                                // facebook, 4 youtube, 5 whatsapp, 6 contact, 7 email, 8
                                // instagram, 9 sms, 10 twitter, 11 calendar, 12 spotify. Each
                                // number pairs with its own AppGlobals field.
                                AppGlobals.adConfig = new WebsiteQrData(bitmap, v, url);
                                this$0.requestStorageThenValidate(1);
                                this$0.hideKeyboard();
                            }
                        }
                    }


                    //Create QR For WIFI
                    if (Checks.areEqual(frag, "Wifi")) {

                        // "QR Code" is a non-empty literal, so its two checks are always false.
                        // The dialog therefore opens only when the SSID is empty, or the password
                        // is empty for a network with a security type; an open network needs none.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.ssid)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.ssid)).getText().toString()) || (!TextUtils.isEmpty(this$0.pendingText) && TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.password)).getText().toString())) || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            b_2.Params bVar4 = aVar.a;
                            bVar4.f = "Invalid input!";
                            bVar4.d = "Error";
                            bVar4.k = false;
                            aVar.d("Ok", new SwitchDialogClickListener(0));
                            aVar.a();
                            aVar.f();
                        } else {
                            String qr_data;
                            // With no pending security type, the T: field is left out. For SSID
                            // "Home", password "abc" and pendingText "WPA" the payload is
                            // "WIFI:S:Home;T:WPA;P:abc;;". Without a type it is
                            // "WIFI:S:Home;P:abc;;". Semicolons or colons typed into the fields
                            // are inserted as-is.
                            if (Checks.areEqual(this$0.pendingText, "") || TextUtils.isEmpty(this$0.pendingText)) {
                                qr_data = new StringBuilder().append("WIFI:S:").append(((EditText) rootView.findViewById(R.id.ssid)).getText()).append(";P:").append(((EditText) rootView.findViewById(R.id.password)).getText()).append(";;").toString();
                            } else {
                                qr_data = "WIFI:S:" + ((EditText) rootView.findViewById(R.id.ssid)).getText() + ";T:" + this$0.pendingText + ";P:" + ((EditText) rootView.findViewById(R.id.password)).getText() + ";;";
                            }

                            Bitmap bitmap = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel2 = Generator.generatorViewModel;
                                bitmap = Generator.ViewModelHolder.getViewModel().generateBitmap(qr_data, "QR Code");
                            } catch (WriterException e10) {
                                e10.printStackTrace();
                            }
                            if (bitmap != null) {
                                String ssid = ((EditText) rootView.findViewById(R.id.ssid)).getText().toString();
                                String password = ((EditText) rootView.findViewById(R.id.password)).getText().toString();
                                // pendingText is stored even when empty, matching the payload that
                                // left out T:.
                                String str = this$0.pendingText;
                                AppGlobals.interstitialAds = new WifiQrData(ssid, password, str, qr_data, bitmap);
                                this$0.requestStorageThenValidate(2);
                                this$0.hideKeyboard();
                            }
                        }

                    }
                    //fb
                    if (Checks.areEqual(frag, "Facebook")) {

                        // Besides being non-empty, the link must contain "facebook.com" anywhere
                        // in the text. Case matters for this containment test unless
                        // StringSearch.contains ignores it.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString(), "facebook.com") || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new SwitchDialogClickListener(0));
                            aVar.a();
                            aVar.f();
                        } else {
                            String url2;
                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString(), "https")) {
                                url2 = "https://" + ((EditText) rootView.findViewById(R.id.fb_url_et)).getText();
                            } else {
                                url2 = ((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString();
                            }
                            Bitmap bitmap2 = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel3 = Generator.generatorViewModel;
                                bitmap2 = Generator.ViewModelHolder.getViewModel().generateBitmap(url2, "QR Code");
                            } catch (WriterException e12) {
                                e12.printStackTrace();
                            }
                            if (bitmap2 != null) {
                                String v2 = ((EditText) rootView.findViewById(R.id.fb_url_et)).getText().toString();
                                AppGlobals.bannerAds = new FacebookQrData(bitmap2, v2, url2);
                                this$0.requestStorageThenValidate(3);
                                this$0.hideKeyboard();
                            }
                        }
                    }
                    //youtube
                    if (Checks.areEqual(frag, "Youtube")) {


                        // Matching on "youtu" accepts both long youtube.com links and short
                        // youtu.be links.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString(), "youtu") || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new MultiChoiceDialogClickListener(0));
                            aVar.a();
                            aVar.f();
                        } else {
                            String url3;
                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString(), "https")) {
                                url3 = "https://" + ((EditText) rootView.findViewById(R.id.youtube_url_et)).getText();
                            } else {
                                url3 = ((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString();
                            }
                            Bitmap bitmap3 = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel4 = Generator.generatorViewModel;
                                bitmap3 = Generator.ViewModelHolder.getViewModel().generateBitmap(url3, "QR Code");
                            } catch (WriterException e13) {
                                e13.printStackTrace();
                            }
                            if (bitmap3 != null) {
                                String v3 = ((EditText) rootView.findViewById(R.id.youtube_url_et)).getText().toString();
                                AppGlobals.nativeAds = new YoutubeQrData(bitmap3, v3, url3);
                                this$0.requestStorageThenValidate(4);
                                this$0.hideKeyboard();
                            }
                        }
                    }
                    //whatsapp
                    if (Checks.areEqual(frag, "WhatsApp")) {
                        // Only emptiness is checked. Any non-empty text, including letters or
                        // spaces, is accepted as the number.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.whatsapp_number_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.whatsapp_number_et)).getText().toString()) || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new MultiChoiceDialogClickListener(0));
                            aVar.a();
                            aVar.f();
                        } else {
                            String url4 = "whatsapp://send?phone=" + ((EditText) rootView.findViewById(R.id.whatsapp_number_et)).getText();
                            Bitmap bitmap4 = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel5 = Generator.generatorViewModel;
                                bitmap4 = Generator.ViewModelHolder.getViewModel().generateBitmap(url4, "QR Code");
                            } catch (WriterException e14) {
                                e14.printStackTrace();
                            }
                            if (bitmap4 != null) {
                                String v4 = ((EditText) rootView.findViewById(R.id.whatsapp_number_et)).getText().toString();
                                AppGlobals.appOpenAds = new WhatsAppQrData(bitmap4, v4, url4);
                                this$0.requestStorageThenValidate(5);
                                this$0.hideKeyboard();
                            }
                        }
                    }
                    //contact
                    if (Checks.areEqual(frag, "Contact")) {
                        // Only the number is required. The name and address fields may be empty.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.contact_number_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.contact_number_et)).getText().toString()) || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new DialogChoiceClickListener(0));
                            aVar.a();
                            aVar.f();
                        } else {
                            // Empty optional fields still keep their keys. A number "123" with no
                            // name or address gives "MECARD:N:;ADR:;TEL:123;;".
                            String cont = "MECARD:N:" + ((EditText) rootView.findViewById(R.id.contact_name_et)).getText() + ";ADR:" + ((EditText) rootView.findViewById(R.id.contact_address_et)).getText() + ";TEL:" + ((EditText) rootView.findViewById(R.id.contact_number_et)).getText() + ";;";
                            Bitmap bitmap5 = null;

                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel6 = Generator.generatorViewModel;

                                bitmap5 = Generator.ViewModelHolder.getViewModel().generateBitmap(cont, "QR Code");
                            } catch (WriterException e15) {
                                e15.printStackTrace();
                            }

                            if (bitmap5 != null) {
                                String nm = ((EditText) rootView.findViewById(R.id.contact_name_et)).getText().toString();
                                String ad = ((EditText) rootView.findViewById(R.id.contact_address_et)).getText().toString();
                                String ph = ((EditText) rootView.findViewById(R.id.contact_number_et)).getText().toString();
                                AppGlobals.preferences = new ContactQrData(nm, ad, ph, cont, bitmap5);
                                this$0.requestStorageThenValidate(6);
                                this$0.hideKeyboard();
                            }
                        }
                    }
                    ///email

                    if (Checks.areEqual(frag, "Email")) {
                        // The only format check is the presence of "@". Subject and message may be
                        // empty.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.email_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.email_et)).getText().toString(), "@") || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new DialogChoiceClickListener(0));
                            aVar.a();
                            aVar.f();
                        } else {
                            String email = "MATMSG:TO:" + ((EditText) rootView.findViewById(R.id.email_et)).getText() + ";SUB:" + ((EditText) rootView.findViewById(R.id.subject_et)).getText() + ";BODY:" + ((EditText) rootView.findViewById(R.id.message_et)).getText() + ";;";
                            Bitmap bitmap6 = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel7 = Generator.generatorViewModel;
                                bitmap6 = Generator.ViewModelHolder.getViewModel().generateBitmap(email, "QR Code");
                            } catch (WriterException e16) {
                                e16.printStackTrace();
                            }
                            if (bitmap6 != null) {
                                // The stored fields are the raw inputs. The combined string is
                                // kept separately as the third argument.
                                String v6 = ((EditText) rootView.findViewById(R.id.email_et)).getText().toString();
                                String v7 = ((EditText) rootView.findViewById(R.id.subject_et)).getText().toString();
                                String v8 = ((EditText) rootView.findViewById(R.id.message_et)).getText().toString();
                                AppGlobals.splashAds = new EmailQrData(v6, v7, v8, email, bitmap6);
                                this$0.requestStorageThenValidate(7);
                                this$0.hideKeyboard();
                            }
                        }
                    }

                    if (Checks.areEqual(frag, "Instagram")) {
                        // The link must contain "instagram.com" somewhere in the text.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString(), "instagram.com") || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new DialogChoiceClickListener(0));
                            aVar.a();
                            aVar.f();
                        } else {
                            String url5;
                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString(), "https")) {
                                url5 = "https://" + ((EditText) rootView.findViewById(R.id.insta_url_et)).getText();
                            } else {
                                url5 = ((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString();
                            }
                            Bitmap bitmap7 = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel8 = Generator.generatorViewModel;
                                bitmap7 = Generator.ViewModelHolder.getViewModel().generateBitmap(url5, "QR Code");
                            } catch (WriterException e17) {
                                e17.printStackTrace();
                            }
                            if (bitmap7 != null) {
                                String v9 = ((EditText) rootView.findViewById(R.id.insta_url_et)).getText().toString();
                                AppGlobals.rewardAds = new InstagramQrData(bitmap7, v9, url5);
                                this$0.requestStorageThenValidate(8);
                                this$0.hideKeyboard();
                            }
                        }
                    }

                    ///sms

                    if (Checks.areEqual(frag, "SMS")) {
                        // Both the recipient and the message must be non-empty. The "QR Code"
                        // checks never fail.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.recipient_number_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.recipient_number_et)).getText().toString()) || Checks.areEqual(((EditText) rootView.findViewById(R.id.write_sms)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.write_sms)).getText().toString()) || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new GeneratorDialogClickListener());
                            aVar.a();
                            aVar.f();
                        } else {
                            // The message follows the recipient after a colon, so recipient "555"
                            // and message "hi" give "smsto:555:hi". A colon inside the message is
                            // kept as typed.
                            String sms = "smsto:" + ((EditText) rootView.findViewById(R.id.recipient_number_et)).getText() + ':' + ((EditText) rootView.findViewById(R.id.write_sms)).getText();
                            Bitmap bitmap8 = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel9 = Generator.generatorViewModel;
                                bitmap8 = Generator.ViewModelHolder.getViewModel().generateBitmap(sms, "QR Code");
                            } catch (WriterException e18) {
                                e18.printStackTrace();
                            }
                            if (bitmap8 != null) {
                                String v10 = ((EditText) rootView.findViewById(R.id.recipient_number_et)).getText().toString();
                                String v11 = ((EditText) rootView.findViewById(R.id.write_sms)).getText().toString();
                                AppGlobals.exitAds = new SmsQrData(v10, v11, sms, bitmap8);
                                this$0.requestStorageThenValidate(9);
                                this$0.hideKeyboard();
                            }
                        }
                    }
                    //twitter


                    if (Checks.areEqual(frag, "Twitter")) {

                        // The link must contain "twitter.com". Any link without that substring is
                        // rejected.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString(), "") || !StringSearch.contains(((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString(), "twitter.com") || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new GeneratorDialogClickListener());
                            aVar.a();
                            aVar.f();
                        } else {
                            String url6;

                            if (!StringUtils.startsWith(((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString(), "http") && !StringUtils.startsWith(((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString(), "https")) {
                                url6 = "https://" + ((EditText) rootView.findViewById(R.id.twitter_url_et)).getText();
                            } else {
                                url6 = ((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString();
                            }

                            Bitmap bitmap9 = null;

                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel10 = Generator.generatorViewModel;

                                bitmap9 = Generator.ViewModelHolder.getViewModel().generateBitmap(url6, "QR Code");
                            } catch (WriterException e18) {
                                e18.printStackTrace();
                            }

                            if (bitmap9 != null) {
                                String v15 = ((EditText) rootView.findViewById(R.id.twitter_url_et)).getText().toString();
                                AppGlobals.analytics = new TwitterQrData(bitmap9, v15, url6);
                                this$0.requestStorageThenValidate(10);
                                this$0.hideKeyboard();
                            }
                        }
                    }

                    //calender


                    if (Checks.areEqual(frag, "Calender")) {

                        // The frag string is spelled "Calender" and must match that exact
                        // spelling. The event name, start and end must be non-empty, while the
                        // description is optional. The dates are read from TextViews, so they hold
                        // whatever text was put there.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.event_name_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.event_name_et)).getText().toString()) || Checks.areEqual(((TextView) rootView.findViewById(R.id.event_sdate_et)).getText().toString(), "") || TextUtils.isEmpty(((TextView) rootView.findViewById(R.id.event_sdate_et)).getText().toString()) || Checks.areEqual(((TextView) rootView.findViewById(R.id.event_edate_et)).getText().toString(), "") || TextUtils.isEmpty(((TextView) rootView.findViewById(R.id.event_edate_et)).getText().toString()) || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new GeneratorDialogClickListener());
                            aVar.a();
                            aVar.f();
                        } else {
                            // Lines are joined with "\n" only. The date text is inserted exactly
                            // as displayed, without converting it to another date format.
                            String ev = "BEGIN:VEVENT\nSUMMARY:" + ((EditText) rootView.findViewById(R.id.event_name_et)).getText() + "\nDTSTART:" + ((TextView) rootView.findViewById(R.id.event_sdate_et)).getText() + "\nDTEND:" + ((TextView) rootView.findViewById(R.id.event_edate_et)).getText() + "\nDESCRIPTION:" + ((EditText) rootView.findViewById(R.id.event_desc_et)).getText() + "\nEND:VEVENT";
                            Bitmap bitmap10 = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel11 = Generator.generatorViewModel;
                                bitmap10 = Generator.ViewModelHolder.getViewModel().generateBitmap(ev, "QR Code");
                            } catch (WriterException e19) {
                                e19.printStackTrace();
                            }
                            if (bitmap10 != null) {
                                String v17 = ((EditText) rootView.findViewById(R.id.event_name_et)).getText().toString();
                                String v18 = ((TextView) rootView.findViewById(R.id.event_sdate_et)).getText().toString();
                                String v19 = ((TextView) rootView.findViewById(R.id.event_edate_et)).getText().toString();
                                String v20 = ((EditText) rootView.findViewById(R.id.event_desc_et)).getText().toString();
                                AppGlobals.genAds = new CalendarQrData(v17, v18, v19, v20, ev, bitmap10);
                                this$0.requestStorageThenValidate(11);
                                this$0.hideKeyboard();
                            }
                        }
                    }

                    ///spotify

                    if (Checks.areEqual(frag, "Spotify")) {

                        // The artist and the song must both be non-empty.
                        if (Checks.areEqual(((EditText) rootView.findViewById(R.id.artist_name_et)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.artist_name_et)).getText().toString()) || Checks.areEqual(((EditText) rootView.findViewById(R.id.song_name)).getText().toString(), "") || TextUtils.isEmpty(((EditText) rootView.findViewById(R.id.song_name)).getText().toString()) || Checks.areEqual("QR Code", "") || TextUtils.isEmpty("QR Code")) {
                            androidx.appcompat.app.b_2.a_2 aVar = new androidx.appcompat.app.b_2.a_2(this$0);
                            aVar.e();
                            aVar.c();
                            aVar.b();
                            aVar.d("Ok", new SwitchDialogClickListener(0));
                            aVar.a();
                            aVar.f();
                        } else {
                            // Artist and song are joined by ';', so "Adele" and "Hello" give
                            // "spotify:search:Adele;Hello".
                            String url9 = "spotify:search:" + ((EditText) rootView.findViewById(R.id.artist_name_et)).getText() + ';' + ((EditText) rootView.findViewById(R.id.song_name)).getText();
                            Bitmap bitmap12 = null;
                            try {
                                if (false) {
                                    throw (WriterException) null;
                                }
                                BarcodeViewModel barcodeViewModel12 = Generator.generatorViewModel;

                                bitmap12 = Generator.ViewModelHolder.getViewModel().generateBitmap(url9, "QR Code");
                            } catch (WriterException e21) {
                                e21.printStackTrace();
                            }
                            if (bitmap12 != null) {
                                String v24 = ((EditText) rootView.findViewById(R.id.artist_name_et)).getText().toString();
                                String v25 = ((EditText) rootView.findViewById(R.id.song_name)).getText().toString();
                                AppGlobals.scanAds = new SpotifyQrData(v24, v25, url9, bitmap12);
                                this$0.requestStorageThenValidate(12);
                                this$0.hideKeyboard();
                            }
                        }
                    }

                } else {
                    // The value 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this$0, "Unexpected error, Please try again", 0).show();
                }

                return;
            }

            default:
                // In this mode, target is the activity, context is the scanned object and extra is
                // the view holding the result widgets.
                Show_Scanned_Data this$0 = (Show_Scanned_Data) this.target;
                BarcodeObject barcodeObject = (BarcodeObject) this.context;
                View view1 = (View) this.extra;
                int flags = Show_Scanned_Data.defaultFlags;

                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");

                // The pattern uses "hh", a 12-hour clock, and has no AM/PM marker. A morning time
                // and an evening time with the same clock reading give the same text.
                String formattedDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                // Both spellings of the QR type are accepted. Any other barcode type saves nothing
                // and loads no ad.
                if (Checks.areEqual(this$0.barcodeType, "QR_CODE") || Checks.areEqual(this$0.barcodeType, "QRCODE")) {
                    String url = barcodeObject.url.url;
                    // The check throws if the url is null, so a QR object without a url fails here
                    // before anything is saved.
                    Checks.checkNotNullExpressionValue(url, "barcodeObject.url.url");
                    String str6 = this$0.barcodeType;
                    Checks.checkNotNullExpressionValue(formattedDate, "formattedDate");

                    // The category "qr" and the label "Facebook" are fixed for every record saved
                    // by this listener, whatever the scanned content is.
                    HistoryRecord historyRecord = new HistoryRecord(
                            url,
                            str6,
                            "qr",
                            "Facebook",
                            formattedDate
                    );

                    HistoryStore historyStore = this$0.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper = this$0.getDatabaseHelper();

                    // The widgets are looked up in the clicked view and handed to saveScanned, so
                    // it can update that view after saving. Each lookup throws if the id is
                    // missing from the layout.
                    TextView textView = view1.findViewById(R.id.fb_text);
                    Checks.checkNotNullExpressionValue(textView, "view.fb_text");
                    LinearLayout mainLayout = view1.findViewById(R.id.fb_main);
                    Checks.checkNotNullExpressionValue(mainLayout, "view.fb_main");
                    ImageButton imageButton = view1.findViewById(R.id.save_fb_scanned_history);
                    Checks.checkNotNullExpressionValue(imageButton, "view.save_fb_scanned_history");

                    historyStore.saveScanned(
                            databaseHelper,
                            historyRecord,
                            this$0,
                            textView,
                            mainLayout,
                            imageButton
                    );
                    // The interstitial request is made only after saveScanned has been called, and
                    // only on the QR path. loadInterstitialWithFrequency is passed the activity
                    // and a shared callback.
                    AdsManager2.AdsManagerCompanion adsManager2 = AdsManager2.companion;
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(this$0, ScanAdCallback.instance);
                }



        }
    }
}
