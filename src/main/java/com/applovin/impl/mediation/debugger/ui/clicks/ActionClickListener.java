/*
 * A single click listener runs one of five handlers chosen by the integer action code given at
 * construction, casting the stored target to the type that handler expects. Code 0 forwards the
 * click to AdUnits. Code 1 logs an event and loads a native ad with a scanned-history callback.
 * Code 2 moves the generator pager to page 0. Code 3 saves the current QR bitmap and opens a share
 * chooser, and any other code dismisses a dialog.
 */
package com.applovin.impl.mediation.debugger.ui.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.FileProvider;

import app.ads2.AdsManager2;
import analytics.Analytics;
import app.barcode2.BarcodeViewModel;
import intents.IntentFactory;
import kotlin.Lazy;
import app.listeners.ScannedHistoryLambda;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import qrdata.WebsiteQrData;

import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.MainActivity;
import com.example.qr_scanner.activities.Generate_Code;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click handler runs for the wrapped target.
    public final int action;
    /**
     * Each case casts this to its own type, so a target whose type does not match its action code
     * throws ClassCastException on click, not at construction.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        // Only codes 0 to 3 have their own cases, so every other value, negatives included, runs
        // the dialog case.
        switch (this.action) {
            case 0:
                AdUnits.onItemClicked((AdUnits) this.target, view);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                boolean z = MainActivity.statusFlag;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                Lazy lazyInstance = Analytics.lazyInstance;
                Analytics.tracker.logEvent("HS_BUTTON_CLICKED");
                AdsManager2.AdsManagerCompanion companion = AdsManager2.Companion;
                // The ScannedHistoryLambda is bound to this activity and handed to the ad loader,
                // which decides when it runs.
                AdsManager2.AdsManagerCompanion.loadNativeWithFrequency(mainActivity, new ScannedHistoryLambda(mainActivity));
                return;
            case 2:
                Generate_Code generateCode = (Generate_Code) this.target;
                int code = Generate_Code.INITIAL_PAGE;
                Checks.checkNotNullParameter(generateCode, "this$0");
                // Page 0 is selected and qrTab gets the darker blue while barcodeTab gets plain
                // blue, so the highlighted tab matches the page.
                generateCode.getBinding().viewPager.setCurrentItem(0);
                generateCode.getBinding().qrTab.setBackgroundColor(generateCode.getResources().getColor(R.color.blue_dark));
                generateCode.getBinding().barcodeTab.setBackgroundColor(generateCode.getResources().getColor(R.color.blue));
                return;
            case 3:
                Validate_Code validateCode = (Validate_Code) this.target;
                int code2 = Validate_Code.MODE;
                Checks.checkNotNullParameter(validateCode, "this$0");
                // The click throws if Generator.generatorViewmodel was never set.
                if (Generator.generatorViewmodel == null) {
                    Checks.throwUninitializedPropertyAccessException("generatorViewmodel");
                    throw null;
                }
                WebsiteQrData scanData = AppGlobals.websiteQr;
                // AppGlobals.websiteQr must already hold data, or checkNotNull throws.
                Intrinsics.checkNotNull(scanData);
                Bitmap bitmap = (Bitmap) scanData.image;
                // A missing image throws rather than sharing an empty stream.
                if (bitmap == null) {
                    Checks.throwUninitializedPropertyAccessException("qrImage");
                    throw null;
                }
                String path = BarcodeViewModel.saveBitmapToShared(bitmap, "TEMP");
                Intent share = IntentFactory.create("android.intent.action.SEND", "image/*");
                // For package "com.x" the authority is "com.x.fileprovider", which must match a
                // declared FileProvider or getUriForFile throws.
                String packageName = validateCode.getPackageName() + ".fileprovider";
                share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(validateCode, packageName, new File(path)));
                // The flag grants the receiving app read permission on the content URI;
                // without it the chosen app cannot open the image.
                share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                validateCode.startActivity(Intent.createChooser(share, "Share Via..."));
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                Checks.checkNotNullParameter(dialog, "$dialog");
                // The dialog is dismissed only while showing, so a click on a hidden dialog does
                // nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
