/*
 * Runs one of five deferred calls picked by an integer code, casting its two stored arguments back
 * to the types that call needs. Codes 0 to 2 pass straight through to static helpers. Code 3 fills
 * a Facebook QR result view from the shared AppGlobals.facebookQr value and wires its share and
 * save buttons. Any other code has the ads manager prepare, then shows an ad instance on an
 * activity.
 */
package com.applovin.impl.mediation.d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.CoreSdk;
import com.applovin.impl.sdk.utils.ToastUtils;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import adconfig.AdConfig;
import app.ads2.AdsManager;
import adtypes.AdInstance;
import app.listeners2.GeneratedQrSaveListener;
import app.listeners2.QrImageShareListener;
import qrdata.FacebookQrData;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument counterpart of DeferredCallRunnable: the int selects the call and first and second are cast back to that
 * call's parameter types.
 */
public final class FacebookResultRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: the first constructor argument becomes first, the type
     * becomes kind.
     */
    public FacebookResultRunnable(Object arg1, int type, Object arg2) {
        this.kind = type;
        this.first = arg1;
        this.second = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.first;
        int i = this.kind;
        Object obj2 = this.second;
        // Any code other than 0 to 3 takes the ad-showing branch, so an unexpected value is cast
        // to AdInstance and Activity and fails there.
        switch (i) {
            case 0:
                AdLoadTask.onLoadFailed((AdLoadTask) obj, (MaxErrorImpl) obj2);
                return;
            case 1:
                CoreSdk.setUserSegment((CoreSdk) obj, (String) obj2);
                return;
            case 2:
                ToastUtils.showToast((Context) obj, (String) obj2);
                return;
            case 3:
                // Here first must be the inflated result view, and second the Validate_Code
                // activity that owns it.
                View view = (View) obj;
                Validate_Code validateCode = (Validate_Code) obj2;
                Checks.checkNotNullParameter(validateCode, "this$0");
                // When the shared result is null, the view is left unchanged and the user gets an
                // error toast.
                if (AppGlobals.facebookQr != null) {
                    ((RelativeLayout) view.findViewById(R.id.main_fb)).setVisibility(View.VISIBLE);
                    ((LinearLayout) view.findViewById(R.id.loading)).setVisibility(View.INVISIBLE);
                    TextView textView = (TextView) view.findViewById(R.id.val_fb_url);
                    // The shared value is read again for each field rather than kept in a local,
                    // and each read passes a not-null check that throws if the value has become
                    // null.
                    FacebookQrData urlResult = AppGlobals.facebookQr;
                    Intrinsics.checkNotNull(urlResult);
                    String url = urlResult.url;
                    // A missing url aborts through the uninitialized-property exception instead of
                    // showing a partial result, but the main layout is already visible and the
                    // loading indicator already hidden by then.
                    if (url != null) {
                        textView.setText(url);
                        ImageView imageView = (ImageView) view.findViewById(R.id.val_fb_qr_img);
                        FacebookQrData imageResult = AppGlobals.facebookQr;
                        Intrinsics.checkNotNull(imageResult);
                        Bitmap bitmap = imageResult.qrImage;
                        // The bitmap follows the same rule: the image, native ad and button
                        // listeners are set only when both url and bitmap are present.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.native_frame_fb);
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "view.native_frame_fb");
                            // The native ad loads into the result's own frame, and the activity is
                            // passed both as the receiver and as the first argument.
                            validateCode.loadNativeAd(validateCode, frameLayout);
                            ((LinearLayout) view.findViewById(R.id.val_share_fb_qr)).setOnClickListener(new QrImageShareListener(validateCode, 1));
                            ((LinearLayout) view.findViewById(R.id.val_save_fb_qr_in_history)).setOnClickListener(new GeneratedQrSaveListener(validateCode, view, 1));
                            return;
                        }
                        Checks.throwUninitializedPropertyAccessException("qrImage");
                        throw null;
                    }
                    Checks.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                // The toast uses the activity as its Context, so a live Validate_Code instance is
                // required here.
                Toast.makeText(validateCode, "Error Validating...", Toast.LENGTH_SHORT).show();
                return;
            default:
                AdInstance ad = (AdInstance) obj;
                Activity activity = (Activity) obj2;
                Checks.checkNotNullParameter(ad, "$ad");
                Checks.checkNotNullParameter(activity, "$activity");
                AdConfig config = AdsManager.adConfig;
                // prepareShow on the shared manager runs before ad.show, so the manager has
                // finished preparing before the ad is displayed.
                AdsManager.instance.prepareShow();
                ad.show(activity);
                return;
        }
    }
}
