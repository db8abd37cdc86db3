/*
 * Click listener that dispatches on kind over a target typed as KeyEvent.Callback, which any
 * Activity satisfies. Its actions are: requesting the store page, picking a contact in Generator,
 * asking Setting to confirm history deletion, deleting the current generated item, or handing a
 * scanned-data screen's action to showInterstitialIfDue. The delete-item branch repeats
 * DialogClickListener's default branch and likewise needs AppGlobals.currentPayload to be set.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.ads2.AdsManager2;
import analytics.Analytics;
import app.barcode2.HistoryStore;
import app.listeners2.HistoryActionListener;
import app.listeners2.OpenInstagramLinkAction;
import model.GeneratedItem;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.MainActivity;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.History;
import com.example.qr_scanner.activities.Setting;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Show_Scanned_Data;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;

public final class SettingsClickListener implements View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int kind;

    public SettingsClickListener(KeyEvent.Callback target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                Analytics.tracker.logEvent("SV_CHECK_UPDATE_CLICKED");
                // The drawer is closed only after the store page has been requested.
                MainActivity.MarketLauncher.openMarketPage(mainActivity);
                mainActivity.closeDrawer();
                break;

            }
            case 1: {
                Generator generator = (Generator) target;
                Checks.checkNotNullParameter(generator, "this$0");
                generator.pickContact();
                break;

            }

            case 2: {
                Setting setting = (Setting) target;
                Checks.checkNotNullParameter(setting, "this$0");
                // A new confirmation dialog is built on each click; nothing is cached between
                // clicks.
                Dialog deleteHistoryDialog = new Dialog(setting);
                deleteHistoryDialog.requestWindowFeature(1);
                deleteHistoryDialog.setContentView(R.layout.confirm_delete_history_dialog);
                Window window = deleteHistoryDialog.getWindow();
                // Kotlin's checkNotNull guards each of the two getWindow calls before the layout
                // and the background are set.
                Intrinsics.checkNotNull(window);
                window.setLayout(-1, -2);
                window = deleteHistoryDialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Touches outside the dialog do not cancel it, so it closes through its buttons or
                // the back key.
                deleteHistoryDialog.setCanceledOnTouchOutside(false);

                // The no and yes buttons each get a listener that holds this dialog, and yes also
                // gets the Setting screen through HistoryActionListener kind 0.
                View noButton = deleteHistoryDialog.findViewById(R.id.no);
                ((TextView) noButton).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.DismissOrDeleteClickListener(deleteHistoryDialog, 2));

                View yesButton = deleteHistoryDialog.findViewById(R.id.yes);
                ((TextView) yesButton).setOnClickListener(new HistoryActionListener(setting, 0, deleteHistoryDialog));

                deleteHistoryDialog.show();
                break;
            }
            case 3: {
                Show_Generated_History_Item historyItem = (Show_Generated_History_Item) target;
                Checks.checkNotNullParameter(historyItem, "this$0");
                historyItem.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper = historyItem.getDatabaseHelper();
                GeneratedItem item = AppGlobals.currentPayload;
                Intrinsics.checkNotNull(item);
                // Same sequence as DialogClickListener's default branch: checkNotNull throws when
                // no payload is current, the row is deleted by itemId, then History opens with
                // show_ad "false" and this screen finishes.
                HistoryStore.deleteGeneratedItem(databaseHelper, item.itemId);
                historyItem.startActivity((new Intent(historyItem, History.class)).putExtra("show_ad", "false"));
                historyItem.finish();
                break;
            }
            // Every kind outside 0 to 3 casts the target to Show_Scanned_Data.
            default: {
                Show_Scanned_Data scannedData = (Show_Scanned_Data) target;
                Checks.checkNotNullParameter(scannedData, "this$0");
                AdsManager2.Companion.showInterstitialIfDue(scannedData, new OpenInstagramLinkAction(scannedData));
            }
        }

    }
}
