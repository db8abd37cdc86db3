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
import qrdata.FacebookQrData;
import qrdata.WifiQrData;

import java.io.File;

public final class QrImageShareListener implements View.OnClickListener {
    public final int action;
    public final Validate_Code activity;

    public QrImageShareListener(Validate_Code validate, int action) {
        this.action = action;
        this.activity = validate;
    }

    @Override
    public final void onClick(View view) {
        String filePath;
        switch (action) {
            case 0:
                Context context = (Validate_Code) this.activity;
                int requestCode = Validate_Code.requestCode;
                Checks.checkNotNullParameter(context, "this$0");
                // The check throws when Generator has not set generatorViewmodel, so the share
                // cannot start before that.
                if (Generator.generatorViewmodel == null) {
                    Checks.throwUninitializedPropertyAccessException("generatorViewmodel");
                    throw null;
                }

                WifiQrData wifiData = AppGlobals.wifiQr;
                Intrinsics.checkNotNull(wifiData);
                Bitmap image = wifiData.qrImage;
                // The second argument names the image, 'wifi' here and 'Facebook' in the other
                // branch; the returned path is wrapped in a File for the URI.
                filePath = BarcodeViewModel.saveBitmapToShared(image, "wifi");
                Intent intent = IntentFactory.create("android.intent.action.SEND", "image/*");
                // The authority is the package name plus '.fileprovider' and must match a
                // FileProvider declared for this app; getUriForFile throws
                // IllegalArgumentException if the file lies outside that provider's configured
                // paths.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath)));
                intent.setFlags(1);
                context.startActivity(Intent.createChooser(intent, "Share Via..."));
                return;

            default:
                Context context1 = (Validate_Code) this.activity;
                int DEFAULT_FLAG = Validate_Code.requestCode;
                Checks.checkNotNullParameter(context1, "this$0");
                if (Generator.generatorViewmodel == null) {
                    Checks.throwUninitializedPropertyAccessException("generatorViewmodel");
                    throw null;
                }
                FacebookQrData facebookData = AppGlobals.facebookQr;
                Intrinsics.checkNotNull(facebookData);
                Bitmap qrImage = facebookData.qrImage;
                // Unlike the Wi-Fi branch, the Facebook bitmap is checked for null here, so a
                // missing image throws before saveBitmapToShared is called.
                if (qrImage == null) {
                    Checks.throwUninitializedPropertyAccessException("qrImage");
                    throw null;
                }
                filePath = BarcodeViewModel.saveBitmapToShared(qrImage, "Facebook");
                Intent intent1 = IntentFactory.create("android.intent.action.SEND", "image/*");
                intent1.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context1, context1.getPackageName() + ".fileprovider", new File(filePath)));
                intent1.setFlags(1);
                context1.startActivity(Intent.createChooser(intent1, "Share Via..."));

        }

    }
}
