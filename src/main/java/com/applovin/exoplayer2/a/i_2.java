package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.applovin.exoplayer2.h.MediaLoadData;
import com.applovin.impl.sdk.n_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fcm.IntentHandler;

import cache.CacheOwner;

import app.task.TaskRunner;

import deferred.DeferredResult;
import deferred.ResultSource;

import keys.CacheKey;

/**
 * kind is used only by invoke. Kind 0 passes c as a String, and any other kind passes it as a
 * MediaLoadData. The other callbacks ignore kind.
 */
public final class i_2 implements com.applovin.exoplayer2.l.ListenerSet.Event, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, TaskRunner.Job, ResultSource.ResultListener, OnCompleteListener {
    public final int a;
    public final Object b;
    public final Object c;

    public i_2(Object first, int kind, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // com.applovin.impl.mediation.debugger.ui.d.d_2.a_2
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 info) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) this.b, (n_2) this.c, item, info);
    }

    @Override // com.applovin.exoplayer2.l.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                AnalyticsCollector.notifyVideoDecoderReleased((AnalyticsListener.EventTime) this.b, (String) this.c, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.notifyDownstreamFormatChanged((AnalyticsListener.EventTime) this.b, (MediaLoadData) this.c, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        IntentHandler intentHandler = (IntentHandler) this.b;
        Intent intent = (Intent) this.c;
        int code = IntentHandler.code;
        intentHandler.handle(intent);
    }

    @Override // deferred.ResultSource.ResultListener
    public final void onAvailable(DeferredResult deferredResult) {
        ResultSource.ResultListener first = (ResultSource.ResultListener) this.b;
        ResultSource.ResultListener second = (ResultSource.ResultListener) this.c;
        first.onAvailable(deferredResult);
        second.onAvailable(deferredResult);
    }

    @Override // app.task.TaskRunner.Job
    public final Object execute() {
        // Runs on the TaskRunner. The value loaded from the store becomes the job's result.
        CacheOwner cacheOwner = (CacheOwner) this.b;
        CacheKey cacheKey = (CacheKey) this.c;
        return cacheOwner.store.load(cacheKey);
    }
}
