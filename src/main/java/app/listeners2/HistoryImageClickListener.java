/*
 * Handles a click by requesting a frequency-limited interstitial for the history-item activity. It
 * passes a SaveWhatsappQrAction built from the stored bitmap, view and activity, and that action
 * does the actual work.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.view.View;

import app.ads2.AdsManager2;
import app.runtime.Checks;
import com.example.qr_scanner.activities.Show_Generated_History_Item;

public final class HistoryImageClickListener implements View.OnClickListener {

    public final Show_Generated_History_Item activity;

    public final Bitmap bitmap;

    public final View view;

    public HistoryImageClickListener(Bitmap bitmap, View view, Show_Generated_History_Item activity) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.view = view;

    }

    @Override
    public final void onClick(View view) {
        Show_Generated_History_Item historyItem = this.activity;

        int state = Show_Generated_History_Item.DEFAULT_STATE;

        Checks.checkNotNullParameter(historyItem, "this$0");

        // The view passed to onClick is ignored; the action receives the view captured at
        // construction.
        AdsManager2.Companion.loadInterstitialWithFrequency(historyItem, new SaveWhatsappQrAction(this.bitmap, this.view, historyItem));
    }
}
