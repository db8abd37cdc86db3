/*
 * Shares the text content of one scanned-history item through the system share sheet. The position
 * is fixed at construction and read from host.historyItems only when the click happens.
 */
package app.barcode;

import android.content.Intent;
import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    
    public final BarcodeHistoryFragment host;
    public final int position;

    public ShareClickListener(BarcodeHistoryFragment host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BarcodeHistoryFragment host = this.host;
        int position = this.position;
        int i = BarcodeHistoryFragment.DEFAULT_POSITION;
        pd.Intrinsics.checkNotNullParameter(host, "this$0");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The item's content goes in as plain text, and the chooser offers every app that accepts
        // a SEND intent of that type.
        intent.putExtra("android.intent.extra.TEXT", host.historyItems.get(position).getContent());
        host.startActivity(Intent.createChooser(intent, "Share Via..."));
    }
}
