/*
 * Dispatches clicks by the kind code given at construction. Kind 0 saves the contact QR from
 * AppGlobals.contactQr to generated history, and kind 1 saves the SMS QR from AppGlobals.smsQr;
 * each then requests a frequency-limited interstitial. Any other kind shares a bitmap as an image.
 * Both save paths read the static Generator.sharedViewModel and Generator.databaseHelper, so those
 * must be set before such a click. The target and source fields are cast per kind, so their
 * runtime types must match the kind chosen.
 */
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

public final class HistoryActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the contact save, 1 is the SMS save, and any other value
     * is the image share.
     */
    public final int kind;

    /**
     * Holds a Validate_Code activity for kinds 0 and 1, or a Bitmap, possibly null, for other
     * kinds. A type that does not match the kind fails with ClassCastException on click.
     */
    public final Object target;

    /**
     * Holds the view containing the contact or SMS widgets for kinds 0 and 1, or a
     * Show_Generated_History_Item activity for other kinds.
     */
    public final KeyEvent.Callback source;

    public HistoryActionClickListener(Object target, KeyEvent.Callback source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Validate_Code validateCode = (Validate_Code) target;
                View contactView = (View) source;

                int state = Validate_Code.DEFAULT_STATE;
                Checks.checkNotNullParameter(validateCode, "this$0");

                // The timestamp is taken at click time, so the stored item records when the user
                // tapped save.
                String date = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                // The four contact strings come from the shared AppGlobals.contactQr holder.
                // That holder must be filled before the click or the not-null check throws.
                ContactQrData contactData = AppGlobals.contactQr;
                Intrinsics.checkNotNull(contactData);
                String first = contactData.first;
                ContactQrData contactData2 = AppGlobals.contactQr;
                Intrinsics.checkNotNull(contactData2);
                String second = contactData2.second;
                ContactQrData contactData3 = AppGlobals.contactQr;
                Intrinsics.checkNotNull(contactData3);
                String third = contactData3.third;
                ContactQrData contactData4 = AppGlobals.contactQr;
                Intrinsics.checkNotNull(contactData4);
                String fourth = contactData4.fourth;

                Intrinsics.checkNotNullExpressionValue(date, "formattedDate");
                // Slots outside the contact fields are filled with an empty string rather than
                // null. The fixed "qr" format and "Contact" label follow the four contact strings.
                GeneratedItem generatedItem = new GeneratedItem(first, second, third, "", fourth, "qr", "Contact", date);

                HistoryStore historyViewmodel = Generator.sharedViewModel;
                // Generator.sharedViewModel is a static field. If it is still null, the click
                // throws an uninitialized-property exception naming historyViewmodel, and nothing
                // is saved.
                if (historyViewmodel == null) {
                    Checks.throwUninitializedPropertyAccessException("historyViewmodel");
                    throw null;
                }

                BarcodeDatabaseHelper databaseHelper = Generator.databaseHelper;
                if (databaseHelper == null) {
                    Checks.throwUninitializedPropertyAccessException("databaseHelper");
                    throw null;
                }


                // Both widgets are looked up inside the passed view. A missing id fails its check
                // before saveGenerated is called.
                TextView contactText = contactView.findViewById(R.id.contact_text);
                Intrinsics.checkNotNullExpressionValue(contactText, "view.contact_text");
                LinearLayout layout = contactView.findViewById(R.id.val_save_contact_qr_in_history);
                Intrinsics.checkNotNullExpressionValue(layout, "view.val_save_contact_qr_in_history");

                historyViewmodel.saveGenerated(databaseHelper, generatedItem, validateCode, contactText, layout);
                // The ad is requested only after saveGenerated has been called, so an exception on
                // the save path skips the ad.
                AdsManager2.Companion.loadInterstitialWithFrequency(validateCode, NoOpBooleanAction32.INSTANCE);
                return;
            case 1:
                Validate_Code validateCode2 = (Validate_Code) target;
                View smsView = (View) source;

                int state2 = Validate_Code.DEFAULT_STATE;
                Checks.checkNotNullParameter(validateCode2, "this$0");

                String date1 = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());
                // The SMS number, message and QR value all come from AppGlobals.smsQr. If any of
                // them is null, the click throws before anything is stored.
                SmsQrData smsData = AppGlobals.smsQr;
                Intrinsics.checkNotNull(smsData);
                String number = smsData.number;
                // Each SMS field is checked separately. The exception names the first missing one,
                // in the order number, smsMsg, qrValue.
                if (number == null) {
                    Checks.throwUninitializedPropertyAccessException("number");
                    throw null;
                }

                SmsQrData smsData2 = AppGlobals.smsQr;
                Intrinsics.checkNotNull(smsData2);
                String smsMsg = smsData2.smsMsg;
                if (smsMsg == null) {
                    Checks.throwUninitializedPropertyAccessException("smsMsg");
                    throw null;
                }

                SmsQrData smsData3 = AppGlobals.smsQr;
                Intrinsics.checkNotNull(smsData3);
                String qrValue = smsData3.qrValue;
                if (qrValue == null) {
                    Checks.throwUninitializedPropertyAccessException("qrValue");
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(date1, "formattedDate");
                // The number and message fill the first two slots and qrValue the fifth. The
                // middle two slots stay empty, and the label is "SMS".
                GeneratedItem generatedItem1 = new GeneratedItem(number, smsMsg, "", "", qrValue, "qr", "SMS", date1);

                HistoryStore historyViewmodel2 = Generator.sharedViewModel;
                if (historyViewmodel2 == null) {
                    Checks.throwUninitializedPropertyAccessException("historyViewmodel");
                    throw null;
                }

                BarcodeDatabaseHelper databaseHelper2 = Generator.databaseHelper;
                if (databaseHelper2 == null) {
                    Checks.throwUninitializedPropertyAccessException("databaseHelper");
                    throw null;
                }

                TextView smsText = smsView.findViewById(R.id.sms_text);
                Intrinsics.checkNotNullExpressionValue(smsText, "view.sms_text");
                LinearLayout layout1 = smsView.findViewById(R.id.val_save_sms_qr_in_history);
                Intrinsics.checkNotNullExpressionValue(layout1, "view.val_save_sms_qr_in_history");

                historyViewmodel2.saveGenerated(databaseHelper2, generatedItem1, validateCode2, smsText, layout1);
                // As in the contact path, the ad request comes after the save call.
                AdsManager2.Companion.loadInterstitialWithFrequency(validateCode2, NoOpBooleanAction3.INSTANCE);
                return;
            default:
                Bitmap bitmap = (Bitmap) target;
                Show_Generated_History_Item activity = (Show_Generated_History_Item) source;

                int state3 = Show_Generated_History_Item.DEFAULT_STATE;
                Checks.checkNotNullParameter(activity, "this$0");
                // A null bitmap shows a short toast instead of starting a share.
                if (bitmap != null) {
                    activity.getGeneratorViewmodel();
                    // The bitmap is written under the name "email". The returned string is used as
                    // a file path and wrapped below as a content URI.
                    String path = BarcodeViewModel.saveBitmapToShared(bitmap, "email");
                    Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile fails.
                    String authority = activity.getPackageName() + ".fileprovider";
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, authority, new File(path)));
                    // The flag lets the chosen app read the
                    // shared content URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // A chooser is shown, so the user picks the receiving app each time.
                    activity.startActivity(Intent.createChooser(intent, "Share Via..."));
                } else {
                    Toast.makeText(activity, "Failed to Generate QR", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
