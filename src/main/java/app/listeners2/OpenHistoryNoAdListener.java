package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.example.qr_scanner.activities.History;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import database.BarcodeDatabaseHelper;
import app.barcode2.HistoryStore;
import com.example.qr_scanner.AppGlobals;
import model.GeneratedItem;

/**
 * Both modes delete the current generated item, return to History with show_ad "false", and
 * finish.
 */
public final class OpenHistoryNoAdListener implements View.OnClickListener {
    public final int mode;
    public final Show_Generated_History_Item activity;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Show_Generated_History_Item show_Generated_History_Item = this.activity;
                int i = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item, "this$0");
                show_Generated_History_Item.getHistoryViewmodal();
                BarcodeDatabaseHelper databaseHelper = show_Generated_History_Item.getDatabaseHelper();
                GeneratedItem generatedItem = AppGlobals.currentPayload;
                // The item is read from AppGlobals, not from the activity, so it must be set
                // before this screen's buttons are used.
                pd.Intrinsics.checkNotNull(generatedItem);
                HistoryStore.deleteGeneratedItem(databaseHelper, generatedItem.dateTime);
                Show_Generated_History_Item show_Generated_History_Item2 = this.activity;
                show_Generated_History_Item2.startActivity(new Intent(show_Generated_History_Item2, History.class).putExtra("show_ad", "false"));
                // Finish only after starting History, so the user lands on the refreshed list.
                this.activity.finish();
                return;
            }
            default: {
                Show_Generated_History_Item show_Generated_History_Item3 = this.activity;
                int i2 = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item3, "this$0");
                show_Generated_History_Item3.getHistoryViewmodal();
                BarcodeDatabaseHelper databaseHelper2 = show_Generated_History_Item3.getDatabaseHelper();
                GeneratedItem generatedItem2 = AppGlobals.currentPayload;
                pd.Intrinsics.checkNotNull(generatedItem2);
                HistoryStore.deleteGeneratedItem(databaseHelper2, generatedItem2.dateTime);
                Show_Generated_History_Item show_Generated_History_Item4 = this.activity;
                show_Generated_History_Item4.startActivity(new Intent(show_Generated_History_Item4, History.class).putExtra("show_ad", "false"));
                this.activity.finish();
                return;
            }
        }
    }

    public OpenHistoryNoAdListener(Show_Generated_History_Item barcodeHistoryItem, int i) {
        this.mode = i;
        this.activity = barcodeHistoryItem;
    }
}
