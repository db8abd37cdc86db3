/*
 * Wraps a deferred action as a Runnable. The constructor stores an integer selector and two
 * untyped operands. run() switches on the selector and casts those operands to the types that case
 * needs. Selectors 0 through 5 pass both operands to a static helper. Selector 6 fills an
 * Instagram result view from the shared AppGlobals.instagramQr, and any other value dismisses a
 * dialog and closes a fragment's host activity. The caller must pair each selector with operands
 * of matching types, because the casts happen only when run() executes.
 */
package com.applovin.exoplayer2.d;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.barcode.BarcodeFormFragment;
import app.listeners2.SaveClickListener;

import com.applovin.impl.sdk.WebViewPool;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import kotlin.jvm.internal.Intrinsics;

import qrdata.InstagramQrData;

// Runs one of several callbacks, chosen by the action index given at construction.
public final class InstagramResultRunnable implements Runnable {
    /**
     * Selector read by run(). Values 0 through 6 pick a named case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is operand, selector, operand. Nothing is checked here, so a mismatched
     * pair shows up only as a ClassCastException when run() casts it.
     */
    public InstagramResultRunnable(Object first, int action, Object second) {
        this.kind    = action;
        this.first    = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch(this.kind) {
        // Cases 0 through 5 pass the two operands straight through in stored order. For example,
        // selector 2 hands the pool and then the WebView to release.
        case 0:
            DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second);
            break;
        case 1:
            com.applovin.impl.sdk.a.ImpressionTracker.trackEvent((com.applovin.impl.sdk.a.ImpressionTracker) this.first, (String) this.second);
            break;
        case 2:
            WebViewPool.release((WebViewPool) this.first, (WebView) this.second);
            break;
        case 3:
            com.applovin.impl.sdk.ForegroundTimer.recordElapsed((com.applovin.impl.sdk.ForegroundTimer) this.first, (Long) this.second);
            break;
        case 4:
            com.applovin.impl.sdk.utils.AdListenerCallbacks.adHidden((AppLovinAdDisplayListener) this.first, (AppLovinAd) this.second);
            break;
        case 5:
            com.applovin.impl.sdk.utils.AdListenerCallbacks.adDisplayFailed((AppLovinAdDisplayListener) this.first, (String) this.second);
            break;
        case 6:

            View view = (View) this.first;
            Validate_Code activity = (Validate_Code) this.second;
            // Case 6 expects first to be the inflated result view and second to be the Validate_Code
            // activity that owns it.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null global means no parsed Instagram data is ready, so the view keeps its loading
            // state and only an error toast appears.
            if (AppGlobals.instagramQr != null) {
                ((RelativeLayout) view.findViewById(R.id.main_insta)).setVisibility(View.VISIBLE);
                ((LinearLayout) view.findViewById(R.id.loading)).setVisibility(View.INVISIBLE);
                TextView textView = (TextView) view.findViewById(R.id.val_insta_url);
                InstagramQrData urlData = AppGlobals.instagramQr;
                Intrinsics.checkNotNull(urlData);
                String url = (String) urlData.url;
                // The global is read again for url and for qrImage, and each must be non-null.
                // Otherwise the Kotlin intrinsic throws UninitializedPropertyAccessException
                // naming that field, and the throw null after it is never reached.
                if (url != null) {
                    textView.setText(url);
                    ImageView qrImageView = (ImageView) view.findViewById(R.id.val_insta_qr_img);
                    InstagramQrData imageData = AppGlobals.instagramQr;
                    Intrinsics.checkNotNull(imageData);
                    Bitmap bitmap = (Bitmap) imageData.qrImage;
                    if (bitmap != null) {
                        qrImageView.setImageBitmap(bitmap);
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.native_frame_insta);
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "view.native_frame_insta");
                        // The native ad and the share and save listeners are attached only once
                        // both the URL text and the QR bitmap are set.
                        activity.showNativeAd(activity, frameLayout);
                        ((LinearLayout) view.findViewById(R.id.val_share_insta_qr)).setOnClickListener(new com.applovin.mediation.nativeAds.ShareInstagramQrClickListener(activity, 5));
                        ((LinearLayout) view.findViewById(R.id.val_save_insta_qr_in_history)).setOnClickListener(new SaveClickListener(activity, 1, view));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrImage");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
            } else {
                Toast.makeText(activity, "Error Validating...", Toast.LENGTH_SHORT).show();
            }

            break;
        default:
            // The default case expects first to be the dialog and second to be the BarcodeFormFragment that
            // showed it.
            Dialog dialog = (Dialog) this.first;
            Fragment barcodeFormFragment = (BarcodeFormFragment) this.second;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(barcodeFormFragment, "this$0");
            dialog.dismiss();
            // The dialog is dismissed first, then the host activity shows the toast, then that
            // same activity is finished. getActivity() must be non-null at this point, or
            // checkNotNull throws before the toast.
            FragmentActivity hostActivity = barcodeFormFragment.getActivity();
            Intrinsics.checkNotNull(hostActivity);
            Toast.makeText(hostActivity, "Saved", Toast.LENGTH_SHORT).show();
            barcodeFormFragment.requireActivity().finish();
            break;
        }
    }
}
