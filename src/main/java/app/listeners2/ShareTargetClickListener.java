/*
 * Runs one of three click actions chosen by mode. Modes 0 and 1 share a generated-item bitmap as
 * an image, saved under "spotify" or "twitter", through a FileProvider URI and an ACTION_SEND
 * chooser; they show a failure toast when the bitmap is null. Any other mode handles a consent
 * dialog's decline: it logs "Consent_Not_Now", passes false to the supplied callback and dismisses
 * the dialog.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import analytics.Analytics;
import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import intents.IntentFactory;

import java.io.File;

public final class ShareTargetClickListener implements View.OnClickListener {
    // Selects which click action runs; the captured values depend on it.
    public final int mode;
    /**
     * A Bitmap, possibly null, in modes 0 and 1; a Function1 callback in any other mode.
     */
    public final Object payload;
    /**
     * The generated-item screen in modes 0 and 1; the AlertDialog in any other mode.
     */
    public final Object owner;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) payload;
                Show_Generated_History_Item show_Generated_History_Item = (Show_Generated_History_Item) owner;
                int i = show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item, "this$0");
                if (bitmap != null) {
                    show_Generated_History_Item.getGeneratorViewmodel();
                    // The name picks the saved file, and the returned path is what the content URI
                    // below is built from.
                    String savedFilePath = BarcodeViewModel.saveBitmapToShared(bitmap, "spotify");
                    Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                    // The authority must match the app's declared FileProvider and the file must
                    // lie under a path it exposes, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri uContentUri = FileProvider.getUriForFile(show_Generated_History_Item, show_Generated_History_Item.getPackageName() + ".fileprovider", new File(savedFilePath));
                    intent.putExtra("android.intent.extra.STREAM", uContentUri);
                    intent.setFlags(1);
                    show_Generated_History_Item.startActivity(Intent.createChooser(intent, "Share Via..."));
                    return;
                }
                Toast.makeText(show_Generated_History_Item, "Failed to Generate QR", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                Bitmap bitmap2 = (Bitmap) payload;
                Show_Generated_History_Item show_Generated_History_Item2 = (Show_Generated_History_Item) owner;
                int i2 = show_Generated_History_Item2.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item2, "this$0");
                if (bitmap2 != null) {
                    show_Generated_History_Item2.getGeneratorViewmodel();
                    // Same share steps as mode 0, with the saved name "twitter".
                    String savedFilePath2 = BarcodeViewModel.saveBitmapToShared(bitmap2, "twitter");
                    Intent intent2 = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                    Uri uContentUri2 = FileProvider.getUriForFile(show_Generated_History_Item2, show_Generated_History_Item2.getPackageName() + ".fileprovider", new File(savedFilePath2));
                    intent2.putExtra("android.intent.extra.STREAM", uContentUri2);
                    intent2.setFlags(1);
                    show_Generated_History_Item2.startActivity(Intent.createChooser(intent2, "Share Via..."));
                    return;
                }
                Toast.makeText(show_Generated_History_Item2, "Failed to Generate QR", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 event = (kotlin.jvm.functions.Function1) payload;
                AlertDialog alertDialog = (AlertDialog) owner;
                pd.Intrinsics.checkNotNullParameter(event, "$event");
                // The lazy tracker reference is only read into a local; the event itself is logged
                // through Analytics.tracker.
                gd.SynchronizedLazy lazyTracker = Analytics.lazyTracker;
                Analytics.tracker.logEvent("Consent_Not_Now");
                // The callback receives false before the dialog is dismissed, so it runs while the
                // dialog is still showing.
                event.invoke(Boolean.FALSE);
                alertDialog.dismiss();
                return;
            }
        }
    }

    /**
     * The arguments come in the order payload, mode, owner, and their types must match the casts
     * for that mode in onClick.
     */
    public ShareTargetClickListener(Object payload, int mode, Object owner) {
        this.mode = mode;
        this.payload = payload;
        this.owner = owner;
    }
}
