/*
 * Reacts to taps on the scanned-barcode screen and picks its action from the type fixed at
 * construction. Type 0, and any type other than 0 or 1, reads the barcode's URL, writes a
 * normalised form into the activity's lastValue field, then hands an open-link runnable to the ad
 * manager's interstitial frequency logic. Type 1 shares the Spotify content through the system
 * share chooser. When the URL is null, a short "Broken link" toast is shown and the ad manager is
 * not called.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.qr_scanner.activities.Show_Scanned_Data;
import app.ads2.AdsManager2;
import model.BarcodeObject;

public final class BarcodeActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 goes through OpenLinkRunnable, 1 shares Spotify text, and
     * every other value goes through OpenLinkRunnable2.
     */
    public final int type;

    /**
     * Only the reference is stored, and url and spotify are read at click time, so changes made to
     * this object after construction are seen by the click.
     */
    public final BarcodeObject barcode;
    /**
     * Receives the normalised link in lastValue and is the context for the toast, the share intent
     * and the ad manager call.
     */
    public final Show_Scanned_Data activity;

    public BarcodeActionListener(BarcodeObject barcodeObject, Show_Scanned_Data activity, int type) {

        this.type = type;
        this.barcode = barcodeObject;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BarcodeObject barcodeObject = this.barcode;
                Show_Scanned_Data openScreen = this.activity;

                int flags = Show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(barcodeObject, "$barcodeObject");
                pd.Intrinsics.checkNotNullParameter(openScreen, "this$0");
                // A null URL ends the branch with a toast, so lastValue keeps whatever an earlier
                // click left in it.
                if (barcodeObject.url.url != null) {
                    String url = barcodeObject.url.url;
                    if (!url.startsWith("http")) {
                        String url2 = barcodeObject.url.url;
                        pd.Intrinsics.checkNotNullExpressionValue(url2, "barcodeObject.url.url");
                        if (!url2.startsWith("https")) {
                            openScreen.lastValue = new StringBuilder("https://").append(barcodeObject.url.url).toString();
                        } else {
                            String url3 = barcodeObject.url.url;
                            pd.Intrinsics.checkNotNullExpressionValue(url3, "barcodeObject.url.url");
                            openScreen.lastValue = url3;
                        }
                    } else {
                        String url4 = barcodeObject.url.url;
                        pd.Intrinsics.checkNotNullExpressionValue(url4, "barcodeObject.url.url");
                        openScreen.lastValue = url4;
                    }
                    // lastValue is assigned before the runnable is created, and the runnable is
                    // built from the activity alone with no URL argument.
                    AdsManager2.AdsManagerCompanion adsManagerCompanion = AdsManager2.adManagerInstance;
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(openScreen, new OpenLinkRunnable(openScreen));
                    break;
                } else {
                    Toast.makeText(openScreen, "Broken link", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 1:
                BarcodeObject barcodeObject2 = this.barcode;
                Context context = this.activity;
                int flags2 = Show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(barcodeObject2, "$barcodeObject");
                pd.Intrinsics.checkNotNullParameter(context, "this$0");
                // The content goes into the share text exactly as stored, with no null check or
                // prefix step like the URL branches have.
                String spotifyContent = barcodeObject2.spotify.content;
                // ACTION_SEND with a text/plain type and EXTRA_TEXT, wrapped in a chooser titled
                // "Share Via..." so the user picks the receiving app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", spotifyContent);
                context.startActivity(Intent.createChooser(intent, "Share Via..."));
                break;
            default:
                // Reached for every type other than 0 and 1.
                BarcodeObject barcodeObject3 = this.barcode;
                Show_Scanned_Data shareScreen = this.activity;

                int flags3 = Show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(barcodeObject3, "$barcodeObject");
                pd.Intrinsics.checkNotNullParameter(shareScreen, "this$0");
                // Same URL normalisation as type 0. Here OpenLinkRunnable2 reads lastValue from the
                // activity.
                if (barcodeObject3.url.url != null) {
                    String url6 = barcodeObject3.url.url;
                    if (!url6.startsWith("http")) {
                        String url7 = barcodeObject3.url.url;
                        pd.Intrinsics.checkNotNullExpressionValue(url7, "barcodeObject.url.url");
                        if (!url7.startsWith("https")) {
                            shareScreen.lastValue = new StringBuilder("https://").append(barcodeObject3.url.url).toString();
                        } else {
                            String url8 = barcodeObject3.url.url;
                            pd.Intrinsics.checkNotNullExpressionValue(url8, "barcodeObject.url.url");
                            shareScreen.lastValue = url8;
                        }
                    } else {
                        String url9 = barcodeObject3.url.url;
                        pd.Intrinsics.checkNotNullExpressionValue(url9, "barcodeObject.url.url");
                        shareScreen.lastValue = url9;
                    }
                    AdsManager2.AdsManagerCompanion adsManagerCompanion2 = AdsManager2.adManagerInstance;
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(shareScreen, new OpenLinkRunnable2(shareScreen));
                    break;
                } else {
                    Toast.makeText(shareScreen, "Broken link", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }
}
