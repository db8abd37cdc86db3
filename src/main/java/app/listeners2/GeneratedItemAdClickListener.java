/*
 * Starts an interstitial ad request from the generated-history detail screen when clicked, and
 * passes the bitmap and view captured at construction to a save callback chosen by mode. No file
 * is written here. The listener only builds the callback and hands it to AdsManager2 together with
 * the activity.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.view.View;

import app.ads2.AdsManager2;
import com.example.qr_scanner.activities.Show_Generated_History_Item;

/**
 * Both actions wait on an interstitial request. Mode 0 hands the bitmap and view to
 * SpotifySaveAction, and any other mode to TwitterSaveAction. The save itself happens in those
 * callbacks.
 */
public final class GeneratedItemAdClickListener implements View.OnClickListener {

    /**
     * Mode 0 selects SpotifySaveAction, and every other value selects TwitterSaveAction.
     */
    public final int mode;
    public final Show_Generated_History_Item item;
    /**
     * Fixed at construction and passed to the callback as the same reference, so showing a
     * different bitmap needs a new listener.
     */
    public final Bitmap bitmap;
    public final View view;

    public GeneratedItemAdClickListener(Show_Generated_History_Item item, Bitmap bitmap, View view, int mode) {
        this.mode = mode;
        this.item = item;
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:
                Show_Generated_History_Item spotifyItem = this.item;
                Bitmap spotifyBitmap = this.bitmap;
                final View spotifyView = this.view;

                int spotifyState = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(spotifyItem, "this$0");

                // The activity is passed both as the ad context and inside the callback, so the
                // callback acts on the same screen that made the request.
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(
                        spotifyItem,
                                new SpotifySaveAction(spotifyBitmap, spotifyView, spotifyItem)
                );
                break;

            default:
                Show_Generated_History_Item twitterItem = this.item;
                Bitmap twitterBitmap = this.bitmap;
                View twitterView = this.view;

                int twitterState = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(twitterItem, "this$0");

                // This save path mirrors the first; only the callback type differs.
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(
                        twitterItem,
                        new TwitterSaveAction(twitterBitmap, twitterView, twitterItem)
                );
                break;
        }
    }
}
