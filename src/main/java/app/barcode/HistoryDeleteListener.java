/*
 * Deletes one saved history entry when a confirm button is clicked. It closes the dialog, removes
 * the matching row from the barcode table, drops the item from the fragment's list, then tells the
 * RecyclerView's adapter. The dialog, fragment, list position and fragment root view are captured
 * at construction, so the position must still point at the same item in parent.historyItems when
 * the click arrives.
 */
package app.barcode;

import android.app.Dialog;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.qr_scanner.activities.History;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

public final class HistoryDeleteListener implements View.OnClickListener {
    
    public final Dialog dialog;
    public final HistoryFragment parent;
    public final int position;
    public final View view;

    public HistoryDeleteListener(Dialog dialog, HistoryFragment parent, int position, View view) {
        this.dialog = dialog;
        this.parent = parent;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        HistoryFragment parent = this.parent;
        int position = this.position;
        View rootView = this.view;
        int i = HistoryFragment.requestCode;
        // These checks fail at once if any captured value is null, before the dialog or database
        // is touched.
        pd.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        pd.Intrinsics.checkNotNullParameter(parent, "this$0");
        pd.Intrinsics.checkNotNullParameter(rootView, "$view");
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        pd.Intrinsics.checkNotNull(History.Companion);
        SQLiteOpenHelper databaseHelper = History.databaseHelper;
        // A null helper means History has not set it up yet, so the click throws here and nothing
        // is deleted.
        if (databaseHelper == null) {
            // databaseHelper has not been initialized yet
            pd.Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");
            throw null;
        }
        String date = parent.historyItems.get(position).dateTime;
        pd.Intrinsics.checkNotNullParameter(date, "date");
        // Rows are matched on their stored date-time text, so every row with that exact value is
        // deleted, not only this item.
        databaseHelper.getWritableDatabase().delete("barcode_data_table", "barcode_date_time=?", new String[]{date});
        // The list item is dropped only after the database delete returns, so a failed delete
        // leaves the list unchanged.
        parent.historyItems.remove(position);
        RecyclerView.Adapter adapter = ((RecyclerView) rootView.findViewById(R.id.history_barcode_rv)).getAdapter();
        pd.Intrinsics.checkNotNull(adapter);
        // The removed index is reported first, then a full refresh rebinds the rows whose
        // positions moved down by one.
        adapter.notifyItemRemoved(position);
        RecyclerView.Adapter adapter2 = ((RecyclerView) rootView.findViewById(R.id.history_barcode_rv)).getAdapter();
        pd.Intrinsics.checkNotNull(adapter2);
        adapter2.notifyDataSetChanged();
    }
}
