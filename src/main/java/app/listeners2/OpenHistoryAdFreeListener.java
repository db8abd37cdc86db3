/*
 * Deletes the generated item currently shown from history and returns to the History screen. The
 * item comes from the shared AppGlobals.currentPayload and is located by its dateTime. History is
 * opened with show_ad set to the string "false", and the detail screen is then finished. Both mode
 * branches run the same steps, so mode does not change the outcome.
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

public final class OpenHistoryAdFreeListener implements View.OnClickListener {
    public final int mode;
    /**
     * Detail screen that owns this listener. It supplies the database helper, starts History and
     * is finished after the delete.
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
                // getHistoryViewmodel is called first and its result is dropped; the delete itself
                // goes through the static HistoryStore.deleteGeneratedItem with the activity's
                // database helper.
                BarcodeDatabaseHelper databaseHelper = activity.getDatabaseHelper();
                GeneratedItem generatedItem = AppGlobals.currentPayload;
                // The current payload must be set before a click. The delete below uses its
                // save time as the key.
                pd.Intrinsics.checkNotNull(generatedItem);
                HistoryStore.deleteGeneratedItem(databaseHelper, generatedItem.dateTime);
                Show_Generated_History_Item screen = this.activity;
                // The extra is stored as a String, so a reader using getBooleanExtra would not see
                // it and would get its default instead.
                screen.startActivity(new Intent(screen, History.class).putExtra("show_ad", "false"));
                // Finishing removes the detail screen from the back stack, so Back from History
                // does not return to the deleted item.
                this.activity.finish();
                return;
            }
            // Runs exactly the mode 0 sequence, including the payload requirement and the String
            // extra.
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

    public OpenHistoryAdFreeListener(Show_Generated_History_Item activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
