/*
 * Sends a generated-item screen through the interstitial frequency step, passing an action that
 * holds the bitmap, a view and the screen to run afterwards. Mode picks which action class is
 * passed; the listener itself saves or shares nothing.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.view.View;

import app.ads2.AdsManager2;
import app.ads2.AdsManager2.AdsManagerCompanion;
import com.example.qr_scanner.activities.Show_Generated_History_Item;

public final class ShowAdWithBitmapListener implements View.OnClickListener {
    // Selects which callback runs after the ad step.
    public final int mode;
    /**
     * Screen that both hosts the ad step and is handed to the follow-up action.
     */
    public final Show_Generated_History_Item activity;
    /**
     * Not checked here. Whatever the action does with a null bitmap applies.
     */
    public final Bitmap bitmap;
    /**
     * View handed to the action. It is separate from the clicked view v, which is not used.
     */
    public final View view;

    @Override
    public final void onClick(View v) {
        // Mode 0 passes an InstagramSaveAction and any other mode a SaveYoutubeBitmapAction. Both
        // get the same bitmap, view and activity.
        switch (mode) {
            case 0: {
                Show_Generated_History_Item show_Generated_History_Item = this.activity;
                Bitmap bitmap = this.bitmap;
                View view = this.view;
                int i = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item, "this$0");
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Generated_History_Item, new InstagramSaveAction(bitmap, view, show_Generated_History_Item));
                return;
            }
            default: {
                Show_Generated_History_Item show_Generated_History_Item2 = this.activity;
                Bitmap bitmap2 = this.bitmap;
                View view2 = this.view;
                int i2 = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item2, "this$0");
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Generated_History_Item2, new SaveYoutubeBitmapAction(bitmap2, view2, show_Generated_History_Item2));
                return;
            }
        }
    }

    /**
     * The parameters are activity, bitmap, view and then mode, the same order as the fields they
     * fill.
     */
    public ShowAdWithBitmapListener(Show_Generated_History_Item activity, Bitmap bitmap, View view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.bitmap = bitmap;
        this.view = view;
    }
}
