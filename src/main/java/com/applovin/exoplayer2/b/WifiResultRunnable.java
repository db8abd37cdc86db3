package com.applovin.exoplayer2.b;

import android.app.job.JobParameters;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.activities.Validate_Code;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import app.listeners2.GeneratedQrSaveListener;
import app.listeners2.QrImageShareListener;
import report.Reporter;
import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import qrdata.WifiQrData;

/**
 * Runnable whose action is chosen by its kind, with first and second as its two arguments, cast differently
 * per case. A kind paired with the wrong argument types fails with ClassCastException only when
 * run, not when built.
 */
public final class WifiResultRunnable implements Runnable {

	public final int kind;

	public final Object first, second;

	/**
	 * Argument order is first, kind, second, not kind first.
	 */
	public WifiResultRunnable(Object first, int kind, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override public final void run() {
		switch (this.kind) {
			// Delivers the error to the listener's b(Exception). ContactResultRunnable kind 0 sends the same type
			// to c(Exception) instead.
			case 0:
				AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
				break;
			case 1:
				// Case 1 uses the video dispatcher, not the audio one, so first must be a
				// VideoRendererEventListener.EventDispatcher.
				com.applovin.exoplayer2.m.VideoRendererEventListener.EventDispatcher.b((com.applovin.exoplayer2.m.VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
				break;
			case 2:
				com.applovin.impl.mediation.debugger.ui.b.DebuggerListScreen.showIn((com.applovin.impl.mediation.debugger.ui.b.DebuggerListScreen) this.first, (Context) this.second);
				break;
			case 3:
				com.applovin.impl.sdk.e.TaskManager.execute((com.applovin.impl.sdk.e.TaskManager) this.first, (Runnable) this.second);
				break;
			case 4:
				final View view = (View) this.first;
				final Validate_Code validateCode = (Validate_Code) this.second;
				// Only the activity is null-checked. A null view throws at the first findViewById.
				Checks.checkNotNullParameter(validateCode, "this$0");
				// AppGlobals.wifiQr is a shared static. If it is null here, only the toast is
				// shown. It is re-read before each field, and checkNotNull throws if it is cleared
				// between reads.
				if(AppGlobals.wifiQr != null) {
					((RelativeLayout) view.findViewById(R.id.main_wifi)).setVisibility(View.VISIBLE);
					((LinearLayout) view.findViewById(R.id.loading)).setVisibility(View.INVISIBLE);
					TextView ssidText=(TextView)view.findViewById(R.id.val_ssid);
					WifiQrData wifi1=AppGlobals.wifiQr;
					Intrinsics.checkNotNull(wifi1);
					ssidText.setText(wifi1.ssid);
					TextView passwordText=(TextView)view.findViewById(R.id.val_pass);
					WifiQrData wifi2=AppGlobals.wifiQr;Intrinsics.checkNotNull(wifi2);
					passwordText.setText(wifi2.password);
					TextView networkText=(TextView)view.findViewById(R.id.val_network);
					WifiQrData wifi3=AppGlobals.wifiQr;Intrinsics.checkNotNull(wifi3);
					networkText.setText(wifi3.network);
					ImageView qrImage=(ImageView)view.findViewById(R.id.val_wifi_qr_img);
					WifiQrData wifi4=AppGlobals.wifiQr;Intrinsics.checkNotNull(wifi4);
					qrImage.setImageBitmap(wifi4.qrBitmap);
					// The frame must exist because showNativeAd is given it directly.
					FrameLayout nativeFrame=(FrameLayout)view.findViewById(R.id.native_frame_wifi); Intrinsics.checkNotNullExpressionValue(nativeFrame, "view.native_frame_wifi");
					validateCode.showNativeAd(validateCode, nativeFrame);
					LinearLayout shareButton=(LinearLayout)view.findViewById(R.id.val_share_wifi_qr);
					// Listeners are attached after showNativeAd, so a throw in the ad call leaves
					// share and save without handlers.
					shareButton.setOnClickListener(new QrImageShareListener(validateCode, 0));
					LinearLayout saveButton=(LinearLayout)view.findViewById(R.id.val_save_wifi_qr_in_history);
					saveButton.setOnClickListener(new GeneratedQrSaveListener(validateCode, view, 0));
				} else {
					// Only the found branch hides the loading view, so it stays visible alongside
					// this toast.
					Toast.makeText(validateCode, "Error Validating...", Toast.LENGTH_SHORT).show();
				}
				break;
			// Passing false to jobFinished tells the job scheduler not to reschedule this job.
			case 5:
				((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
				break;
			// Any kind other than 0 to 5 treats first as a Reporter.Callback and second as its message.
			default:
				// Also reached by a negative kind. A null message is passed to onMessage as it is.
				Reporter.Callback messageCallback = (Reporter.Callback) this.first;
				String message = (String) this.second;
				messageCallback.onMessage(message);
				break;
		}
	}

}
