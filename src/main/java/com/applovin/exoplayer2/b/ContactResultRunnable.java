/*
 * Executes one action picked by kind, with first and second cast to that action's argument types.
 * Kinds 0 to 7 hand the pair to static methods. Kind 8 fills the contact result screen of a
 * Validate_Code view from shared static data, and kind 9 passes an event to a listener held as a
 * map entry's key. Any other kind calls first as a Callable and stores its outcome in the task
 * behind second. A kind built with mismatched arguments fails with ClassCastException only when
 * run.
 */
package com.applovin.exoplayer2.b;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Validate_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import app.listeners2.HistoryActionClickListener;
import app.listeners2.ShareImageClickListener2;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import qrdata.ContactQrData;

import java.util.Map;
import java.util.concurrent.Callable;

import tasks.ResultTask;
import tasks.ResultTaskHandle;

/**
 * Same dispatch scheme as WifiResultRunnable: the kind selects the action, first and second are its arguments.
 */
public final class ContactResultRunnable implements Runnable {

	/**
	 * Selects the case: 0 to 9 are handled explicitly, and every other value, negatives included,
	 * reaches the Callable branch.
	 */
	public final int kind;

	/**
	 * Their expected types change with kind; a View and a Validate_Code for kind 8, for example.
	 */
	public final Object first, second;

	public ContactResultRunnable(Object first, int kind, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override public final void run() {
		switch (this.kind) {
			// Kind 0 reaches the listener's c(Exception), unlike WifiResultRunnable kind 0, which reaches
			// b(Exception).
			case 0:
				AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
				break;
			case 1:
				com.applovin.impl.adview.activity.b.FullscreenAdPresenter.onAdViewReady((com.applovin.impl.adview.AdWebView) this.first, (Runnable) this.second);
				break;
			case 2:
				com.applovin.impl.adview.AdViewController.onTouch((com.applovin.impl.adview.AdViewController) this.first, (MotionEvent) this.second);
				break;
			case 3:
				com.applovin.impl.adview.AdViewWrapper.setCurrentAd((com.applovin.impl.adview.AdViewWrapper) this.first, (AppLovinAd) this.second);
				break;
			case 4:
				MaxAdViewImpl.j((MaxAdViewImpl) this.first, (com.applovin.impl.mediation.b.BannerAd) this.second);
				break;
			case 5:
				com.applovin.impl.mediation.FullscreenAdDisplayer.showAd((com.applovin.impl.mediation.FullscreenAdDisplayer) this.first, (com.applovin.impl.mediation.b.FullscreenAd) this.second);
				break;
			case 6:
				com.applovin.impl.mediation.MediationService.setActivity((com.applovin.impl.mediation.MediationService) this.first, (Activity) this.second);
				break;
			case 7:
				com.applovin.impl.sdk.utils.AdListenerCallbacks.adClicked((AppLovinAdClickListener) this.first, (AppLovinAd) this.second);
				break;

			// The contact data comes from the shared static AppGlobals.contactQr; if it is null,
			// only the error toast is shown and the loading view is left as it was.
			case 8:
				final View view = (View) this.first;
				final Validate_Code validateCode = (Validate_Code) this.second;
				Checks.checkNotNullParameter(validateCode, "this$0");
				// On success the contact layout becomes visible and the loading indicator becomes
				// INVISIBLE, which hides it but keeps its space in the layout.
				if(AppGlobals.contactQr != null) {
					((RelativeLayout) view.findViewById(R.id.main_contact)).setVisibility(View.VISIBLE);
					((LinearLayout) view.findViewById(R.id.loading)).setVisibility(View.INVISIBLE);
					TextView nameText=(TextView)view.findViewById(R.id.val_contact_name);
					// The static is re-read and null-checked before each field, so if it is
					// cleared between reads, checkNotNull throws with the screen only partly
					// filled.
					ContactQrData contact1=AppGlobals.contactQr;Intrinsics.checkNotNull(contact1);
					nameText.setText((String) contact1.name);
					TextView addressText=(TextView)view.findViewById(R.id.val_contact_addr);
					ContactQrData contact2=AppGlobals.contactQr;Intrinsics.checkNotNull(contact2);
					addressText.setText((String) contact2.address);
					TextView numberText=(TextView)view.findViewById(R.id.val_contact_num);
					ContactQrData contact3=AppGlobals.contactQr;Intrinsics.checkNotNull(contact3);
					numberText.setText((String) contact3.number);
					ImageView qrImage=(ImageView)view.findViewById(R.id.val_contact_qr_img);
					ContactQrData contact4=AppGlobals.contactQr;Intrinsics.checkNotNull(contact4);
					qrImage.setImageBitmap((Bitmap) contact4.qrBitmap);
					FrameLayout nativeFrame=(FrameLayout)view.findViewById(R.id.native_frame_contact); Intrinsics.checkNotNullExpressionValue(nativeFrame, "view.native_frame_contact");
					validateCode.showNativeAd(validateCode, nativeFrame);
					LinearLayout shareButton=(LinearLayout)view.findViewById(R.id.val_share_contact_qr);
					// The share and save listeners are attached only on this success path, so when
					// there is no contact data the buttons keep whatever handlers they had.
					shareButton.setOnClickListener(new ShareImageClickListener2(validateCode, 0));
					LinearLayout saveButton=(LinearLayout)view.findViewById(R.id.val_save_contact_qr_in_history);
					saveButton.setOnClickListener(new HistoryActionClickListener(validateCode, view, 0));
				} else {
					Toast.makeText(validateCode, "Error Validating...", Toast.LENGTH_SHORT).show();
				}
				break;
			case 9:
				// Only the entry's key is used, as the listener receiving the event; the entry's
				// value is never read here.
				Map.Entry entry = (Map.Entry) this.first;
				events.EventData event = (events.EventData) this.second;
				((events.EventListener) entry.getKey()).onEvent(event);
				break;

			default:
				// The Callable's return value, which may be null, becomes the task's result; an
				// Exception it throws becomes the task's error instead, while an Error escapes
				// run.
				Callable callable = (Callable) this.first;
				ResultTask.Handle handle = (ResultTask.Handle) this.second;
				try {
					Object result = callable.call();
					((ResultTaskHandle) handle).task.setResult(result);
				} catch (Exception e) {
					((ResultTaskHandle) handle).task.setError(e);
				}
				break;
		}
	}

}
