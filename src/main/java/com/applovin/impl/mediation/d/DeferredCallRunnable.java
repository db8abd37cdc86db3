/*
 * Runs one of four deferred calls picked by an integer code, casting three untyped arguments back
 * to the parameter types that call needs. The caller fixes the code and arguments at construction,
 * and the work happens later on whichever thread runs the object. A code paired with the wrong
 * arguments only fails at run time, as a ClassCastException.
 */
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

public final class DeferredCallRunnable implements Runnable {
    /**
     * Selects the call in run(): 0, 1 and 2 each have their own case, and any other value,
     * negatives included, falls through to the Intent-handling branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredCallRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object first = this.first;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                SignalCollectionTask.deliverSignal((SignalCollectionTask) first, (com.applovin.impl.mediation.b.AdapterSignal) second, ((com.applovin.impl.mediation.b.SignalCollector.Listener) third));
                return;
            case 1:
                PostbackService.dispatchPostback((PostbackService) first, ((com.applovin.impl.sdk.network.PostbackRequest) second), ((AppLovinPostbackListener) third));
                return;
            case 2:
                AdListenerCallbacks.adOpenedFullscreen((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third);
                return;
            default:
                IntentHandlerService handler = (IntentHandlerService) first;
                int handledCount = IntentHandlerService.handledCount;
                // Calling getClass on the handler throws NullPointerException when it is null, so
                // a missing handler fails before any intent is handled.
                handler.getClass();
                // The finally block completes the TaskCompletionSource with a null result whether
                // handleIntent returns or throws, so the task's listeners see it complete in both
                // cases.
                try {
                    handler.handleIntent((Intent) second);
                    return;
                } finally {
                    ((TaskCompletionSource) third).setResult(null);
                }
        }
    }
}
