/*
 * Handles two clicks on the scanned-history detail screen. Mode 0 deletes the record whose id is
 * in AppGlobals.scannedRecord and reopens the history list, and any other mode shares that
 * record's content as plain text through a chooser. Both branches match mode 1 and the default
 * branch of BrowseItemClickListener.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.barcode2.HistoryStore;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Scanned_History;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;

public final class DeleteItemClickListener implements View.OnClickListener {

    /**
     * Only 0 is checked, so any other value, not just 1, takes the share branch.
     */
    public final int mode;
    public final Show_Scanned_History_Item item;

    public DeleteItemClickListener(Show_Scanned_History_Item item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Show_Scanned_History_Item activity = item;
                int flag = Show_Scanned_History_Item.DEFAULT_FLAG;

                pd.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getHistoryViewmodel();
                // The id comes from AppGlobals.scannedRecord, the same holder the share path reads, so
                // both actions apply to the item last placed there.
                HistoryStore.deleteScannedItem(activity.getDatabaseHelper(), AppGlobals.scannedRecord.id);
                // The history screen is started before finish(), so the detail screen for the
                // removed record closes and the list takes its place. The extra is the string
                // "false".
                activity.startActivity(new Intent(activity, Scanned_History.class).putExtra("show_ad", "false"));
                activity.finish();
                return;
            }
            default: {
                Context context = item;
                int flag = Show_Scanned_History_Item.DEFAULT_FLAG;

                pd.Intrinsics.checkNotNullParameter(context, "this$0");
                String content = AppGlobals.scannedRecord.content;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", content);
                context.startActivity(Intent.createChooser(intent, "Share Via..."));
                return;
            }
        }
    }
}
