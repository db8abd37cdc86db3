package com.applovin.exoplayer2.b;

import android.adservices.topics.GetTopicsRequest;

import com.applovin.impl.sdk.aa_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

import tasks.ResultTask;
import tasks.ResultTaskHandle;

/**
 * Same dispatch scheme as h0_2 and i0_2.
 */
public final class j0_2 implements Runnable {

	public final int a;

	public final Object b, c;

	public j0_2(Object first, int kind, Object second) {
		this.a = kind;
		this.b = first;
		this.c = second;
	}

	@Override public final void run() {
		switch (this.a) {
			// Goes through g, which calls he() on the counters before the listener's d is called.
			case 0:
				g_2.a_2.f((g_2.a_2) this.b, (com.applovin.exoplayer2.c.e_2) this.c);
				break;
			case 1:
				com.applovin.exoplayer2.l.w_2.a((com.applovin.exoplayer2.l.w_2) this.b, (com.applovin.exoplayer2.l.w_2.b_2) this.c);
				break;
			case 2:
				com.applovin.impl.adview.activity.b.a_2.i((com.applovin.impl.adview.n_2) this.b, (Runnable) this.c);
				break;
			case 3:
				aa_2.a((aa_2) this.b, (GetTopicsRequest) this.c);
				break;
			case 4:
				com.applovin.impl.sdk.n_2.a((com.applovin.impl.sdk.n_2) this.b, (AppLovinSdk.SdkInitializationListener) this.c);
				break;
			case 5:
				com.applovin.impl.sdk.nativeAd.e_2.a((com.applovin.impl.sdk.nativeAd.e_2) this.b, (AppLovinNativeAdImpl) this.c);
				break;
			case 6:
				com.applovin.impl.sdk.utils.m_2.q((AppLovinAdDisplayListener) this.b, (AppLovinAd) this.c);
				break;

			// The handle gets a null result when runnable completes, or the thrown Exception as
			// its error.
			default:
				Runnable runnable = (Runnable) this.b;
				ResultTask.Handle handle = (ResultTask.Handle) this.c;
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
