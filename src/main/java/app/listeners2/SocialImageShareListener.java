/*
 * Shares the current Twitter QR image (mode 0) or YouTube QR image (any other mode) from the
 * validation screen. The bitmap held in AppGlobals is written to a file by
 * BarcodeViewModel.saveBitmapToShared, wrapped in a FileProvider content URI and sent through an
 * image share chooser. Both branches first require Generator's static generatorViewmodel to be
 * set.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Generator;
import com.example.qr_scanner.activities.Validate_Code;

import app.barcode2.BarcodeViewModel;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import intents.IntentFactory;
import qrdata.YoutubeQrData;
import qrdata.TwitterQrData;

import java.io.File;

public final class SocialImageShareListener implements View.OnClickListener {
	public final int mode;
	public final Validate_Code validateScreen;

	public SocialImageShareListener(Validate_Code validateScreen, int mode) {
		this.mode = mode;
		this.validateScreen = validateScreen;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
		case 0: {
			Validate_Code validate_Code = this.validateScreen;
			int n = Validate_Code.DEFAULT_FLAG;
			Checks.checkNotNullParameter(validate_Code, "this$0");
			// A null generatorViewmodel ends the click with an exception before any file is
			// written, since the throw null that follows runs even if the helper returns.
			if (Generator.generatorViewmodel == null) {
				Checks.throwUninitializedPropertyAccessException("generatorViewmodel");
				throw null;
			}
			Context context = validate_Code;
			TwitterQrData socialQrData = AppGlobals.twitterQr;
			Intrinsics.checkNotNull(socialQrData);
			Bitmap bitmap = (Bitmap) socialQrData.qrImage;
			if (bitmap == null) {
				Checks.throwUninitializedPropertyAccessException("qrImage");
				throw null;
			}
			// The second argument differs per branch, "twitter" here and "youtube" below. It goes
			// with the bitmap to saveBitmapToShared, which returns the path shared next.
			String filePath = BarcodeViewModel.saveBitmapToShared(bitmap, "twitter");
			Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
			// The authority is the package name plus ".fileprovider"; getUriForFile throws
			// IllegalArgumentException if no matching FileProvider covers the saved file.
			String authority = context.getPackageName() + ".fileprovider";
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, authority, new File(filePath)));
            // setFlags replaces any flags the intent from IntentFactory already carried rather
            // than adding to them.
            intent.setFlags(1);
            context.startActivity(Intent.createChooser(intent, "Share Via..."));
			return;
		}
		default: {
			Validate_Code validate_Code = this.validateScreen;
			int n = Validate_Code.DEFAULT_FLAG;
			Checks.checkNotNullParameter(validate_Code, "this$0");
			if (Generator.generatorViewmodel == null) {
				Checks.throwUninitializedPropertyAccessException("generatorViewmodel");
				throw null;
			}
			Context context = validate_Code;
			YoutubeQrData qrCodeInfo = AppGlobals.youtubeQr;
			Intrinsics.checkNotNull(qrCodeInfo);
			// Unlike the Twitter branch, qrImage is not null-checked here; the cast bitmap goes to
			// saveBitmapToShared as it is.
			String filePath = BarcodeViewModel.saveBitmapToShared((Bitmap) qrCodeInfo.qrImage, "youtube");
			Intent intent = IntentFactory.createIntent("android.intent.action.SEND", "image/*");
			String authority = context.getPackageName() + ".fileprovider";
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, authority, new File(filePath)));
            intent.setFlags(1);
            context.startActivity(Intent.createChooser(intent, "Share Via..."));
			return;
		}
		}
	}
}
