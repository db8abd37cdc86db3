/*
 * Handles a button on the scanned-data screen. Mode 0 starts the Scan_Code activity at once; any
 * other mode passes the screen to the interstitial frequency step, with a
 * PickContactForEmailAction to run next.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.ads2.AdsManager2;
import app.ads2.AdsManager2.AdsManagerCompanion;
import com.example.qr_scanner.activities.Scan_Code;
import com.example.qr_scanner.activities.Show_Scanned_Data;

/**
 * Mode 0 reopens the scanner directly. Other modes go through the interstitial step, and
 * PickContactForEmailAction continues afterwards.
 */
public final class ScanAgainOrAdClickListener implements View.OnClickListener {
    // 0 opens the scanner again, otherwise runs the ad step first.
    public final int mode;
    /**
     * Scanned-data screen, used as the Context for the new Intent and for the ad step.
     */
    public final Show_Scanned_Data activity;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Show_Scanned_Data activity = this.activity;
                int i = Show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The scanned-data screen is not finished, so it stays on the back stack beneath
                // the scanner.
                activity.startActivity(new Intent(activity, Scan_Code.class));
                return;
            }
            default: {
                Show_Scanned_Data activity = this.activity;
                int i2 = Show_Scanned_Data.defaultFlags;
                pd.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The follow-up action gets the same activity, so it works on this screen once the
                // ad step hands over.
                AdsManagerCompanion.loadInterstitialWithFrequency(activity, new PickContactForEmailAction(activity));
                return;
            }
        }
    }

    public ScanAgainOrAdClickListener(Show_Scanned_Data activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
