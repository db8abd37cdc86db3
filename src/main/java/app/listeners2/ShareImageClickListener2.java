/*
 * Shares a generated QR image from Validate_Code: mode 0 takes the bitmap from the global contact
 * QR data, and any other mode takes it from the global SMS QR data. Each branch writes the bitmap
 * to shared storage, wraps the path in a FileProvider URI under the package name plus
 * ".fileprovider", and opens a share chooser.
 */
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

public final class ShareImageClickListener2 implements View.OnClickListener {
    /**
     * 0 shares the contact QR; every other value shares the SMS QR.
     */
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
                ContactQrData contactData = AppGlobals.contactQr;
                pd.Intrinsics.checkNotNull(contactData);

                String filePath = BarcodeViewModel.saveBitmapToShared((Bitmap) contactData.bitmap, "contact");

                Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");

                String authority = activity.getPackageName() + ".fileprovider";
                File file = new File(filePath);
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, authority, file));
                // setFlags replaces any flags already on the intent with the single value passed.
                intent.setFlags(1);

                activity.startActivity(Intent.createChooser(intent, "Share Via..."));
                return;
            }

            default: {
                // Share the generated SMS QR image
                if (Generator.generatorViewmodel == null) {
                    pd.Intrinsics.throwUninitializedPropertyAccessException("generatorViewmodel");
                    throw null;
                }
                SmsQrData smsData = AppGlobals.smsQr;
                pd.Intrinsics.checkNotNull(smsData);

                Bitmap qrImage = (Bitmap) smsData.qrImage;
                // Unlike the contact branch, the SMS image itself is checked here, so a missing
                // bitmap ends in an exception before saveBitmapToShared is reached.
                if (qrImage == null) {
                    pd.Intrinsics.throwUninitializedPropertyAccessException("qrImage");
                    throw null;
                }

                String filePath = BarcodeViewModel.saveBitmapToShared(qrImage, "sms");
                Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
                String authority = activity.getPackageName() + ".fileprovider";
                File file = new File(filePath);

                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, authority, file));
                intent.setFlags(1);

                activity.startActivity(Intent.createChooser(intent, "Share Via..."));
                return;
            }
        }
    }
}
