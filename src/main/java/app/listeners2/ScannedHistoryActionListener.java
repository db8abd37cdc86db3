/*
 * Handles the buttons on a scanned-history item screen, all driven by the record in
 * AppGlobals.scannedRecord. Actions 0 and 1 run the same code: delete that record by its date
 * through the activity's history store, reopen Scanned_History with show_ad set to 'false' and
 * finish this screen. Action 2 and any other value also share code: they send the record's content
 * as plain text through a share chooser.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.barcode2.HistoryStore;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Scanned_History;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;
import database.BarcodeDatabaseHelper;
import model.HistoryRecord;

public final class ScannedHistoryActionListener implements View.OnClickListener {
    public final int action;
    public final Show_Scanned_History_Item activity;

    public ScannedHistoryActionListener(Show_Scanned_History_Item activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Show_Scanned_History_Item activity = this.activity;
                int DEFAULT_FLAG = Show_Scanned_History_Item.DEFAULT_FLAG;
                Checks.checkNotNullParameter(activity, "this$0");
                HistoryStore historyStore = activity.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper = activity.getDatabaseHelper();
                // The record comes from a global, not from the clicked view, so this listener
                // always acts on whatever item was stored there last; a null global throws from
                // Intrinsics.checkNotNull before anything is deleted.
                HistoryRecord record = AppGlobals.scannedRecord;
                Intrinsics.checkNotNull(record);
                // The record's date string is the only key passed for the delete.
                historyStore.deleteScannedItem(databaseHelper, record.date);
                activity.startActivity((new Intent(activity, Scanned_History.class)).putExtra("show_ad", "false"));
                // finish removes this item screen from the back stack after the list is opened.
                activity.finish();
                break;

            case 1:
                Show_Scanned_History_Item activity1 = this.activity;
                int DEFAULT_FLAG1 = Show_Scanned_History_Item.DEFAULT_FLAG;
                Checks.checkNotNullParameter(activity1, "this$0");
                HistoryStore historyStore1 = activity1.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper1 = activity1.getDatabaseHelper();
                HistoryRecord record1 = AppGlobals.scannedRecord;
                Intrinsics.checkNotNull(record1);
                historyStore1.deleteScannedItem(databaseHelper1, record1.date);
                activity1.startActivity((new Intent(activity1, Scanned_History.class)).putExtra("show_ad", "false"));
                activity1.finish();
                break;

            case 2:
                Show_Scanned_History_Item activity2 = this.activity;
                int DEFAULT_FLAG2 = Show_Scanned_History_Item.DEFAULT_FLAG;
                Checks.checkNotNullParameter(activity2, "this$0");
                HistoryRecord record2 = AppGlobals.scannedRecord;
                Intrinsics.checkNotNull(record2);
                // The stored content is sent unchanged as EXTRA_TEXT, with no label or formatting
                // added.
                String message = record2.content;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", message);
                // The chooser lets the user pick the receiving app each time.
                activity2.startActivity(Intent.createChooser(intent, "Share Via..."));
                break;

            // Same steps as action 2 with different local names.
            default:
                Show_Scanned_History_Item activity3 = this.activity;
                int DEFAULT_FLAG3 = Show_Scanned_History_Item.DEFAULT_FLAG;
                Checks.checkNotNullParameter(activity3, "this$0");
                HistoryRecord record3 = AppGlobals.scannedRecord;
                Intrinsics.checkNotNull(record3);
                String content = record3.content;
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("text/plain");
                intent3.putExtra("android.intent.extra.TEXT", content);
                activity3.startActivity(Intent.createChooser(intent3, "Share Via..."));
        }

    }
}
