/*
 * On a confirm click, deletes one scanned-history entry. The dialog is closed, and the barcode
 * table row with the entry's date-time is removed through Scanned_History's helper. The item then
 * leaves BarcodeHistoryFragment's list before the RecyclerView adapter is notified. All inputs,
 * including the list position, are fixed when the listener is created, so the list must not have
 * shifted by the time of the click.
 */
package app.barcode;

import android.app.Dialog;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.qr_scanner.activities.Scanned_History;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

public final class ScannedHistoryDeleteListener implements View.OnClickListener {
    
    public final Dialog dialog;
    public final BarcodeHistoryFragment parent;
    public final int position;
    public final View view;

    public ScannedHistoryDeleteListener(Dialog dialog, BarcodeHistoryFragment parent, int position, View view) {
        this.dialog = dialog;
        this.parent = parent;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        BarcodeHistoryFragment parent = this.parent;
        int position = this.position;
        View rootView = this.view;
        int i = BarcodeHistoryFragment.DEFAULT_POSITION;
        pd.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        pd.Intrinsics.checkNotNullParameter(parent, "this$0");
        pd.Intrinsics.checkNotNullParameter(rootView, "$view");
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        pd.Intrinsics.checkNotNull(Scanned_History.Companion);
        SQLiteOpenHelper databaseHelper = Scanned_History.databaseHelper;
        // Until Scanned_History sets databaseHelper, the click throws an uninitialized-property
        // error and nothing is deleted.
        if (databaseHelper == null) {
            // databaseHelper has not been initialized yet
            pd.Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");
            throw null;
        }
        // get(position) throws IndexOutOfBoundsException if the list has shrunk to position or
        // fewer items since the listener was created.
        String date = parent.historyItems.get(position).dateTime;
        pd.Intrinsics.checkNotNullParameter(date, "date");
        // The date-time is bound as a query argument, and every row whose date-time text matches
        // exactly is removed, including duplicates.
        databaseHelper.getWritableDatabase().delete("barcode_data_table", "barcode_date_time=?", new String[]{date});
        parent.historyItems.remove(position);
        RecyclerView.Adapter adapter = ((RecyclerView) rootView.findViewById(R.id.scanned_history_barcode_rv)).getAdapter();
        pd.Intrinsics.checkNotNull(adapter);
        // Item removal is signalled first, then the full data-set refresh redraws the rows whose
        // indices dropped by one.
        adapter.notifyItemRemoved(position);
        RecyclerView.Adapter adapter2 = ((RecyclerView) rootView.findViewById(R.id.scanned_history_barcode_rv)).getAdapter();
        pd.Intrinsics.checkNotNull(adapter2);
        adapter2.notifyDataSetChanged();
    }
}
