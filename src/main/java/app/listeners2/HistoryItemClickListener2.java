/*
 * Handles taps on the screen for one scanned-history entry. Every branch reads the record from the
 * shared AppGlobals.scannedRecord, so that global must hold the displayed record before any tap.
 * The link branch stores a normalised URL in the activity's link field before handing
 * SpotifyOpenRunnable to the ad manager. The delete branches remove the record by id, reopen the
 * scanned-history list with show_ad set to "false" and finish this screen. The share branch turns
 * the content into a Spotify web search address.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Scanned_History;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;
import app.ads2.AdsManager2;
import app.barcode2.HistoryStore;
import database.BarcodeDatabaseHelper;
import model.HistoryRecord;

/**
 * Acts on the history record kept in the AppGlobals.scannedRecord global. Type 0 opens it as a link, types
 * 1 and 2 delete it, and any other type shares it as a Spotify search.
 */
public final class HistoryItemClickListener2 implements View.OnClickListener {
    /**
     * 1 and 2 run identical delete code, 0 opens the link, and any other value shares.
     */
    public final int type;

    /**
     * Serves as context, as the holder of the link field, and as the source of the database
     * helper.
     */
    public final Show_Scanned_History_Item item;

    public HistoryItemClickListener2(Show_Scanned_History_Item activity, int type) {

        this.type = type;
        this.item = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final Show_Scanned_History_Item activity = this.item;
                int flags = Show_Scanned_History_Item.DEFAULT_FLAG;
                pd.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The global is read again at every step instead of being kept in a local, so each
                // read sees whatever the global holds at that moment.
                HistoryRecord historyRecord = AppGlobals.scannedRecord;
                pd.Intrinsics.checkNotNull(historyRecord);
                if (historyRecord.content != null) {
                    HistoryRecord historyRecord2 = AppGlobals.scannedRecord;
                    pd.Intrinsics.checkNotNull(historyRecord2);
                    String url = historyRecord2.content;
                    if (!vd.StringsKt.startsWith(url, "http")) {
                        HistoryRecord historyRecord3 = AppGlobals.scannedRecord;
                        pd.Intrinsics.checkNotNull(historyRecord3);
                        String url2 = historyRecord3.content;
                        if (!vd.StringsKt.startsWith(url2, "https")) {
                            StringBuilder builder = new StringBuilder("https://");
                            HistoryRecord historyRecord4 = AppGlobals.scannedRecord;
                            pd.Intrinsics.checkNotNull(historyRecord4);
                            String url3 = historyRecord4.content;
                            builder.append(url3);
                            activity.link = builder.toString();
                        } else {
                            HistoryRecord historyRecord5 = AppGlobals.scannedRecord;
                            pd.Intrinsics.checkNotNull(historyRecord5);
                            String url4 = historyRecord5.content;
                            activity.link = url4;
                        }
                    } else {
                        HistoryRecord historyRecord6 = AppGlobals.scannedRecord;
                        pd.Intrinsics.checkNotNull(historyRecord6);
                        String url5 = historyRecord6.content;
                        activity.link = url5;
                    }
                    // link is written before SpotifyOpenRunnable is created, and that runnable is
                    // given only the activity.
                    AdsManager2.AdsManagerCompanion adsManagerCompanion = AdsManager2.adManagerInstance;
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(activity, new SpotifyOpenRunnable(activity));
                    break;
                } else {
                    // A null content shows the toast and leaves link as it was.
                    Toast.makeText(activity, "Broken link", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 1:
                Show_Scanned_History_Item activity2 = this.item;
                int flags2 = Show_Scanned_History_Item.DEFAULT_FLAG;
                pd.Intrinsics.checkNotNullParameter(activity2, "this$0");
                HistoryStore historyViewmodel = activity2.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper = activity2.getDatabaseHelper();
                HistoryRecord historyRecord7 = AppGlobals.scannedRecord;
                pd.Intrinsics.checkNotNull(historyRecord7);
                // The row is removed by the record's id through the static
                // HistoryStore.deleteScannedItem, using the activity's database helper.
                HistoryStore.deleteScannedItem(databaseHelper, historyRecord7.id);
                // show_ad is passed as the string "false", not a boolean. finish removes this
                // screen from the back stack, so going back does not return to the deleted record.
                activity2.startActivity(new Intent(activity2, Scanned_History.class).putExtra("show_ad", "false"));
                activity2.finish();
                break;
            // Same steps as type 1.
            case 2:
                Show_Scanned_History_Item activity3 = this.item;
                int flags3 = Show_Scanned_History_Item.DEFAULT_FLAG;
                pd.Intrinsics.checkNotNullParameter(activity3, "this$0");
                HistoryStore historyViewmodel2 = activity3.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper2 = activity3.getDatabaseHelper();
                HistoryRecord historyRecord8 = AppGlobals.scannedRecord;
                pd.Intrinsics.checkNotNull(historyRecord8);
                HistoryStore.deleteScannedItem(databaseHelper2, historyRecord8.id);
                activity3.startActivity(new Intent(activity3, Scanned_History.class).putExtra("show_ad", "false"));
                activity3.finish();
                break;
            default:
                Context context = this.item;
                int flags4 = Show_Scanned_History_Item.DEFAULT_FLAG;
                pd.Intrinsics.checkNotNullParameter(context, "this$0");

                HistoryRecord historyRecord10 = AppGlobals.scannedRecord;
                pd.Intrinsics.checkNotNull(historyRecord10);
                // The text "spotify:search" is cut out of the content and the rest is appended to
                // the search path. Content "spotify:searchcats" gives a share text ending in
                // "/results/cats".
                String searchQuery = vd.StringsKt.replace(historyRecord10.content, "spotify:search", "");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "https://open.spotify.com/search/results/" + searchQuery);
                context.startActivity(Intent.createChooser(intent, "Share Via..."));
        }
    }
}
