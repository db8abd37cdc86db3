/*
 * Click handler with two behaviours. Kind 0 hands a generated-history bitmap to a
 * FacebookSaveAction through the interstitial helper. Any other kind saves a scanned QR's URL to
 * history under the "Instagram" label, then requests an interstitial. The activity and payload are
 * cast per kind. Kind 0 needs a Show_Generated_History_Item with a Bitmap; other kinds need
 * Show_Scanned_Data with a BarcodeObject.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import dates.DateFormats;
import app.ads2.AdsManager2;
import app.barcode2.HistoryStore;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;
import androidx.appcompat.app.AppCompatActivity;
import model.HistoryRecord;
import model.BarcodeObject;

import java.util.Calendar;

public final class SaveInstagramHistoryListener implements View.OnClickListener {

    public final int kind;

    public final AppCompatActivity activity;

    public final Object payload;

    /**
     * This view is captured at construction. onClick uses it rather than the clicked view, whose
     * parameter of the same name shadows it.
     */
    public final View view;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Show_Generated_History_Item show_Generated_HistoryItem = (Show_Generated_History_Item) activity;
                Bitmap bitmap = (Bitmap) payload;
                View v = this.view;

                int i = Show_Generated_History_Item.DEFAULT_STATE;
                Checks.checkNotNullParameter(show_Generated_HistoryItem, "this$0");

                // The stored view, not the clicked one, goes to the action.
                AdsManager2.Companion.loadInterstitialWithFrequency(show_Generated_HistoryItem, new FacebookSaveAction(bitmap, v, show_Generated_HistoryItem));
                return;
            default:
                Show_Scanned_Data show_Scanned_Data = (Show_Scanned_Data) activity;
                BarcodeObject barcodeObject = (BarcodeObject) payload;
                View instagramView = this.view;

                int i2 = Show_Scanned_Data.defaultFlags;

                Checks.checkNotNullParameter(show_Scanned_Data, "this$0");
                Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");

                String date = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                // Types other than "QR_CODE" and "QRCODE", including null, skip both the save and
                // the ad.
                if (Intrinsics.areEqual(show_Scanned_Data.scannedCodeType, "QR_CODE") || Intrinsics.areEqual(show_Scanned_Data.scannedCodeType, "QRCODE")) {
                    // A null URL throws at the check below, before any record is made.
                    String url = barcodeObject.url.url;
                    Intrinsics.checkNotNullExpressionValue(url, "barcodeObject.url.url");

                    String scanned_Code_Type = show_Scanned_Data.scannedCodeType;

                    Intrinsics.checkNotNullExpressionValue(date, "formattedDate");
                    // The URL is stored as-is. The contact and email values are colon-joined
                    // instead.
                    HistoryRecord historyRecord = new HistoryRecord(url, scanned_Code_Type, "qr", "Instagram", date);

                    HistoryStore historyViewModel = show_Scanned_Data.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper = show_Scanned_Data.getDatabaseHelper();
                    TextView insta_text = (TextView) instagramView.findViewById(R.id.insta_text);
                    Intrinsics.checkNotNullExpressionValue(insta_text, "view.insta_text");
                    LinearLayout insta_main = (LinearLayout) instagramView.findViewById(R.id.insta_main);
                    Intrinsics.checkNotNullExpressionValue(insta_main, "view.insta_main");
                    ImageButton save_insta_scanned_history = (ImageButton) instagramView.findViewById(R.id.save_insta_scanned_history);
                    Intrinsics.checkNotNullExpressionValue(save_insta_scanned_history, "view.save_insta_scanned_history");

                    // saveScanned receives the record, the activity, and the three widgets looked
                    // up in the stored view.
                    historyViewModel.saveScanned(databaseHelper, historyRecord, show_Scanned_Data, insta_text, insta_main, save_insta_scanned_history);

                    AdsManager2.Companion.loadInterstitialWithFrequency(show_Scanned_Data, IgnoreResultAction.INSTANCE);
                }
        }
    }

    /**
     * Parameter order differs from field order: kind comes last.
     */
    public SaveInstagramHistoryListener(AppCompatActivity activity, Object payload, View view, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
        this.view = view;

    }
}
