/*
 * Handles one of three clicks on the scanned-history detail screen, chosen by the mode fixed at
 * construction. Mode 0 opens the record's content as a web link behind a native ad request, mode 1
 * deletes the record and returns to the history list, and any other value shares the content as
 * plain text. Every path reads the record from the shared AppGlobals.scannedRecord, not from the
 * activity it holds, so that holder must be filled before the click.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdsManager2;
import app.barcode2.HistoryStore;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Scanned_History;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;

public final class BrowseItemClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick. Values other than 0 and 1 all fall to the share branch.
     */
    public final int mode;
    public final Show_Scanned_History_Item item;

    public BrowseItemClickListener(Show_Scanned_History_Item item, int mode) {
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

                // A null content shows the toast instead of building a link, so no ad is requested
                // for it.
                if (AppGlobals.scannedRecord.content != null) {
                    String url;
                    // links without a scheme get "https://" in front
                    if (!vd.StringsKt.startsWith(AppGlobals.scannedRecord.content, "http") && !vd.StringsKt.startsWith(AppGlobals.scannedRecord.content, "https")) {
                        url = "https://" + AppGlobals.scannedRecord.content;
                    } else {
                        url = AppGlobals.scannedRecord.content;
                    }
                    // The url is set on the activity before the ad request starts, so it is
                    // already in place when OpenHistoryUrlAction receives the activity.
                    activity.url = url;
                    AdsManager2.AdsManagerCompanion.loadNativeWithFrequency(activity, new OpenHistoryUrlAction(activity));
                } else {
                    Toast.makeText(activity, "Broken link", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                Show_Scanned_History_Item activity = item;
                int flag = Show_Scanned_History_Item.DEFAULT_FLAG;

                pd.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getHistoryViewmodel();
                // The id comes from AppGlobals.scannedRecord, so the delete acts on whichever item was
                // last stored there, not on anything this listener holds.
                HistoryStore.deleteScannedItem(activity.getDatabaseHelper(), AppGlobals.scannedRecord.id);
                // The extra is put as the string "false", not a boolean. finish() runs after
                // startActivity so this detail screen, whose record was just deleted, closes and
                // the list takes its place.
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
                // Wrapping the intent in a chooser makes the system show its app picker with the
                // "Share Via..." title on each click, instead of going straight to a remembered
                // default app.
                context.startActivity(Intent.createChooser(intent, "Share Via..."));
                return;
            }
        }
    }
}
