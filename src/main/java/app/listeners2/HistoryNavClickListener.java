/*
 * Click listener shared by two screens; each branch casts the stored owner to the activity it
 * needs. Type 0 needs a Scan_Code, and any other type needs a Show_Generated_History_Item, so a
 * mismatched pairing fails with a ClassCastException only when tapped. Type 0 logs the
 * SCAN_HISTORY_CLICKED analytics event and passes OpenScannedHistoryAction to the ad manager's
 * native-ad frequency logic. The other branch deletes the generated item in
 * AppGlobals.currentPayload by id, opens History with show_ad set to "false", and finishes the
 * current screen.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.History;
import com.example.qr_scanner.activities.Scan_Code;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import app.ads2.AdsManager2;
import app.barcode2.HistoryStore;
import database.BarcodeDatabaseHelper;
import model.GeneratedItem;
import analytics.Analytics;

public final class HistoryNavClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Kept as the common base type and cast in each branch, not at construction.
     */
    public final androidx.appcompat.app.AppCompatActivity owner;

    public HistoryNavClickListener(androidx.appcompat.app.AppCompatActivity owner, int type) {

        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Scan_Code scanCode = (Scan_Code) this.owner;
                int defaultValue = Scan_Code.defaultValue;
                pd.Intrinsics.checkNotNullParameter(scanCode, "this$0");
                gd.SynchronizedLazy lazyInstance = Analytics.lazyInstance;
                Analytics.events.log("SCAN_HISTORY_CLICKED");
                AdsManager2.AdsManagerCompanion adsManagerCompanion = AdsManager2.adManagerInstance;
                AdsManager2.AdsManagerCompanion.loadNativeWithFrequency(scanCode, new OpenScannedHistoryAction(scanCode));
                break;
            default:
                final Show_Generated_History_Item activity = (Show_Generated_History_Item) this.owner;
                int state = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryStore historyViewmodel = activity.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper = activity.getDatabaseHelper();
                // AppGlobals.currentPayload must hold the item shown on this screen before the
                // tap, because the delete uses its id.
                GeneratedItem generatedItem = AppGlobals.currentPayload;
                pd.Intrinsics.checkNotNull(generatedItem);
                HistoryStore.deleteGeneratedItem(databaseHelper, generatedItem.id);
                // finish runs after the new screen is started, so the back stack does not keep the
                // screen of the deleted item.
                activity.startActivity(new Intent(activity, History.class).putExtra("show_ad", "false"));
                activity.finish();
                break;
        }

    }
}
