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

/**
 * Actions 0 and 1 both delete the current record and go back to the list; 2 and the default both
 * share its content.
 */
public final class ScannedHistoryActionListener implements View.OnClickListener {
    public final int action;
    public final Show_Scanned_History_Item activity;

    public ScannedHistoryActionListener(Show_Scanned_History_Item show, int action) {
        this.action = action;
        this.activity = show;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Show_Scanned_History_Item activity = this.activity;
                int DEFAULT_FLAG = Show_Scanned_History_Item.DEFAULT_FLAG;
                Checks.checkNotNullParameter(activity, "this$0");
                HistoryStore historyviewmodal = activity.getHistoryViewmodel();
                BarcodeDatabaseHelper dbhelper = activity.getDatabaseHelper();
                // The record comes from a global that has to be set before this screen is clicked,
                // or checkNotNull throws.
                HistoryRecord ads = AppGlobals.dbAds;
                Intrinsics.checkNotNull(ads);
                // Deletion is keyed on the record's date string.
                historyviewmodal.deleteScannedItem(dbhelper, ads.date);
                // show_ad is "false", so going back after a delete does not show an ad.
                activity.startActivity((new Intent(activity, Scanned_History.class)).putExtra("show_ad", "false"));
                activity.finish();
                break;

            case 1:
                Show_Scanned_History_Item activityy = this.activity;
                int DEFAULT_FLAG1 = Show_Scanned_History_Item.DEFAULT_FLAG;
                Checks.checkNotNullParameter(activityy, "this$0");
                HistoryStore historyviewmodal1 = activityy.getHistoryViewmodel();
                BarcodeDatabaseHelper dbhelper1 = activityy.getDatabaseHelper();
                HistoryRecord ads1 = AppGlobals.dbAds;
                Intrinsics.checkNotNull(ads1);
                historyviewmodal1.deleteScannedItem(dbhelper1, ads1.date);
                activityy.startActivity((new Intent(activityy, Scanned_History.class)).putExtra("show_ad", "false"));
                activityy.finish();
                break;

            case 2:
                Show_Scanned_History_Item activity1 = this.activity;
                int DEFAULT_FLAG2 = Show_Scanned_History_Item.DEFAULT_FLAG;
                Checks.checkNotNullParameter(activity1, "this$0");
                HistoryRecord ads2 = AppGlobals.dbAds;
                Intrinsics.checkNotNull(ads2);
                String message = ads2.content;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", message);
                activity1.startActivity(Intent.createChooser(intent, "Share Via..."));
                break;

            default:
                Show_Scanned_History_Item activity3 = this.activity;
                int DEFAULT_FLAG3 = Show_Scanned_History_Item.DEFAULT_FLAG;
                Checks.checkNotNullParameter(activity3, "this$0");
                HistoryRecord ads3 = AppGlobals.dbAds;
                Intrinsics.checkNotNull(ads3);
                String content = ads3.content;
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("text/plain");
                intent3.putExtra("android.intent.extra.TEXT", content);
                activity3.startActivity(Intent.createChooser(intent3, "Share Via..."));
        }

    }
}
