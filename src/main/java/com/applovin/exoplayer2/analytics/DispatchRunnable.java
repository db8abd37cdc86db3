/*
 * Runs one deferred call chosen by an integer type code. The constructor stores a target, a type
 * and an argument, and run() casts the target and argument to the pair of classes that code
 * expects, then hands them to a static helper or method. Codes 0 to 8 each select an SDK callback,
 * an ad handler, a lazy-set update or the email validation screen setup, and every other code
 * delivers a String to a message receiver. All three fields are final and set once, so an instance
 * performs the same call each time it runs.
 */
package com.applovin.exoplayer2.analytics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.impl.mediation.MediationActivityHandler;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.model.MediatedAd;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.SdkActivityHandler;
import com.applovin.impl.sdk.SdkContext;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.sdk.utils.CallbackUtils;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import components.LazyValueSet;
import kotlin.jvm.internal.Intrinsics;
import app.listeners2.ValidateSaveHistoryClickListener;
import app.listeners2.ValidateShareImageClickListener;
import messaging.MessageChannel;
import qrdata.EmailQrData;
import deferred.DeferredResult;

// Shared runnable that forwards to one of several targets, selected by type.
public final class DispatchRunnable implements Runnable{

    /**
     * Selects the case in run() and must match the runtime classes of target and argument; a
     * mismatch only surfaces as a ClassCastException when run() executes, not at construction.
     */
    public final int type;
    /**
     * The expected class depends on type, e.g. a View for 7, a LazyValueSet for 8 and an
     * SdkContext for 4.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is target, type, argument, which differs from the field order, and no
     * casting or checking happens here.
     */
    public DispatchRunnable(Object target, int type, Object argument) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Cases are listed out of numeric order, but each one is independent and ends in break;
        // any code not listed, including negative values and values above 8, falls to default.
        switch (this.type) {
            case 0: {
                Exception exception = (Exception)this.argument;
                AnalyticsListener.Callback callback = (AnalyticsListener.Callback)this.target;
                AnalyticsListener.Callback.notifyError(callback, exception);
                break;
            }
            case 1: {
                MediatedAd ad = (MediatedAd)this.argument;
                MaxAdViewImpl maxAdViewImpl = (MaxAdViewImpl)this.target;
                MaxAdViewImpl.handleAd(maxAdViewImpl, ad);
                break;
            }
            case 8: {
                DeferredResult result = (DeferredResult)this.argument;
                LazyValueSet lazySet = (LazyValueSet)this.target;
                // Holding the set's monitor makes the null check and the add one step, so another
                // thread locking the same object cannot change values between them.
                synchronized (lazySet) {
                    // While values is null the unevaluated result is queued in pendingResults;
                    // once values exists, result.get() is called under the lock and its value is
                    // stored directly.
                    if (lazySet.values == null) {
                        lazySet.pendingResults.add(result);
                    } else {
                        lazySet.values.add(result.get());
                    }
                }
                break;
            }
            case 7: {
                View view = (View) this.target;
                Validate_Code activity = (Validate_Code) this.argument;
                // Static read kept so that Validate_Code is initialized before use.
                int initMarker = Validate_Code.INIT_MARKER;
                // Throws at once for a null activity, before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without scanned email data only a short error toast is shown, and the views keep
                // their current visibility.
                if (AppGlobals.emailQr != null) {
                    ((RelativeLayout) view.findViewById(R.id.main_email)).setVisibility(View.VISIBLE);
                    ((LinearLayout) view.findViewById(R.id.loading)).setVisibility(View.INVISIBLE);
                    TextView emailTextView = (TextView) view.findViewById(R.id.val_email);

                    // AppGlobals.emailQr is read again before each field, and every read is
                    // checked for null.
                    EmailQrData emailData2 = AppGlobals.emailQr;
                    Intrinsics.checkNotNull(emailData2);
                    String email = (String) emailData2.email;
                    // Each field check throws on null and stops the remaining steps: e.g. a null
                    // subject leaves the body, QR image, native ad and click handlers unset, while
                    // the visibility switch and email text already took effect.
                    if (email == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("email");
                        throw null;
                    }
                    emailTextView.setText(email);

                    TextView subText = (TextView) view.findViewById(R.id.val_sub);

                    EmailQrData subData = AppGlobals.emailQr;
                    Intrinsics.checkNotNull(subData);

                    String subString = (String) subData.subject;
                    if (subString != null) {
                        subText.setText(subString);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sub");
                        throw null;
                    }

                    TextView bodyText = (TextView) view.findViewById(R.id.val_body);

                    EmailQrData bodyData = AppGlobals.emailQr;
                    Intrinsics.checkNotNull(bodyData);

                    String bodyString = (String) bodyData.body;
                    if (bodyString != null) {
                        bodyText.setText(bodyString);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("msg");
                        throw null;
                    }

                    ImageView qrImage = (ImageView) view.findViewById(R.id.val_email_qr_img);

                    EmailQrData qrImgData = AppGlobals.emailQr;
                    Intrinsics.checkNotNull(qrImgData);
                    Bitmap qrImg = (Bitmap) qrImgData.qrImage;
                    if (qrImg != null) {
                        qrImage.setImageBitmap(qrImg);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrImage");
                        throw null;
                    }


                    FrameLayout nativeView = (FrameLayout) view.findViewById(R.id.native_frame_email);
                    // Throws if the layout has no native_frame_email view, so the ad load and the
                    // click handlers below are skipped.
                    Intrinsics.checkNotNullExpressionValue(nativeView, "view.native_frame_email");
                    Validate_Code.loadNativeAd(activity, nativeView);
                    ((LinearLayout) view.findViewById(R.id.val_share_email_qr)).setOnClickListener(new ValidateShareImageClickListener(activity, 1));
                    ((LinearLayout) view.findViewById(R.id.val_save_email_qr_in_history)).setOnClickListener(new ValidateSaveHistoryClickListener(activity, view, 1));
                } else {
                    Toast.makeText(activity, "Error Validating...", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 6: {
                AppLovinAd ad = (AppLovinAd)this.argument;
                NimbusMediationAdapter.NimbusAdapterAdViewListener listener = (NimbusMediationAdapter.NimbusAdapterAdViewListener)this.target;
                NimbusMediationAdapter.NimbusAdapterAdViewListener.onAdReceived(listener, ad);
                break;
            }
            case 5: {
                AppLovinError error = (AppLovinError)this.argument;
                AppLovinNativeAdLoadListener listener = (AppLovinNativeAdLoadListener)this.target;
                CallbackUtils.notifyAdLoadFailed(listener, error);
                break;
            }
            case 4: {
                // Unlike the other cases, argument is the listener here and target is the SDK
                // context.
                AppLovinSdk.SdkInitializationListener listener = (AppLovinSdk.SdkInitializationListener) argument;
                SdkContext sdkContext = (SdkContext) target;
                SdkContext.notifyInitializationListener(sdkContext, listener);
                break;
            }
            case 3: {
                // Cases 2 and 3 both take an Activity argument and differ only in the handler
                // class the target is cast to.
                Activity activity = (Activity)this.argument;
                SdkActivityHandler activityHandler = (SdkActivityHandler)this.target;
                SdkActivityHandler.handleActivity(activityHandler, activity);
                break;
            }
            case 2: {
                Activity activity = (Activity)this.argument;
                MediationActivityHandler handler = (MediationActivityHandler)this.target;
                MediationActivityHandler.handleActivity(handler, activity);
                break;
            }
            // Reached for every unlisted type, so any such instance must carry a String argument
            // and a Receiver target or the casts throw.
            default: {
                String message = (String)this.argument;
                MessageChannel.Receiver receiver = (MessageChannel.Receiver)this.target;
                ((MessageChannel.Receiver) receiver).receive(message);
            }
        }
    }

}
