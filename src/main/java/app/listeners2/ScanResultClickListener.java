/*
 * Saves scanned QR data to history, or, for any other type, saves a bitmap through the ad manager.
 * The payload is an Object cast per branch: a BarcodeObject for types 0 and 1, a Bitmap otherwise.
 * The owner must be a Show_Scanned_Data or a Show_Generated_History_Item to match. Types 0 and 1
 * save only when the activity's barcodeFormat is exactly "QR_CODE" or "QRCODE"; for any other
 * format the tap does nothing. The views handed to saveScanned are found under the stored view,
 * not under the tapped one.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdsManager2;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import dates.DateFormats;
import app.barcode2.HistoryStore;
import database.BarcodeDatabaseHelper;
import model.HistoryRecord;
import model.BarcodeObject;

import java.util.Calendar;

public final class ScanResultClickListener implements View.OnClickListener {
    /**
     * 0 saves SMS data, 1 saves Spotify data, and any other value saves a generated bitmap.
     */
    public final int type;

    /**
     * Cast in each branch to the activity that branch expects, so it must match the chosen type.
     */
    public final AppCompatActivity owner;

    /**
     * Must be a BarcodeObject for types 0 and 1 and a Bitmap for any other type, or the cast fails
     * at click time.
     */
    public final Object payload;

    /**
     * Root for the child-view lookups. It is separate from the view passed to onClick.
     */
    public final View view;

    public ScanResultClickListener(AppCompatActivity activityHolder, Object payload, View view, int type) {

        this.type = type;
        this.owner = activityHolder;
        this.payload = payload;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final Show_Scanned_Data show_Scanned_Data = (Show_Scanned_Data) this.owner;
                final BarcodeObject barcodeObject = (BarcodeObject) this.payload;
                final View view2 = this.view;
                int flags = Show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(show_Scanned_Data, "this$0");
                pd.Intrinsics.checkNotNullParameter(barcodeObject, "$barcodeObject");
                // The timestamp is taken when the user taps, not when the code was scanned.
                String formattedDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());
                // Only these two exact strings pass. Any other format, or a null one, skips the
                // record, the save and the ad call.
                if (pd.Intrinsics.areEqual(show_Scanned_Data.barcodeFormat, "QR_CODE") || pd.Intrinsics.areEqual(show_Scanned_Data.barcodeFormat, "QRCODE")) {
                    // Content is the phone number and message joined by ":", so number 555 and
                    // message "hi" store "555:hi". "qr" and the "SMS" label go in as fixed values.
                    HistoryRecord historyRecord = new HistoryRecord(barcodeObject.sms.phoneNumber + ":" + barcodeObject.sms.message, show_Scanned_Data.barcodeFormat, "qr", "SMS", formattedDate);
                    HistoryStore historyViewModel = show_Scanned_Data.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper = show_Scanned_Data.getDatabaseHelper();
                    // findViewById returns null for an id missing from this view's layout, so the
                    // stored view must contain the SMS text, container and save button.
                    TextView sms_text = (TextView) view2.findViewById(R.id.sms_text);
                    pd.Intrinsics.checkNotNullExpressionValue(sms_text, "view.sms_text");
                    LinearLayout sms_main = (LinearLayout) view2.findViewById(R.id.sms_main);
                    pd.Intrinsics.checkNotNullExpressionValue(sms_main, "view.sms_main");
                    ImageButton save_sms_scanned_history = (ImageButton) view2.findViewById(R.id.save_sms_scanned_history);
                    pd.Intrinsics.checkNotNullExpressionValue(save_sms_scanned_history, "view.save_sms_scanned_history");
                    historyViewModel.saveScanned(databaseHelper, historyRecord, show_Scanned_Data, sms_text, sms_main, save_sms_scanned_history);
                    // The ad call comes after saveScanned and receives the shared SaveSmsCallback
                    // instance, not a new object.
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Scanned_Data, SaveSmsCallback.INSTANCE);
                    break;
                }
                break;
            case 1:
                final Show_Scanned_Data show_Scanned_Data2 = (Show_Scanned_Data) this.owner;
                final BarcodeObject barcodeObject2 = (BarcodeObject) this.payload;
                final View view3 = this.view;
                int flags2 = Show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(show_Scanned_Data2, "this$0");
                pd.Intrinsics.checkNotNullParameter(barcodeObject2, "$barcodeObject");
                String formattedDate2 = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());
                if (pd.Intrinsics.areEqual(show_Scanned_Data2.barcodeFormat, "QR_CODE") || pd.Intrinsics.areEqual(show_Scanned_Data2.barcodeFormat, "QRCODE")) {
                    // The Spotify content is stored unchanged under the "Spotify" label.
                    HistoryRecord historyRecord2 = new HistoryRecord(barcodeObject2.spotify.content, show_Scanned_Data2.barcodeFormat, "qr", "Spotify", formattedDate2);
                    HistoryStore historyViewModel2 = show_Scanned_Data2.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper2 = show_Scanned_Data2.getDatabaseHelper();
                    // These ids belong to the Spotify layout, so the stored view must be the one
                    // holding those views.
                    TextView spoti_text = (TextView) view3.findViewById(R.id.spoti_text);
                    pd.Intrinsics.checkNotNullExpressionValue(spoti_text, "view.spoti_text");
                    LinearLayout spoti_main = (LinearLayout) view3.findViewById(R.id.spoti_main);
                    pd.Intrinsics.checkNotNullExpressionValue(spoti_main, "view.spoti_main");
                    ImageButton save_spotify_history = (ImageButton) view3.findViewById(R.id.save_spotify_history);
                    pd.Intrinsics.checkNotNullExpressionValue(save_spotify_history, "view.save_spotify_history");
                    historyViewModel2.saveScanned(databaseHelper2, historyRecord2, show_Scanned_Data2, spoti_text, spoti_main, save_spotify_history);
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Scanned_Data2, SaveSpotifyCallback.INSTANCE);
                    break;
                }
                break;
            default:
                // Any type other than 0 or 1 lands here. The bitmap is saved by SmsSaveAction,
                // which is handed to the ad manager instead of being run directly.
                Show_Generated_History_Item show_Generated_History_Item = (Show_Generated_History_Item) this.owner;
                Bitmap bitmap = (Bitmap) this.payload;
                View view4 = this.view;
                int state = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item, "this$0");
                // The stored view and the activity are passed to SmsSaveAction together with the
                // bitmap.
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Generated_History_Item, new SmsSaveAction(bitmap, view4, show_Generated_History_Item));
                break;
        }
    }
}
