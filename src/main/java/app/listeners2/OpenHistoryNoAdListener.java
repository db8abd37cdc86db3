/*
 * Removes the generated item on display from history and navigates to the History screen. The item
 * is read from AppGlobals.currentPayload and deleted by its dateTime through HistoryStore. History
 * is started with the String extra show_ad = "false", then this screen is finished. The two mode
 * branches are identical, so any mode value behaves the same.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.example.qr_scanner.activities.History;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import database.BarcodeDatabaseHelper;
import app.barcode2.HistoryStore;
import com.example.qr_scanner.AppGlobals;
import model.GeneratedItem;

public final class OpenHistoryNoAdListener implements View.OnClickListener {
    public final int mode;
    /**
     * Screen that provides the database helper, starts History and is finished afterwards.
     */
    public final Show_Generated_History_Item activity;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Show_Generated_History_Item activity = this.activity;
                int state = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper = activity.getDatabaseHelper();
                // currentPayload must be set before the click, because its dateTime is the key the
                // delete below uses.
                GeneratedItem generatedItem = AppGlobals.currentPayload;
                pd.Intrinsics.checkNotNull(generatedItem);
                HistoryStore.deleteGeneratedItem(databaseHelper, generatedItem.dateTime);
                Show_Generated_History_Item screen = this.activity;
                // show_ad is a String extra holding "false", not a boolean, so it has to be read
                // with getStringExtra.
                screen.startActivity(new Intent(screen, History.class).putExtra("show_ad", "false"));
                // Finishing keeps the removed item's screen off the back stack.
                this.activity.finish();
                return;
            }
            // Same steps as mode 0; mode only selects between two equal copies.
            default: {
                Show_Generated_History_Item activity = this.activity;
                int state = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper = activity.getDatabaseHelper();
                GeneratedItem generatedItem = AppGlobals.currentPayload;
                pd.Intrinsics.checkNotNull(generatedItem);
                HistoryStore.deleteGeneratedItem(databaseHelper, generatedItem.dateTime);
                Show_Generated_History_Item screen = this.activity;
                screen.startActivity(new Intent(screen, History.class).putExtra("show_ad", "false"));
                this.activity.finish();
                return;
            }
        }
    }

    public OpenHistoryNoAdListener(Show_Generated_History_Item activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
