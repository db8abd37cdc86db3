/*
 * Handles taps on the screen for one scanned-history entry, reading the record at every step from
 * the shared AppGlobals.scannedRecord. That global must therefore hold the displayed record before
 * the first tap. The link branch writes a normalised URL into the activity's link field, then
 * passes OpenUrlRunnable to the interstitial frequency logic. The delete branches remove the
 * record by id, reopen the scanned-history list with show_ad set to "false", and finish this
 * screen.
 */
package app.listeners2;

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
 * Works on the global AppGlobals.scannedRecord record. Type 0 opens it as a link, types 1 and 2 delete it,
 * and any other type opens it in WhatsApp after an ad check.
 */
public final class ScannedHistoryClickListener implements View.OnClickListener {
    /**
     * 0 opens the link, 1 and 2 delete with identical code, and any other value goes to WhatsApp.
     */
    public final int type;

    /**
     * Context for the toast and intents, holder of the link field, and source of the database
     * helper.
     */
    public final Show_Scanned_History_Item item;

    public ScannedHistoryClickListener(Show_Scanned_History_Item show_Scanned_History_Item, int type) {

        this.type = type;
        this.item = show_Scanned_History_Item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Show_Scanned_History_Item show_Scanned_History_Item = this.item;
                int flags = Show_Scanned_History_Item.DEFAULT_FLAG;
                pd.Intrinsics.checkNotNullParameter(show_Scanned_History_Item, "this$0");
                // The global is read fresh for each step, so all reads reflect its value at that
                // moment.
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
                            show_Scanned_History_Item.link = builder.toString();
                        } else {
                            HistoryRecord historyRecord5 = AppGlobals.scannedRecord;
                            pd.Intrinsics.checkNotNull(historyRecord5);
                            String url4 = historyRecord5.content;
                            show_Scanned_History_Item.link = url4;
                        }
                    } else {
                        HistoryRecord historyRecord6 = AppGlobals.scannedRecord;
                        pd.Intrinsics.checkNotNull(historyRecord6);
                        String url5 = historyRecord6.content;
                        show_Scanned_History_Item.link = url5;
                    }
                    // link is in place before OpenUrlRunnable is created, and that runnable
                    // receives only the activity.
                    AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Scanned_History_Item, new OpenUrlRunnable(show_Scanned_History_Item));
                    break;
                } else {
                    // A null content shows the toast and leaves link untouched.
                    Toast.makeText(show_Scanned_History_Item, "Broken link", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 1:
                Show_Scanned_History_Item show_Scanned_History_Item2 = this.item;
                int flags2 = Show_Scanned_History_Item.DEFAULT_FLAG;
                pd.Intrinsics.checkNotNullParameter(show_Scanned_History_Item2, "this$0");
                HistoryStore historyViewmodel = show_Scanned_History_Item2.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper = show_Scanned_History_Item2.getDatabaseHelper();
                HistoryRecord historyRecord7 = AppGlobals.scannedRecord;
                pd.Intrinsics.checkNotNull(historyRecord7);
                // Deletion uses the record's id and the activity's database helper through the
                // static HistoryStore call.
                HistoryStore.deleteScannedItem(databaseHelper, historyRecord7.id);
                // show_ad goes as the string "false". finish keeps the deleted record's screen off
                // the back stack.
                show_Scanned_History_Item2.startActivity(new Intent(show_Scanned_History_Item2, (Class<?>) Scanned_History.class).putExtra("show_ad", "false"));
                show_Scanned_History_Item2.finish();
                break;
            // Same steps as type 1.
            case 2:
                Show_Scanned_History_Item show_Scanned_History_Item3 = this.item;
                int flags3 = Show_Scanned_History_Item.DEFAULT_FLAG;
                pd.Intrinsics.checkNotNullParameter(show_Scanned_History_Item3, "this$0");
                HistoryStore historyViewmodel2 = show_Scanned_History_Item3.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper2 = show_Scanned_History_Item3.getDatabaseHelper();
                HistoryRecord historyRecord8 = AppGlobals.scannedRecord;
                pd.Intrinsics.checkNotNull(historyRecord8);
                HistoryStore.deleteScannedItem(databaseHelper2, historyRecord8.id);
                show_Scanned_History_Item3.startActivity(new Intent(show_Scanned_History_Item3, (Class<?>) Scanned_History.class).putExtra("show_ad", "false"));
                show_Scanned_History_Item3.finish();
                break;
            default:
                Show_Scanned_History_Item show_Scanned_History_Item4 = this.item;
                int flags4 = Show_Scanned_History_Item.DEFAULT_FLAG;
                pd.Intrinsics.checkNotNullParameter(show_Scanned_History_Item4, "this$0");
                // WhatsApp opens through OpenHistoryWhatsappAction2 only, passed to the interstitial
                // frequency logic.
                AdsManager2.AdsManagerCompanion.loadInterstitialWithFrequency(show_Scanned_History_Item4, new OpenHistoryWhatsappAction2(show_Scanned_History_Item4));
        }
    }
}
