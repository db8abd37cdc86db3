/*
 * One click listener class serves three different buttons, and the kind given to the constructor
 * picks the branch. The three Object fields are cast to different types in each branch. Kind 0
 * passes a SaveWebsiteQrAction for a generated bitmap to AdsManager2's
 * loadInterstitialWithFrequency. Kind 1 saves a scanned QR code's text as a history record,
 * updates the result view, then calls the ad loader. Any other kind writes a history fragment's
 * bitmap to a temporary file and offers it to other apps through a share chooser.
 */
package app.listeners2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.ads2.AdsManager2;
import app.barcode.HistoryFragment;
import app.barcode2.BarcodeViewModel;
import app.barcode2.HistoryStore;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;
import model.HistoryRecord;
import model.BarcodeObject;
import dates.DateFormats;
import intents.IntentFactory;

import java.io.File;
import java.util.Calendar;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches; every other value, including negatives, falls to the
     * share branch.
     */
    public final int kind;
    /**
     * The types depend on kind: for 0 these three are the generated-item activity, a Bitmap and a
     * View; for 1 the scanned-data activity, a BarcodeObject and the result view; otherwise an
     * ObjectRef holding a Bitmap, a BarcodeViewModel and a HistoryFragment. A mismatch throws
     * ClassCastException on click.
     */
    public final Object owner;
    public final Object payload;
    public final Object target;

    public ActionClickListener(int kind, Object owner, Object payload, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Show_Generated_History_Item generatedActivity = (Show_Generated_History_Item)this.owner;
                Bitmap bitmap = (Bitmap)this.payload;
                View itemView = (View)this.target;
                int state = Show_Generated_History_Item.DEFAULT_STATE;
                Checks.checkNotNullParameter(generatedActivity, "this$0");
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(generatedActivity, new SaveWebsiteQrAction(bitmap, itemView, generatedActivity));
                break;
            case 1:
                Show_Scanned_Data scannedActivity = (Show_Scanned_Data)this.owner;
                BarcodeObject barcodeObject = (BarcodeObject)this.payload;
                View resultView = (View)this.target;
                int defaultFlags = Show_Scanned_Data.defaultFlags;
                Checks.checkNotNullParameter(scannedActivity, "this$0");
                Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
                String formattedDate = DateFormats.format("dd-MMM-yyyy hh:mm:ss", Calendar.getInstance().getTime());
                // Only QR codes are saved to the scan history here.
                if (Intrinsics.areEqual(scannedActivity.barcodeFormat, "QR_CODE") || Intrinsics.areEqual(scannedActivity.barcodeFormat, "QRCODE")) {
                    // Both the QR_CODE and QRCODE spellings pass the check above; for any other
                    // format the click does nothing, not even the ad call.
                    String text = barcodeObject.normalText.text;
                    Intrinsics.checkNotNullExpressionValue(text, "barcodeObject.normalText.text");
                    String format = scannedActivity.barcodeFormat;
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
                    // The record pairs the scanned text and format with two fixed labels and the
                    // click-time timestamp.
                    HistoryRecord historyRecord = new HistoryRecord(text, format, "qr", "Text", formattedDate);
                    HistoryStore historyViewModel = scannedActivity.getHistoryViewModel();
                    BarcodeDatabaseHelper databaseHelper = scannedActivity.getDatabaseHelper();
                    // The text, container and save-button views are looked up inside the result
                    // view so saveScanned can update them; checkNotNullExpressionValue throws if
                    // an id is missing from that layout.
                    TextView textView = (TextView)resultView.findViewById(R.id.text_text);
                    Intrinsics.checkNotNullExpressionValue(textView, "view.text_text");
                    LinearLayout linearLayout = (LinearLayout)resultView.findViewById(R.id.text_main);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "view.text_main");
                    ImageButton imageButton = (ImageButton)resultView.findViewById(R.id.save_text_scanned_history);
                    Intrinsics.checkNotNullExpressionValue(imageButton, "view.save_text_scanned_history");
                    historyViewModel.saveScanned(databaseHelper, historyRecord, scannedActivity, textView, linearLayout, imageButton);
                    // The save above has already run, so the ad loader only gets
                    // NoOpAction.instance as its action here.
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(scannedActivity, NoOpAction.instance);
                }
                break;
            default: {
                ObjectRef bitmapRef = (ObjectRef)this.owner;
                BarcodeViewModel barcodeViewModel = (BarcodeViewModel)this.payload;
                Fragment fragment = (HistoryFragment)this.target;
                int requestCode = HistoryFragment.requestCode;
                Checks.checkNotNullParameter(bitmapRef, "$bitmap");
                Checks.checkNotNullParameter(barcodeViewModel, "$generatorViewmodel");
                Checks.checkNotNullParameter(fragment, "this$0");
                // With no bitmap held, the click does nothing.
                if (bitmapRef.element == null) {
                    break;
                }
                // Saves the bitmap to a temporary file and shares it through the file provider.
                String path = BarcodeViewModel.saveBitmapToShared((Bitmap)bitmapRef.element, "temp");
                final Intent intent = IntentFactory.create("android.intent.action.SEND", "image/*");
                final androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                final StringBuilder sb = new StringBuilder();
                // The authority is the package name plus .fileprovider, so package com.example.app
                // gives com.example.app.fileprovider; it must match a FileProvider declared for
                // the app, with the file under one of its paths, or getUriForFile throws.
                sb.append(fragment.requireActivity().getPackageName());
                sb.append(".fileprovider");
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, sb.toString(), new File(path)));
                // The flag lets the receiving app read the shared URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // requireActivity above throws IllegalStateException if the fragment is no longer
                // attached, so sharing only runs from an attached fragment.
                fragment.startActivity(Intent.createChooser(intent, "Share Via..."));
                break;
            }
        }
    }
}
