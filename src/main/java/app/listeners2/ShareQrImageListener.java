/*
 * Shares a generated QR image from the Validate_Code screen. The bitmap held in a global holder is
 * written to a file, wrapped as a content URI by FileProvider, and sent through a system chooser
 * as an image. Before reading the image, each path requires the static
 * Generator.generatorViewmodel to be set and throws otherwise.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.FileProvider;

import app.barcode2.BarcodeViewModel;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Validate_Code;
import intents.IntentFactory;
import qrdata.WhatsAppQrData;
import qrdata.SpotifyQrData;

import java.io.File;

/**
 * Shares a generated QR image. Kind 0 takes the image from AppGlobals.whatsAppQr and saves it as
 * "wa". Any other kind takes it from AppGlobals.spotifyQr and saves it as "spotify".
 */
public final class ShareQrImageListener implements View.OnClickListener {

    public final int kind;

    public final Validate_Code validateCode;

    public ShareQrImageListener(Validate_Code validateCode, int kind) {
        this.kind = kind;
        this.validateCode = validateCode;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Context context = this.validateCode;

                int i = Validate_Code.DEFAULT_STATE;
                Checks.checkNotNullParameter(context, "this$0");

                BarcodeViewModel generatorViewmodel = Generator.generatorViewmodel;
                // A null static view model throws here, before any file is written.
                if (generatorViewmodel == null) {
                    Checks.throwUninitializedPropertyAccessException("generatorViewmodel");
                    throw null;
                }

                WhatsAppQrData whatsAppData = AppGlobals.whatsAppQr;
                // Both the holder and its qrImage must be set. checkNotNull throws for a missing
                // holder, and the next check names qrImage for a missing image.
                Intrinsics.checkNotNull(whatsAppData);
                Bitmap bitmap = (Bitmap) whatsAppData.qrImage;
                if (bitmap == null) {
                    Checks.throwUninitializedPropertyAccessException("qrImage");
                    throw null;
                }

                // The returned string is used as a file path. getUriForFile below fails if that
                // path lies outside the provider's configured roots.
                String path = BarcodeViewModel.saveBitmapToShared(bitmap, "wa");
                Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                // The authority is the package name plus ".fileprovider" and must match a provider
                // declared for the app.
                String authority = context.getPackageName() + ".fileprovider";
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, authority, new File(path)));
                // The value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                // app read the content URI.
                intent.setFlags(1);

                context.startActivity(Intent.createChooser(intent, "Share Via..."));
                return;
            default:
                Context context2 = this.validateCode;

                int i2 = Validate_Code.DEFAULT_STATE;
                Checks.checkNotNullParameter(context2, "this$0");

                BarcodeViewModel generatorViewmodel2 = Generator.generatorViewmodel;
                if (generatorViewmodel2 == null) {
                    Checks.throwUninitializedPropertyAccessException("generatorViewmodel");
                    throw null;
                }

                SpotifyQrData musicData = AppGlobals.spotifyQr;
                Intrinsics.checkNotNull(musicData);
                Bitmap bitmap2 = (Bitmap) musicData.qrImage;
                if (bitmap2 == null) {
                    Checks.throwUninitializedPropertyAccessException("qrImage");
                    throw null;
                }

                // Same steps as kind 0; only the holder and the file name differ.
                String path2 = BarcodeViewModel.saveBitmapToShared(bitmap2, "spotify");
                Intent intent2 = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                String authority2 = context2.getPackageName() + ".fileprovider";
                intent2.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context2, authority2, new File(path2)));
                intent2.setFlags(1);

                context2.startActivity(Intent.createChooser(intent2, "Share Via..."));
                return;
        }
    }
}
