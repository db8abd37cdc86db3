package app.listeners2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import intents.IntentFactory;

import java.io.File;

public final class ShareImageClickListener implements View.OnClickListener {
    // Selects the name under which the image is saved before sharing.
    public final int mode;
    /**
     * Image captured at construction. It may be null, and each branch checks for that before
     * saving.
     */
    public final Bitmap bitmap;
    /**
     * Screen used as the Context for the URI, the chooser and the toast.
     */
    public final Show_Generated_History_Item activity;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Bitmap bitmap = this.bitmap;
                Show_Generated_History_Item show_Generated_History_Item = this.activity;
                int i = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item, "this$0");
                if (bitmap != null) {
                    show_Generated_History_Item.getGeneratorViewmodel();
                    // saveBitmapToShared is called statically and returns the path of the written
                    // file. getGeneratorViewmodel above has its result dropped.
                    String savedFilePath = BarcodeViewModel.saveBitmapToShared(bitmap, "instagram");
                    Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                    // The authority is the package name plus ".fileprovider". It must match a
                    // FileProvider the app declares, and the saved path must lie in a directory
                    // that provider exposes, or getUriForFile throws IllegalArgumentException.
                    Uri uContentUri = FileProvider.getUriForFile(show_Generated_History_Item, show_Generated_History_Item.getPackageName() + ".fileprovider", new File(savedFilePath));
                    intent.putExtra("android.intent.extra.STREAM", uContentUri);
                    // setFlags replaces every flag already on the intent with this single value
                    // rather than adding to them.
                    intent.setFlags(1);
                    // createChooser shows a picker titled "Share Via..." on every share instead of
                    // going straight to a default app.
                    show_Generated_History_Item.startActivity(Intent.createChooser(intent, "Share Via..."));
                    return;
                }
                Toast.makeText(show_Generated_History_Item, "Failed to Generate QR", Toast.LENGTH_SHORT).show();
                return;
            }
            // Same steps as mode 0; only the saved name "youtube" differs.
            default: {
                Bitmap bitmap2 = this.bitmap;
                Show_Generated_History_Item show_Generated_History_Item2 = this.activity;
                int i2 = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item2, "this$0");
                if (bitmap2 != null) {
                    show_Generated_History_Item2.getGeneratorViewmodel();
                    String savedFilePath2 = BarcodeViewModel.saveBitmapToShared(bitmap2, "youtube");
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
        }
    }

    public ShareImageClickListener(Bitmap bitmap, Show_Generated_History_Item activity, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
        this.activity = activity;
    }
}
