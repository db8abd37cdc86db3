package app.history;

import android.view.View;

import app.runtime.Checks;

/**
 * Forwards a row click to the adapter's listener, passing the position captured when it was
 * created.
 */
public final class GeneratedQrRowClickListener implements View.OnClickListener {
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

    public GeneratedQrRowClickListener(GeneratedQrAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
