/*
 * Saves a scanned QR URL to scanned history with a label chosen by type. Type 0 uses "Youtube" and
 * the YouTube row views; every other type uses "Google" and the Play row views. A save happens
 * only when the activity's barcodeFormat is exactly "QR_CODE" or "QRCODE"; for other formats the
 * tap has no effect. Each save is followed by an interstitial frequency call that receives the
 * matching shared callback instance.
 */
package app.listeners2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import dates.DateFormats;
import app.ads2.AdsManager2;
import app.barcode2.HistoryStore;
import database.BarcodeDatabaseHelper;
import model.HistoryRecord;
import model.BarcodeObject;

import java.util.Calendar;

public final class SearchSaveClickListener implements View.OnClickListener {
    /**
     * 0 saves under the "Youtube" label, and any other value under "Google".
     */
    public final int type;
    public final Show_Scanned_Data activity;
    public final BarcodeObject barcode;

    /**
     * Root for the child-view lookups, separate from the view passed to onClick.
     */
    public final View view;

    public SearchSaveClickListener(Show_Scanned_Data show_Scanned_Data, BarcodeObject barcodeObject, View view, int type) {

        this.type = type;
        this.activity = show_Scanned_Data;
        this.barcode = barcodeObject;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Show_Scanned_Data show_Scanned_Data = this.activity;
                BarcodeObject barcodeObject = this.barcode;

                View view2 = this.view;
                int flags = Show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(show_Scanned_Data, "this$0");
                pd.Intrinsics.checkNotNullParameter(barcodeObject, "$barcodeObject");
                // The timestamp is taken when the user taps.
                String formattedDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());
                // Exact match on two format strings only. A null format, or any other one, skips
                // both the save and the ad call.
                if (pd.Intrinsics.areEqual(show_Scanned_Data.barcodeFormat, "QR_CODE") || pd.Intrinsics.areEqual(show_Scanned_Data.barcodeFormat, "QRCODE")) {
                    // The URL is stored as scanned, without the https normalisation used
                    // elsewhere, together with the format, "qr", the label and the time.
                    HistoryRecord historyRecord = new HistoryRecord(barcodeObject.url.url, show_Scanned_Data.barcodeFormat, "qr", "Youtube", formattedDate);
                    HistoryStore historyViewModel = show_Scanned_Data.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper = show_Scanned_Data.getDatabaseHelper();
                    // findViewById returns null when an id is missing, so the stored view must be
                    // the YouTube layout holding these three views.
                    TextView you_text = (TextView) view2.findViewById(R.id.you_text);
                    pd.Intrinsics.checkNotNullExpressionValue(you_text, "view.you_text");
                    LinearLayout you_main = (LinearLayout) view2.findViewById(R.id.you_main);
                    pd.Intrinsics.checkNotNullExpressionValue(you_main, "view.you_main");
                    ImageButton save_youtube_scanned_history = (ImageButton) view2.findViewById(R.id.save_youtube_scanned_history);
                    pd.Intrinsics.checkNotNullExpressionValue(save_youtube_scanned_history, "view.save_youtube_scanned_history");
                    historyViewModel.saveScanned(databaseHelper, historyRecord, show_Scanned_Data, you_text, you_main, save_youtube_scanned_history);
                    // The ad call follows saveScanned and receives the single SaveYoutubeCallback
                    // instance.
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Scanned_Data, SaveYoutubeCallback.INSTANCE);
                    break;
                }
                break;
            default:
                Show_Scanned_Data show_Scanned_Data2 = this.activity;
                BarcodeObject barcodeObject2 = this.barcode;


                View view3 = this.view;
                int flags2 = Show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(show_Scanned_Data2, "this$0");
                pd.Intrinsics.checkNotNullParameter(barcodeObject2, "$barcodeObject");
                String formattedDate2 = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());
                // Same format rule as type 0.
                if (pd.Intrinsics.areEqual(show_Scanned_Data2.barcodeFormat, "QR_CODE") || pd.Intrinsics.areEqual(show_Scanned_Data2.barcodeFormat, "QRCODE")) {
                    HistoryRecord historyRecord2 = new HistoryRecord(barcodeObject2.url.url, show_Scanned_Data2.barcodeFormat, "qr", "Google", formattedDate2);
                    HistoryStore historyViewModel2 = show_Scanned_Data2.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper2 = show_Scanned_Data2.getDatabaseHelper();
                    // These Play row ids must exist under the stored view for this type.
                    TextView play_text = (TextView) view3.findViewById(R.id.play_text);
                    pd.Intrinsics.checkNotNullExpressionValue(play_text, "view.play_text");
                    LinearLayout play_main = (LinearLayout) view3.findViewById(R.id.play_main);
                    pd.Intrinsics.checkNotNullExpressionValue(play_main, "view.play_main");
                    ImageButton save_play_scanned_history = (ImageButton) view3.findViewById(R.id.save_play_scanned_history);
                    pd.Intrinsics.checkNotNullExpressionValue(save_play_scanned_history, "view.save_play_scanned_history");
                    historyViewModel2.saveScanned(databaseHelper2, historyRecord2, show_Scanned_Data2, play_text, play_main, save_play_scanned_history);
                    // Uses SaveGoogleCallback, the counterpart of the YouTube callback.
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Scanned_Data2, SaveGoogleCallback.INSTANCE);
                    break;
                }
                break;
        }
    }
}
