package app.history;

import android.view.View;

import app.runtime.Checks;

/**
 * Forwards a panel click to the adapter's listener, passing the position captured when it was
 * created.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final GeneratedQrAdapter owner;

    public final int position;

    @Override
    public void onClick(View view) {
        GeneratedQrAdapter adapter = owner;
        int i = position;
        // This throws if the owning adapter reference is null.
        Checks.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onItemClick(i);
    }

    public PanelClickListener(GeneratedQrAdapter owner, int i) {
        this.owner = owner;
        this.position = i;
    }
}
