/*
 * Runs one of three click actions chosen by mode, and the meaning of owner, payload and target
 * depends on that mode. Mode 0 sends the generated-item screen's bitmap and view to the
 * interstitial step with a SaveQrBitmapAction. Mode 1 saves a scanned QR record into history from
 * the scanned-data screen, then runs the interstitial step with a shared callback. Mode 2 saves a
 * product bitmap under its code and opens an image share chooser from the form fragment. The first
 * constructor serves modes 0 and 1; the second always sets mode 2.
 */
package app.listeners2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ads2.AdsManager2;
import app.ads2.AdsManager2.AdsManagerCompanion;
import app.barcode2.BarcodeViewModel;
import app.barcode2.HistoryStore;
import app.barcode.ProductFormFragment;
import com.example.qr_scanner.activities.BarcodeGenerator;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;
import dates.DateFormats;
import intents.IntentFactory;
import model.BarcodeObject;
import model.HistoryRecord;

import java.io.File;
import java.util.Calendar;

public final class ShareSaveClickListener implements View.OnClickListener {
    // Selects the action; the meaning of the captured values depends on it.
    public final int mode;
    /**
     * The host activity in modes 0 and 1, or the product code String in mode 2.
     */
    public final Object owner;
    /**
     * A Bitmap in modes 0 and 2, a BarcodeObject in mode 1.
     */
    public final Object payload;
    /**
     * A View in modes 0 and 1, the ProductFormFragment in mode 2.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // The casts depend on which constructor was used. Mismatched types raise
                // ClassCastException when clicked, not at construction.
                Show_Generated_History_Item show_Generated_History_Item = (Show_Generated_History_Item) owner;
                Bitmap bitmap = (Bitmap) payload;
                View view = (View) target;
                int i = show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item, "this$0");
                // Saving happens inside SaveQrBitmapAction after the ad step.
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Generated_History_Item, new SaveQrBitmapAction(bitmap, view, show_Generated_History_Item));
                return;
            }
            case 1: {
                Show_Scanned_Data show_Scanned_Data = (Show_Scanned_Data) owner;
                BarcodeObject barcodeObject = (BarcodeObject) payload;
                View formView = (View) target;
                int i2 = show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(show_Scanned_Data, "this$0");
                pd.Intrinsics.checkNotNullParameter(barcodeObject, "$barcodeObject");
                // Timestamp of the click, taken from the device clock and stored as the record's
                // last field.
                String dateTime = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());
                boolean areEqual = pd.Intrinsics.areEqual(show_Scanned_Data.barcodeFormat, "QR_CODE");
                // Only formats spelled "QR_CODE" or "QRCODE" are saved; any other format leaves
                // the click with no effect.
                if (areEqual || pd.Intrinsics.areEqual(show_Scanned_Data.barcodeFormat, "QRCODE")) {
                    // Joins the three parts of the triple with colons. For example, parts "A", "B"
                    // and "C" give "A:B:C".
                    String wifiData = barcodeObject.triple.first + ":" + barcodeObject.triple.second + ":" + barcodeObject.triple.third;
                    String barcodeFormat = show_Scanned_Data.barcodeFormat;
                    pd.Intrinsics.checkNotNullExpressionValue(dateTime, "formattedDate");
                    // The record carries the joined text, the scanned format, the fixed labels
                    // "qr" and "Wifi", and the timestamp.
                    HistoryRecord record = new HistoryRecord(wifiData, barcodeFormat, "qr", "Wifi", dateTime);
                    HistoryStore historyViewModel = show_Scanned_Data.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper = show_Scanned_Data.getDatabaseHelper();
                    // All three views are looked up inside the target view, so it must contain
                    // wifi_text, wifi_main and save_wifi_scanned_history.
                    TextView wifiText = (TextView) formView.findViewById(R.id.wifi_text);
                    pd.Intrinsics.checkNotNullExpressionValue(wifiText, "view.wifi_text");
                    LinearLayout wifiMain = (LinearLayout) formView.findViewById(R.id.wifi_main);
                    pd.Intrinsics.checkNotNullExpressionValue(wifiMain, "view.wifi_main");
                    ImageButton saveButton = (ImageButton) formView.findViewById(R.id.save_wifi_scanned_history);
                    pd.Intrinsics.checkNotNullExpressionValue(saveButton, "view.save_wifi_scanned_history");
                    // saveScanned receives the screen and these three views along with the
                    // database helper and the record.
                    historyViewModel.saveScanned(databaseHelper, record, show_Scanned_Data, wifiText, wifiMain, saveButton);
                    // Unlike mode 0, the save here runs before the ad step and does not wait for
                    // it.
                    AdsManagerCompanion.loadInterstitialWithFrequency(show_Scanned_Data, SaveWifiCallback.INSTANCE);
                    return;
                }
                return;
            }
            // Reached for mode 2 from the second constructor. A first-constructor instance with a
            // mode other than 0 or 1 also lands here and fails the String cast on owner.
            default: {
                Bitmap bitmap = (Bitmap) payload;
                String code = (String) owner;
                ProductFormFragment fragment = (ProductFormFragment) target;
                int i3 = ProductFormFragment.DEFAULT_INDEX;
                pd.Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                pd.Intrinsics.checkNotNullParameter(code, "$code");
                pd.Intrinsics.checkNotNullParameter(fragment, "this$0");
                BarcodeViewModel generatorViewModel = BarcodeGenerator.generatorViewmodel;
                BarcodeGenerator.ViewModelAccess.getGeneratorViewModel();
                // The product code names the saved file. The returned path is then wrapped as a
                // content URI under the package's ".fileprovider" authority.
                String filePath = BarcodeViewModel.saveBitmapToShared(bitmap, code);
                Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                Uri contentUri = FileProvider.getUriForFile(activity, fragment.requireActivity().getPackageName() + ".fileprovider", new File(filePath));
                intent.putExtra("android.intent.extra.STREAM", contentUri);
                intent.setFlags(1);
                // The fragment must be attached here. The requireActivity calls above throw
                // IllegalStateException if it is not.
                fragment.startActivity(Intent.createChooser(intent, "Share Via..."));
                return;
            }
        }
    }

    /**
     * Serves modes 0 and 1: host becomes owner and view becomes target, so their roles follow the
     * caller's mode.
     */
    public ShareSaveClickListener(AppCompatActivity host, Object payload, View view, int mode) {
        this.mode = mode;
        this.owner = host;
        this.payload = payload;
        this.target = view;
    }

    /**
     * Always produces mode 2, with the code stored in owner and the fragment in target.
     */
    public ShareSaveClickListener(Bitmap bitmap, String code, ProductFormFragment fragment) {
        this.mode = 2;
        this.payload = bitmap;
        this.owner = code;
        this.target = fragment;
    }
}
