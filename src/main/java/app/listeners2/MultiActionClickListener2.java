/*
 * Routes clicks to one of four behaviours chosen by the kind code. Kind 0 opens the Generator date
 * picker. Kind 1 hands a bitmap-save action to the interstitial helper. Kind 2 saves a scanned
 * email QR to history. Any other kind closes a dialog and requests storage permissions before a
 * bitmap is saved. The three Object fields are not type-checked until onClick, so a value that
 * does not match the kind fails there with ClassCastException.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import dates.DateFormats;
import app.ads2.AdsManager2;
import app.barcode.BarcodeSaveCallback;
import app.barcode.ProductFormFragment;
import app.barcode2.BarcodeViewModel;
import app.barcode2.HistoryStore;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;
import model.HistoryRecord;
import model.BarcodeObject;
import permissions.PermissionRequester;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class MultiActionClickListener2 implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public final Object argument;

    public final Object extra;

    /**
     * Arguments for each kind: 0 takes a Generator, a date listener and a Calendar. 1 takes a
     * history activity, a Bitmap and a View. 2 takes a scanned-data activity, a BarcodeObject and
     * a View. Other kinds take a Dialog, a ProductFormFragment and a Bitmap.
     */
    public MultiActionClickListener2(int kind, Object owner, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Generator generator = (Generator) owner;
                DatePickerDialog.OnDateSetListener onDateSetListener = (DatePickerDialog.OnDateSetListener) argument;
                Calendar calendar = (Calendar) extra;

                BarcodeViewModel barcodeViewModel = Generator.generatorViewmodel;
                Checks.checkNotNullParameter(generator, "this$0");
                Checks.checkNotNullParameter(onDateSetListener, "$date");
                Intrinsics.checkNotNullExpressionValue(calendar, "myCalender");

                // Both objects go to Generator.showDatePicker unchanged; this listener keeps no
                // date state of its own.
                generator.showDatePicker(onDateSetListener, calendar);
                return;

            case 1:
                Show_Generated_History_Item generatedActivity = (Show_Generated_History_Item) owner;
                Bitmap bitmap = (Bitmap) argument;
                View itemView = (View) extra;

                int state = Show_Generated_History_Item.DEFAULT_STATE;
                Checks.checkNotNullParameter(generatedActivity, "this$0");

                // Nothing is saved here. SaveEmailQrBitmapAction receives the bitmap, view and
                // activity and is handed to the ad helper.
                AdsManager2.Companion.loadInterstitialWithFrequency(generatedActivity, new SaveEmailQrBitmapAction(bitmap, itemView, generatedActivity));
                return;
            case 2:
                Show_Scanned_Data scannedActivity = (Show_Scanned_Data) owner;
                BarcodeObject barcodeObject = (BarcodeObject) argument;
                View resultView = (View) extra;

                int flags = Show_Scanned_Data.defaultFlags;
                Checks.checkNotNullParameter(scannedActivity, "this$0");
                Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");

                String date = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());

                // Only QR codes are saved, meaning scannedCodeType "QR_CODE" or "QRCODE". Any
                // other type, or null, makes the click do nothing, because areEqual compares null
                // without throwing.
                if (Intrinsics.areEqual(scannedActivity.scannedCodeType, "QR_CODE") || Intrinsics.areEqual(scannedActivity.scannedCodeType, "QRCODE")) {
                    // The stored value is address, subject and body joined by colons. For example,
                    // x, Hi and Text give "x:Hi:Text". A null part is appended as "null".
                    StringBuilder sb = new StringBuilder();
                    sb.append(barcodeObject.email.address).append(":");
                    sb.append(barcodeObject.email.subject).append(":");
                    sb.append(barcodeObject.email.body);
                    String emailValue = sb.toString();

                    String codeType = scannedActivity.scannedCodeType;

                    Intrinsics.checkNotNullExpressionValue(date, "formattedDate");
                    // The record holds the raw code type from the activity, the fixed "qr" format,
                    // the "Email" label and the click timestamp.
                    HistoryRecord historyRecord = new HistoryRecord(emailValue, codeType, "qr", "Email", date);

                    HistoryStore historyViewModel = scannedActivity.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper = scannedActivity.getDatabaseHelper();
                    TextView emailText = (TextView) resultView.findViewById(R.id.email_text);
                    Intrinsics.checkNotNullExpressionValue(emailText, "view.email_text");
                    LinearLayout emailMain = (LinearLayout) resultView.findViewById(R.id.email_main);
                    Intrinsics.checkNotNullExpressionValue(emailMain, "view.email_main");
                    ImageButton saveButton = (ImageButton) resultView.findViewById(R.id.save_email_scanned_history);
                    Intrinsics.checkNotNullExpressionValue(saveButton, "view.save_email_scanned_history");

                    // The three widgets come from the result view. A missing id throws at its
                    // check before saveScanned runs.
                    historyViewModel.saveScanned(databaseHelper, historyRecord, scannedActivity, emailText, emailMain, saveButton);

                    // The ad request sits inside the QR branch, so non-QR codes get neither a save
                    // nor an ad.
                    AdsManager2.Companion.loadInterstitialWithFrequency(scannedActivity, NoOpBooleanAction4.INSTANCE);
                }
                return;
            default:
                Dialog dialog = (Dialog) owner;
                ProductFormFragment productFormFragment = (ProductFormFragment) argument;
                Bitmap bitmap2 = (Bitmap) extra;

                int index = ProductFormFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(dialog, "$dialog");
                Checks.checkNotNullParameter(productFormFragment, "this$0");
                Checks.checkNotNullParameter(bitmap2, "$bitmap");
                // The dialog closes here; BarcodeSaveCallback shows the saved dialog once the
                // permission is granted and the image is written.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                int requestCode = PermissionRequester.REQUEST_CODE;
                // The builder takes the fragment's context. requireContext throws
                // IllegalStateException if the fragment is not attached.
                PermissionRequester.PermissionRequestBuilder permissionRequestBuilder = new PermissionRequester.PermissionRequestBuilder(
                        productFormFragment.requireContext()
                );

                // The listener is set before request() is called, so the request carries this
                // callback with the bitmap and fragment.
                permissionRequestBuilder.listener = new BarcodeSaveCallback(bitmap2, productFormFragment);

                // Both storage permissions are requested together, in this order.
                permissionRequestBuilder.permissions = new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                };
                permissionRequestBuilder.request();
        }
    }
}
