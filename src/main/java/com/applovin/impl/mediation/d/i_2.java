package com.applovin.impl.mediation.d;

import android.content.Intent;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.sdk.network.PostbackService;
import com.applovin.impl.sdk.utils.AdListenerCallbacks;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import service.IntentHandlerService;

/**
 * Packs one of several deferred calls into a single Runnable; the int picks the call and the three
 * Object slots carry its arguments, cast back per case.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public i_2(int type, Object arg1, Object arg2, Object arg3) {
        this.kind = type;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.first;
        int i = this.kind;
        Object obj2 = this.third;
        Object obj3 = this.second;
        // Each case must receive arguments in exactly the types it casts to, or run throws
        // ClassCastException.
        switch (i) {
            case 0:
                SignalCollectionTask.deliverSignal((SignalCollectionTask) obj, (com.applovin.impl.mediation.b.AdapterSignal) obj3, ((com.applovin.impl.mediation.b.SignalCollector.Listener) obj2));
                return;
            case 1:
                PostbackService.dispatchPostback((PostbackService) obj, ((com.applovin.impl.sdk.network.PostbackRequest) obj3), ((AppLovinPostbackListener) obj2));
                return;
            case 2:
                AdListenerCallbacks.adOpenedFullscreen((AppLovinAdViewEventListener) obj, (AppLovinAd) obj3, (AppLovinAdView) obj2);
                return;
            default:
                IntentHandlerService handler = (IntentHandlerService) obj;
                int i2 = IntentHandlerService.handledCount;
                handler.getClass();
                // The finally step completes the task source even when handleIntent throws, so
                // anyone awaiting that task is released either way; the exception still
                // propagates.
                try {
                    handler.handleIntent((Intent) obj3);
                    return;
                } finally {
                    ((TaskCompletionSource) obj2).setResult(null);
                }
        }
    }
}
