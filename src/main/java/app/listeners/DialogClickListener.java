/*
 * Dispatches clicks by kind to one of five actions: closing the main drawer, dismissing an exit
 * dialog, switching History to its barcode page, leaving Scanned_History, or deleting the
 * generated item being viewed and returning to History. The deletion reads the shared
 * AppGlobals.currentPayload, so that item must be set before the click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.barcode2.HistoryStore;
import model.GeneratedItem;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.MainActivity;
import com.example.qr_scanner.activities.History;
import com.example.qr_scanner.activities.Scanned_History;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;
import database.BarcodeDatabaseHelper;

public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View paramView)
    {
        switch(kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.closeDrawer();
                break;

            }
            case 1: {
                Dialog exitDialog = (Dialog) target;
                Checks.checkNotNullParameter(exitDialog, "$exitDialog");

                // Any exception from dismiss is caught here, so it does not leave the click
                // handler.
                try {
                    exitDialog.dismiss();
                } catch (Exception e) {
                    e.getStackTrace();
                }

                break;
            }

            case 2: {
                History history = (History) target;
                Checks.checkNotNullParameter(history, "this$0");
                // This mirrors the page-0 handler, giving page 1 the barcode tab in pink_dark and
                // the QR tab in plain pink.
                history.getBinding().historyViewPager.setCurrentItem(1);
                history.getBinding().historyQrTab.setBackgroundColor(history.getResources().getColor(R.color.pink));
                history.getBinding().historyBarcodeTab.setBackgroundColor(history.getResources().getColor(R.color.pink_dark));
                break;
            }
            case 3: {
                Scanned_History scannedHistory = (Scanned_History) target;
                Checks.checkNotNullParameter(scannedHistory, "this$0");
                scannedHistory.onBackPressed();
                break;
            }
            // This is reached by every kind from 4 up and by negative kinds.
            default: {
                Show_Generated_History_Item historyItem = (Show_Generated_History_Item) target;
                Checks.checkNotNullParameter(historyItem, "this$0");
                historyItem.getHistoryViewmodel();
                BarcodeDatabaseHelper databaseHelper = historyItem.getDatabaseHelper();
                GeneratedItem item = AppGlobals.currentPayload;
                // Kotlin's checkNotNull throws if no payload is current, before anything is
                // deleted.
                Intrinsics.checkNotNull(item);
                HistoryStore.deleteGeneratedItem(databaseHelper, item.itemId);
                // The deletion runs before History is started. show_ad is passed as the string
                // "false", not a boolean, and finish takes the item screen off the back stack.
                historyItem.startActivity((new Intent(historyItem, History.class)).putExtra("show_ad", "false"));
                historyItem.finish();
            }
        }

    }
}
