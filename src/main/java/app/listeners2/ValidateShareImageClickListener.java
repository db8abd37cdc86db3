/*
 * Shares a generated QR image from the validation screen. Mode 0 shares
 * AppGlobals.calendarQr.qrImage, and any other mode shares AppGlobals.emailQr.qrImage. Each branch
 * writes the bitmap to a shared file under a fixed name and turns the returned path into a content
 * uri through FileProvider, using the authority packageName + ".fileprovider". It then sends the
 * uri as the stream of an image SEND intent inside a chooser.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.FileProvider;

import intents.IntentFactory;
import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Validate_Code;

import java.io.File;

public final class ValidateShareImageClickListener implements View.OnClickListener {

    /**
     * 0 shares the calendar image; every other value shares the email image.
     */
    public final int mode;
    public final Validate_Code validateCode;

    public ValidateShareImageClickListener(Validate_Code validateCode, int mode) {
        this.mode = mode;
        this.validateCode = validateCode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Context context = this.validateCode;
                int value = Validate_Code.DEFAULT_VALUE;

                pd.Intrinsics.checkNotNullParameter(context, "this$0");
                if (Generator.generatorViewmodel == null) pd.Intrinsics.throwUninitializedPropertyAccessException("generatorViewmodel");
                // The second argument is a fixed label, "calendar" here and "email" below, where
                // GeneratorMultiClickListener passes the code string. The returned path is wrapped
                // in a File for FileProvider.
                String fileName = BarcodeViewModel.saveBitmapToShared(AppGlobals.calendarQr.qrImage, "calendar");
                Intent shareIntent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                String authority = context.getPackageName() + ".fileprovider";
                shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, authority, new File(fileName)));
                // setFlags replaces any flags already on the intent with this value alone.
                shareIntent.setFlags(1);
                context.startActivity(Intent.createChooser(shareIntent, "Share Via..."));
                return;
            }
            default: {
                Context context = this.validateCode;
                int value = Validate_Code.DEFAULT_VALUE;

                pd.Intrinsics.checkNotNullParameter(context, "this$0");
                if (Generator.generatorViewmodel == null) pd.Intrinsics.throwUninitializedPropertyAccessException("generatorViewmodel");
                // The email bitmap is checked before it is written. A null image goes to the throw
                // helper, so no file or intent is made for it.
                Bitmap rawQrImage = (Bitmap) AppGlobals.emailQr.qrImage;
                if (rawQrImage == null) pd.Intrinsics.throwUninitializedPropertyAccessException("qrImage");
                String fileName = BarcodeViewModel.saveBitmapToShared(rawQrImage, "email");
                Intent shareIntent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                String authority = context.getPackageName() + ".fileprovider";
                shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, authority, new File(fileName)));
                shareIntent.setFlags(1);
                context.startActivity(Intent.createChooser(shareIntent, "Share Via..."));
                return;
            }
        }
    }
}
