package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.activities.Show_Generated_History_Item;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;
import intents.IntentFactory;

import java.io.File;
import java.util.List;

public final class ShareWifiOrTextClickListener implements View.OnClickListener {
    // 0 shares the generated image, otherwise the scanned text lines are shared.
    public final int mode;
    /**
     * A Bitmap, possibly null, for mode 0; a List of Strings for any other mode.
     */
    public final Object payload;
    /**
     * A Show_Generated_History_Item for mode 0 and a Show_Scanned_History_Item otherwise. Passing
     * the other type makes the cast in onClick throw.
     */
    public final AppCompatActivity host;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) payload;
                Show_Generated_History_Item show_Generated_History_Item = (Show_Generated_History_Item) host;
                int i = Show_Generated_History_Item.DEFAULT_STATE;
                pd.Intrinsics.checkNotNullParameter(show_Generated_History_Item, "this$0");
                if (bitmap != null) {
                    show_Generated_History_Item.getGeneratorViewmodel();
                    String savedFilePath = BarcodeViewModel.saveBitmapToShared(bitmap, "wifi");
                    Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                    // The package name plus ".fileprovider" must name the app's FileProvider, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri uContentUri = FileProvider.getUriForFile(show_Generated_History_Item, show_Generated_History_Item.getPackageName() + ".fileprovider", new File(savedFilePath));
                    intent.putExtra("android.intent.extra.STREAM", uContentUri);
                    intent.setFlags(1);
                    show_Generated_History_Item.startActivity(Intent.createChooser(intent, "Share Via..."));
                    return;
                }
                Toast.makeText(show_Generated_History_Item, "Failed to Generate QR", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                List parts = (List) payload;
                // The host is used only as the Context that starts the chooser.
                Context context = (Show_Scanned_History_Item) host;
                int i2 = Show_Scanned_History_Item.DEFAULT_FLAG;
                pd.Intrinsics.checkNotNullParameter(parts, "$arr");
                pd.Intrinsics.checkNotNullParameter(context, "this$0");
                // The list needs at least three String elements, or get throws
                // IndexOutOfBoundsException; elements after index 2 are dropped. For example,
                // ["a","b","c","d"] gives "a\nb\nc".
                String text = ((String) parts.get(0)) + "\n" + ((String) parts.get(1)) + "\n" + ((String) parts.get(2));
                // Unlike mode 0, no content URI or flag is attached; only the text extra is sent.
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.TEXT", text);
                context.startActivity(Intent.createChooser(intent2, "Share Via..."));
                return;
            }
        }
    }

    public ShareWifiOrTextClickListener(Object payload, AppCompatActivity host, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.host = host;
    }
}
