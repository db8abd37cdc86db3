/*
 * Runs one of several fixed actions, chosen by kind, when executed. Kinds 0 to 6 pass first and
 * second, cast to that action's argument types, to a static method. Any other kind runs first as a
 * Runnable and settles the task behind second.
 */
package com.applovin.exoplayer2.b;

import android.adservices.topics.GetTopicsRequest;

import com.applovin.impl.sdk.TopicsReader;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

import tasks.ResultTask;
import tasks.ResultTaskHandle;

/**
 * Same dispatch scheme as WifiResultRunnable and ContactResultRunnable.
 */
public final class AudioDisabledDispatch implements Runnable {

	/**
	 * Chooses the switch case: each of 0 to 6 names one static call, and any other value,
	 * including a negative one, falls to the default branch.
	 */
	public final int kind;

	/**
	 * These are the arguments of the chosen action; if their runtime types do not match that
	 * kind's casts, run throws ClassCastException.
	 */
	public final Object first, second;

	public AudioDisabledDispatch(Object first, int kind, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override public final void run() {
		switch (this.kind) {
			// Goes through g, which calls ensureUpdated() on the counters before the listener's d is called.
			case 0:
				AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) this.first, (com.applovin.exoplayer2.c.DecoderCounters) this.second);
				break;
			case 1:
				com.applovin.exoplayer2.l.NetworkTypeObserver.a((com.applovin.exoplayer2.l.NetworkTypeObserver) this.first, (com.applovin.exoplayer2.l.NetworkTypeObserver.Listener) this.second);
				break;
			case 2:
				com.applovin.impl.adview.activity.b.FullscreenAdPresenter.onAdViewShown((com.applovin.impl.adview.AdWebView) this.first, (Runnable) this.second);
				break;
			case 3:
				TopicsReader.getTopics((TopicsReader) this.first, (GetTopicsRequest) this.second);
				break;
			case 4:
				com.applovin.impl.sdk.CoreSdk.setInitializationListener((com.applovin.impl.sdk.CoreSdk) this.first, (AppLovinSdk.SdkInitializationListener) this.second);
				break;
			case 5:
				com.applovin.impl.sdk.nativeAd.NativeAdLoader.onAdLoaded((com.applovin.impl.sdk.nativeAd.NativeAdLoader) this.first, (AppLovinNativeAdImpl) this.second);
				break;
			case 6:
				com.applovin.impl.sdk.utils.AdListenerCallbacks.adDisplayed((AppLovinAdDisplayListener) this.first, (AppLovinAd) this.second);
				break;

			default:
				// When the runnable returns normally, the task's result is set to null, since a
				// Runnable yields no value; if it throws an Exception, setResult is skipped and
				// the exception becomes the task's error, while an Error escapes run uncaught.
				Runnable runnable = (Runnable) this.first;
				ResultTask.Handle handle = (ResultTask.Handle) this.second;
				try {
					runnable.run();
					((ResultTaskHandle) handle).task.setResult(null);
				} catch (Exception e) {
					((ResultTaskHandle) handle).task.setError(e);
				}
				break;
		}
	}

}
