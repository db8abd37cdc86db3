/*
 * Saves a scanned QR to history from one of two result cards. Kind 0 stores a contact as
 * colon-joined fields under "Contact", and any other kind stores the URL under "Twitter". Both
 * paths run only when the activity's scannedCodeType is "QR_CODE" or "QRCODE". Each path fetches
 * the activity's history view model and database helper, looks up the card's text, main layout and
 * save button in the stored view, calls saveScanned, and then requests a frequency-limited
 * interstitial.
 */
package app.listeners2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import dates.DateFormats;
import app.ads2.AdsManager2;
import app.barcode2.HistoryStore;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;
import model.HistoryRecord;
import model.BarcodeObject;

import java.util.Calendar;

public final class SaveScannedHistoryListener implements View.OnClickListener {

    public final int kind;

    public final Show_Scanned_Data activity;

    public final BarcodeObject barcodeObject;

    /**
     * This is the card view whose widgets are passed to saveScanned. onClick's parameter of the
     * same name is not used.
     */
    public final View view;

    /**
     * A kind of 0 selects the contact path; any other value selects the URL path.
     */
    public SaveScannedHistoryListener(Show_Scanned_Data activity, BarcodeObject barcodeObject, View v, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.barcodeObject = barcodeObject;
        this.view = v;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Show_Scanned_Data show_Scanned_Data = this.activity;
                BarcodeObject barcodeObject = this.barcodeObject;
                View contactView = this.view;

                int i = Show_Scanned_Data.defaultFlags;

                Checks.checkNotNullParameter(show_Scanned_Data, "this$0");
                Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");

                // The date is computed before the type check, so it is built even when nothing is
                // saved.
                String date = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                if (Intrinsics.areEqual(show_Scanned_Data.scannedCodeType, "QR_CODE") || Intrinsics.areEqual(show_Scanned_Data.scannedCodeType, "QRCODE")) {
                    // Joins name, title, first phone, email and organization with colons. For
                    // example, N, T, P, E and O give "N:T:P:E:O". A null part is appended as
                    // "null".
                    StringBuilder sb = new StringBuilder();
                    sb.append(barcodeObject.contact.name).append(":");
                    sb.append(barcodeObject.contact.title).append(":");
                    // An empty phones array throws ArrayIndexOutOfBoundsException here, before any
                    // record is made.
                    sb.append(barcodeObject.contact.phones[0]).append(":");
                    sb.append(barcodeObject.contact.email).append(":");
                    sb.append(barcodeObject.contact.organization);
                    String contactValue = sb.toString();

                    String scanned_Code_Type = show_Scanned_Data.scannedCodeType;

                    Intrinsics.checkNotNullExpressionValue(date, "formattedDate");
                    // The record holds the joined value, the raw code type, the fixed "qr" format,
                    // the "Contact" label and the click timestamp.
                    HistoryRecord historyRecord = new HistoryRecord(contactValue, scanned_Code_Type, "qr", "Contact", date);

                    HistoryStore historyViewModel = show_Scanned_Data.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper = show_Scanned_Data.getDatabaseHelper();
                    TextView contact_text = (TextView) contactView.findViewById(R.id.contact_text);
                    Intrinsics.checkNotNullExpressionValue(contact_text, "view.contact_text");
                    LinearLayout contact_main = (LinearLayout) contactView.findViewById(R.id.contact_main);
                    Intrinsics.checkNotNullExpressionValue(contact_main, "view.contact_main");
                    ImageButton save_contact_scanned_history = (ImageButton) contactView.findViewById(R.id.save_contact_scanned_history);
                    Intrinsics.checkNotNullExpressionValue(save_contact_scanned_history, "view.save_contact_scanned_history");

                    // A missing widget id fails its check above, so saveScanned never sees a null
                    // widget.
                    historyViewModel.saveScanned(databaseHelper, historyRecord, show_Scanned_Data, contact_text, contact_main, save_contact_scanned_history);

                    // The ad is requested only for QR codes and only after saveScanned has been
                    // called.
                    AdsManager2.Companion.loadInterstitialWithFrequency(show_Scanned_Data, SaveContactCallback.INSTANCE);
                }
                return;
            default:
                Show_Scanned_Data show_Scanned_Data2 = this.activity;
                BarcodeObject barcodeObject2 = this.barcodeObject;
                View twitterView = this.view;

                int i2 = Show_Scanned_Data.defaultFlags;

                Checks.checkNotNullParameter(show_Scanned_Data2, "this$0");
                Checks.checkNotNullParameter(barcodeObject2, "$barcodeObject");

                String date2 = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                // This is the same QR-only gate as the contact path.
                if (Intrinsics.areEqual(show_Scanned_Data2.scannedCodeType, "QR_CODE") || Intrinsics.areEqual(show_Scanned_Data2.scannedCodeType, "QRCODE")) {
                    // The URL is saved unchanged; a null one throws at the check below.
                    String url = barcodeObject2.url.url;
                    Intrinsics.checkNotNullExpressionValue(url, "barcodeObject.url.url");

                    String scanned_Code_Type2 = show_Scanned_Data2.scannedCodeType;

                    Intrinsics.checkNotNullExpressionValue(date2, "formattedDate");
                    // Unlike the contact path, no joining happens; the record carries the URL
                    // alone with the "Twitter" label.
                    HistoryRecord historyRecord2 = new HistoryRecord(url, scanned_Code_Type2, "qr", "Twitter", date2);

                    HistoryStore historyViewModel2 = show_Scanned_Data2.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper2 = show_Scanned_Data2.getDatabaseHelper();
                    TextView twitter_text = (TextView) twitterView.findViewById(R.id.twitter_text);
                    Intrinsics.checkNotNullExpressionValue(twitter_text, "view.twitter_text");
                    LinearLayout twitter_main = (LinearLayout) twitterView.findViewById(R.id.twitter_main);
                    Intrinsics.checkNotNullExpressionValue(twitter_main, "view.twitter_main");
                    ImageButton save_twitter_scanned_history = (ImageButton) twitterView.findViewById(R.id.save_twitter_scanned_history);
                    Intrinsics.checkNotNullExpressionValue(save_twitter_scanned_history, "view.save_twitter_scanned_history");

                    historyViewModel2.saveScanned(databaseHelper2, historyRecord2, show_Scanned_Data2, twitter_text, twitter_main, save_twitter_scanned_history);

                    AdsManager2.Companion.loadInterstitialWithFrequency(show_Scanned_Data2, NoOpCallback.instance);
                }
        }
    }
}
