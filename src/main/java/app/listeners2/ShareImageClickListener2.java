package app.listeners2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.FileProvider;

import app.barcode2.BarcodeViewModel;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Validate_Code;
import qrdata.ContactQrData;
import intents.IntentFactory;
import qrdata.SmsQrData;

import java.io.File;

/**
 * Share button for Validate_Code: mode 0 shares the contact QR, and any other value shares the SMS
 * QR.
 */
public final class ShareImageClickListener2 implements View.OnClickListener {
    public final int mode;

    public final Validate_Code activity;

    public ShareImageClickListener2(Validate_Code activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Share the generated contact QR image
                if (Generator.generatorViewmodel == null) {
                    pd.Intrinsics.throwUninitializedPropertyAccessException("generatorViewmodel");
                    throw null;
                }
                ContactQrData accessor1 = AppGlobals.preferences;
                pd.Intrinsics.checkNotNull(accessor1);

                // Unlike the SMS branch, this bitmap is passed on without its own null check.
                String str2 = BarcodeViewModel.saveBitmapToShared((Bitmap) accessor1.bitmap, "contact");

                Intent intent2 = IntentFactory.createIntent("android.intent.action.SEND", "image/*");

                String authority = activity.getPackageName() + ".fileprovider";
                File file2 = new File(str2);
                intent2.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, authority, file2));
                // 1 is FLAG_GRANT_READ_URI_PERMISSION, the only flag set on the intent.
                intent2.setFlags(1);

                activity.startActivity(Intent.createChooser(intent2, "Share Via..."));
                return;
            }

            default: {
                // Share the generated SMS QR image
                if (Generator.generatorViewmodel == null) {
                    pd.Intrinsics.throwUninitializedPropertyAccessException("generatorViewmodel");
                    throw null;
                }
                SmsQrData accessor3 = AppGlobals.exitAds;
                pd.Intrinsics.checkNotNull(accessor3);

                Bitmap val4 = (Bitmap) accessor3.qrImage;
                // A null qrImage throws before any file is written.
                if (val4 == null) {
                    pd.Intrinsics.throwUninitializedPropertyAccessException("qrImage");
                    throw null;
                }

                String str4 = BarcodeViewModel.saveBitmapToShared(val4, "sms");
                Intent intent4 = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                String authority = activity.getPackageName() + ".fileprovider";
                File file4 = new File(str4);

                intent4.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, authority, file4));
                intent4.setFlags(1);

                activity.startActivity(Intent.createChooser(intent4, "Share Via..."));
                return;
            }
        }
    }
}
