/*
 * Holds a bitmap, a view and the generated-item screen, and on click passes all three into a
 * SaveWifiQrAction queued behind the screen's native-ad step.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.view.View;

import app.ads2.AdsManager2;
import app.ads2.AdsManager2.AdsManagerCompanion;
import com.example.qr_scanner.activities.Show_Generated_History_Item;

/**
 * Single-purpose listener. It goes through the native-ad frequency step, then SaveWifiQrAction
 * does the sharing.
 */
public final class ShowAdWithViewListener implements View.OnClickListener {
    public final Show_Generated_History_Item activity;
    public final Bitmap bitmap;
    public final View view;

    /**
     * The parameter order is bitmap, view, activity, unlike ShowAdWithBitmapListener, which takes
     * the activity first.
     */
    public ShowAdWithViewListener(Bitmap bitmap, View view, Show_Generated_History_Item show_Generated_History_Item) {
        this.activity = show_Generated_History_Item;
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        Show_Generated_History_Item show_Generated_History_Item = this.activity;
        Bitmap bitmap = this.bitmap;
        View view = this.view;
        int i = Show_Generated_History_Item.DEFAULT_STATE;
        pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item, "this$0");
        // The clicked view v is not used; the captured view goes to the action. The call is
        // loadNativeWithFrequency, unlike the interstitial calls in the sibling listeners.
        AdsManager2.AdsManagerCompanion.loadNativeWithFrequency(show_Generated_History_Item, new SaveWifiQrAction(bitmap, view, show_Generated_History_Item));
    }
}
