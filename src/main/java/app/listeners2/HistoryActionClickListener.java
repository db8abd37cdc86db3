package app.listeners2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import dates.DateFormats;
import app.ads2.AdsManager2;
import app.barcode2.BarcodeViewModel;
import app.barcode2.HistoryStore;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import intents.IntentFactory;
import qrdata.SmsQrData;
import database.BarcodeDatabaseHelper;
import model.GeneratedItem;
import qrdata.ContactQrData;

import java.io.File;
import java.util.Calendar;

/**
 * Handles three buttons in one listener. Each branch casts target and source to its own types, so
 * a kind paired with the wrong objects throws ClassCastException on click.
 */
public final class HistoryActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final KeyEvent.Callback source;

    public HistoryActionClickListener(Object target, KeyEvent.Callback source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 saves the generated contact QR and kind 1 saves the generated SMS QR. Any other
        // value shares a history bitmap, with target as a Bitmap that may be null and source as
        // the Show_Generated_History_Item screen.
        switch (kind) {
            case 0:
                Validate_Code validateCode = (Validate_Code) target;
                View v = (View) source;

                int i = Validate_Code.DEFAULT_STATE;
                Checks.checkNotNullParameter(validateCode, "this$0");

                // The time of the click becomes the item's stored date.
                String date = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                // The four contact strings come from the shared AppGlobals.preferences holder.
                // That holder must be filled before the click or the not-null check throws.
                ContactQrData viewModelHolder = AppGlobals.preferences;
                Intrinsics.checkNotNull(viewModelHolder);
                String first = (String) viewModelHolder.first;
                ContactQrData viewModelHolder2 = AppGlobals.preferences;
                Intrinsics.checkNotNull(viewModelHolder2);
                String second = (String) viewModelHolder2.second;
                ContactQrData viewModelHolder3 = AppGlobals.preferences;
                Intrinsics.checkNotNull(viewModelHolder3);
                String third = (String) viewModelHolder3.third;
                ContactQrData viewModelHolder4 = AppGlobals.preferences;
                Intrinsics.checkNotNull(viewModelHolder4);
                String fourth = (String) viewModelHolder4.fourth;

                Intrinsics.checkNotNullExpressionValue(date, "formattedDate");
                // The item gets first, second, third, an empty fourth slot, then fourth, followed
                // by the "qr" format and the "Contact" category label.
                GeneratedItem generatedItem = new GeneratedItem(first, second, third, "", fourth, "qr", "Contact", date);

                // Both stores are static fields on Generator. A click that arrives before
                // Generator has set them throws instead of saving.
                HistoryStore historyViewmodel = Generator.historyViewmodel;
                if (historyViewmodel == null) {
                    Checks.throwUninitializedPropertyAccessException("historyViewmodel");
                    throw null;
                }

                BarcodeDatabaseHelper databaseHelper = Generator.databaseHelper;
                if (databaseHelper == null) {
                    Checks.throwUninitializedPropertyAccessException("databaseHelper");
                    throw null;
                }


                // Both views must exist in the clicked view's layout, or the checks throw before
                // saving.
                TextView contactText = v.findViewById(R.id.contact_text);
                Intrinsics.checkNotNullExpressionValue(contactText, "view.contact_text");
                LinearLayout layout = v.findViewById(R.id.val_save_contact_qr_in_history);
                Intrinsics.checkNotNullExpressionValue(layout, "view.val_save_contact_qr_in_history");

                // The save runs first and the ad second. The no-op action means nothing else
                // follows the ad.
                historyViewmodel.saveGenerated(databaseHelper, generatedItem, validateCode, contactText, layout);
                AdsManager2.Companion.loadInterstitialWithFrequency(validateCode, NoOpBooleanAction32.INSTANCE);
                return;
            case 1:
                Validate_Code validateCode2 = (Validate_Code) target;
                View v1 = (View) source;

                int j = Validate_Code.DEFAULT_STATE;
                Checks.checkNotNullParameter(validateCode2, "this$0");

                String date1 = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());
                // The SMS number, message and QR value all come from AppGlobals.exitAds. If any of
                // them is null, the click throws before anything is stored.
                SmsQrData qrImageHolder = AppGlobals.exitAds;
                Intrinsics.checkNotNull(qrImageHolder);
                String number = (String) qrImageHolder.number;
                if (number == null) {
                    Checks.throwUninitializedPropertyAccessException("number");
                    throw null;
                }

                SmsQrData qrImageHolder2 = AppGlobals.exitAds;
                Intrinsics.checkNotNull(qrImageHolder2);
                String smsMsg = (String) qrImageHolder2.smsMsg;
                if (smsMsg == null) {
                    Checks.throwUninitializedPropertyAccessException("smsMsg");
                    throw null;
                }

                SmsQrData qrImageHolder3 = AppGlobals.exitAds;
                Intrinsics.checkNotNull(qrImageHolder3);
                String qrValue = (String) qrImageHolder3.qrValue;
                if (qrValue == null) {
                    Checks.throwUninitializedPropertyAccessException("qrValue");
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(date1, "formattedDate");
                // For SMS the third and fourth slots stay empty, and qrValue takes the slot that
                // the contact branch fills with fourth.
                GeneratedItem generatedItem1 = new GeneratedItem(number, smsMsg, "", "", qrValue, "qr", "SMS", date1);

                HistoryStore historyViewmodel2 = Generator.historyViewmodel;
                if (historyViewmodel2 == null) {
                    Checks.throwUninitializedPropertyAccessException("historyViewmodel");
                    throw null;
                }

                BarcodeDatabaseHelper databaseHelper2 = Generator.databaseHelper;
                if (databaseHelper2 == null) {
                    Checks.throwUninitializedPropertyAccessException("databaseHelper");
                    throw null;
                }

                TextView smsText = v1.findViewById(R.id.sms_text);
                Intrinsics.checkNotNullExpressionValue(smsText, "view.sms_text");
                LinearLayout layout1 = v1.findViewById(R.id.val_save_sms_qr_in_history);
                Intrinsics.checkNotNullExpressionValue(layout1, "view.val_save_sms_qr_in_history");

                historyViewmodel2.saveGenerated(databaseHelper2, generatedItem1, validateCode2, smsText, layout1);
                AdsManager2.Companion.loadInterstitialWithFrequency(validateCode2, NoOpBooleanAction3.INSTANCE);
                return;
            default:
                // A null bitmap only shows the failure toast, so nothing is written or sent.
                Bitmap bitmap = (Bitmap) target;
                Show_Generated_History_Item show_Generated_HistoryItem = (Show_Generated_History_Item) source;

                int i2 = Show_Generated_History_Item.DEFAULT_STATE;
                Checks.checkNotNullParameter(show_Generated_HistoryItem, "this$0");
                if (bitmap != null) {
                    show_Generated_HistoryItem.getGeneratorViewmodal();
                    String path = BarcodeViewModel.saveBitmapToShared(bitmap, "email");
                    Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                    String authority = show_Generated_HistoryItem.getPackageName() + ".fileprovider";
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(show_Generated_HistoryItem, authority, new File(path)));
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. It lets the chosen app read the
                    // shared content URI.
                    intent.setFlags(1);
                    show_Generated_HistoryItem.startActivity(Intent.createChooser(intent, "Share Via..."));
                } else {
                    Toast.makeText(show_Generated_HistoryItem, "Failed to Generate QR", 0).show();
                }
                return;
        }
    }
}
