/*
 * Handles share and open actions for a scanned code, picked by kind. Kind 0 shares the contact as
 * multi-line plain text, kind 1 shares the URL as plain text, and any other kind tries to open the
 * URL in an installed app after an interstitial. The two-argument constructor fixes kind to 2, the
 * open path. Sharing goes through a system chooser, and nothing is written to history.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdsManager2;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import model.BarcodeObject;

public final class ScannedDataShareListener implements View.OnClickListener {

    public final int kind;

    public final BarcodeObject barcodeObject;

    public final Show_Scanned_Data activity;

    public ScannedDataShareListener(BarcodeObject barcodeObject, Show_Scanned_Data activity, int kind) {
        this.kind = kind;
        this.barcodeObject = barcodeObject;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BarcodeObject barcodeObject = this.barcodeObject;
                // The activity serves as the Context that starts the chooser.
                Context context = this.activity;

                int i = Show_Scanned_Data.defaultFlags;

                Checks.checkNotNullParameter(barcodeObject, "$barcodeObject");
                Checks.checkNotNullParameter(context, "this$0");

                StringBuilder sb = new StringBuilder();
                // The text has one field per line: name, first phone, email, organization, title.
                // A missing phone counts as null, and a null field is appended as the text "null".
                sb.append(barcodeObject.contact.name).append("\n");
                // For example, name N, phones {P1, P2}, email E, organization O and title T give
                // five lines: N, P1, E, O, T. Only the first phone is shared.
                sb.append(barcodeObject.contact.phones.length > 0 ? barcodeObject.contact.phones[0] : null).append("\n");
                sb.append(barcodeObject.contact.email).append("\n");
                sb.append(barcodeObject.contact.organization).append("\n");
                sb.append(barcodeObject.contact.title);
                String shareText = sb.toString();

                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);

                // No ad is requested on either share path.
                context.startActivity(Intent.createChooser(intent, "Share Via..."));
                return;
            case 1:
                BarcodeObject barcodeObject2 = this.barcodeObject;
                Context context2 = this.activity;

                int i2 = Show_Scanned_Data.defaultFlags;

                Checks.checkNotNullParameter(barcodeObject2, "$barcodeObject");
                Checks.checkNotNullParameter(context2, "this$0");

                String sharedUrl = barcodeObject2.url.url;

                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.TEXT", sharedUrl);

                context2.startActivity(Intent.createChooser(intent2, "Share Via..."));
                return;
            default:
                Show_Scanned_Data scannedData = this.activity;
                BarcodeObject barcodeObject3 = this.barcodeObject;

                int i3 = Show_Scanned_Data.defaultFlags;

                Checks.checkNotNullParameter(scannedData, "this$0");
                Checks.checkNotNullParameter(barcodeObject3, "$barcodeObject");

                // The URL is checked non-null below, so a scan without a URL throws before the
                // package lookup.
                String url = barcodeObject3.url.url;

                Intrinsics.checkNotNullExpressionValue(url, "barcodeObject.url.url");

                PackageManager packageManager = scannedData.getPackageManager();
                try {
                    // If the package is installed with a versionCode at or above the fixed
                    // threshold, the URL is wrapped in a prefixed link. Below the threshold, url
                    // becomes empty, which leads to the update toast.
                    if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        url = "fb://facewebmodal/f?href=" + url;
                    } else {
                        url = "";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // app not installed: the plain url is kept
                }

                // An empty url, from the version check or from an empty scan, shows the toast.
                // Otherwise OpenFacebookAction receives either the prefixed link or, if the
                // package was not found, the plain URL.
                if (Intrinsics.areEqual(url, "") || TextUtils.isEmpty(url)) {
                    Toast.makeText(scannedData, "Please update facebook app", Toast.LENGTH_SHORT).show();
                } else {
                    AdsManager2.Companion.loadInterstitialWithFrequency(scannedData, new OpenFacebookAction(url, scannedData));
                }
        }
    }

    /**
     * Always builds the open path; the three-argument constructor accepts any kind.
     */
    public ScannedDataShareListener(Show_Scanned_Data activity, BarcodeObject barcodeObject) {
        this.kind = 2;
        this.activity = activity;
        this.barcodeObject = barcodeObject;
    }
}
