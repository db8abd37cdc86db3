/*
 * Forwards a tap on a history row to the adapter's listener, passing the row position captured
 * when the listener was created.
 */
package app.history;

import android.view.View;

import app.runtime.Checks;

public final class RowClickListener implements View.OnClickListener {
    public final HistoryAdapter owner;

    public final int position;

    @Override
    public void onClick(View view) {
        HistoryAdapter adapter = owner;
        int i = position;
        // Throws if the adapter is null, before its listener is used.
        Checks.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onItemClick(i);
    }

    public RowClickListener(HistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
