package app.history;

import android.view.View;

import app.runtime.Checks;

/**
 * Forwards a menu click to the adapter's listener with the position captured at bind time.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final HistoryAdapter2 owner;

    public final int position;

    @Override
    public void onClick(View view) {
        HistoryAdapter2 adapter = owner;
        int i = position;
        // This throws if the owning adapter reference is null.
        Checks.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onItemClick(i);
    }

    public MenuClickListener(HistoryAdapter2 owner, int i) {
        this.owner = owner;
        this.position = i;
    }
}
