/*
 * On click the target is used as a Context: the Instagram slot's QR bitmap is saved under the name
 * instagram, the returned path becomes a content URI, and a SEND chooser for images offers it.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.qr_scanner.AppGlobals;

import app.barcode2.BarcodeViewModel;
import intents.IntentFactory;

import java.io.File;

/**
 * Shares the Instagram QR image of the validation screen through the app's FileProvider.
 */
public final class ShareInstagramQrClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ShareInstagramQrClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = (Context) target;
        Bitmap qrImage = AppGlobals.instagramQr.qrImage;
        String path = BarcodeViewModel.Companion.saveBitmapToShared(qrImage, "instagram");
        Intent share = IntentFactory.create("android.intent.action.SEND", "image/*");
        // getUriForFile needs a provider declared with the authority package name plus
        // .fileprovider and the file inside its configured paths, or it throws
        // IllegalArgumentException.
        share.putExtra("android.intent.extra.STREAM",
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
        // setFlags replaces any flags the factory set; the read grant lets the chosen app open the
        // content URI.
        share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share Via..."));
    }
}
