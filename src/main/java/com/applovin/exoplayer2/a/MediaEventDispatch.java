/*
 * A single holder of two captured objects serves as five different callbacks: an analytics
 * listener event, a debugger row click, a task job, a deferred-result listener and a task
 * completion listener. Each callback casts first and second to the types it needs and forwards
 * them to one other method. An instance therefore works only for the callback it was built for,
 * and calling another one throws ClassCastException on a mismatched cast. The fields are final, so
 * the captured pair is fixed at construction.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.applovin.exoplayer2.h.MediaLoadData;
import com.applovin.impl.sdk.CoreSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fcm.IntentHandler;

import cache.CacheOwner;

import app.task.TaskRunner;

import deferred.DeferredResult;
import deferred.ResultSource;

import keys.CacheKey;

/**
 * kind is used only by invoke. Kind 0 passes second as a String, and any other kind passes it as a
 * MediaLoadData. The other callbacks ignore kind.
 */
public final class MediaEventDispatch implements com.applovin.exoplayer2.l.ListenerSet.Event, com.applovin.impl.mediation.debugger.ui.d.DebuggerList.RowClickListener, TaskRunner.Job, ResultSource.ResultListener, OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order: kind sits between the two captured objects.
     */
    public MediaEventDispatch(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.impl.mediation.debugger.ui.d.DebuggerList.RowClickListener
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.ListSection item, com.applovin.impl.mediation.debugger.ui.d.ListRow info) {
        // first must be the debugger screen and second the SDK instance, while the clicked section
        // and row pass through unchanged.
        com.applovin.impl.mediation.debugger.ui.f.DebuggerScreen.onRowClicked((com.applovin.impl.mediation.debugger.ui.f.DebuggerScreen) this.first, (CoreSdk) this.second, item, info);
    }

    @Override // com.applovin.exoplayer2.l.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.notifyVideoDecoderReleased((AnalyticsListener.EventTime) this.first, (String) this.second, (AnalyticsListener) listener);
                return;
            default:
                // Every kind other than 0, including negative values, ends up here.
                AnalyticsCollector.notifyDownstreamFormatChanged((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (AnalyticsListener) listener);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        IntentHandler intentHandler = (IntentHandler) this.first;
        Intent intent = (Intent) this.second;
        int handledCount = IntentHandler.handledCount;
        intentHandler.handle(intent);
    }

    @Override // deferred.ResultSource.ResultListener
    public final void onAvailable(DeferredResult deferredResult) {
        ResultSource.ResultListener first = (ResultSource.ResultListener) this.first;
        ResultSource.ResultListener second = (ResultSource.ResultListener) this.second;
        // The same result goes to both listeners, first before second; if the first listener
        // throws, the second is never called.
        first.onAvailable(deferredResult);
        second.onAvailable(deferredResult);
    }

    @Override // app.task.TaskRunner.Job
    public final Object execute() {
        CacheOwner cacheOwner = (CacheOwner) this.first;
        CacheKey cacheKey = (CacheKey) this.second;
        // The job's result is whatever the owner's store loads for the captured key.
        return cacheOwner.store.load(cacheKey);
    }
}
