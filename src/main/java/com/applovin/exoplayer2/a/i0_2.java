package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.PlaybackException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import fcm.PendingRequestMap;

import cache.CacheOwner;

import app.task.TaskRunner;

import keys.CacheKey;

public final class i0_2 implements com.applovin.exoplayer2.l.ListenerSet.Event, TaskRunner.Job, Continuation {
    public final Object a;
    public final Object b;

    public i0_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override // com.applovin.exoplayer2.l.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsCollector.notifyPlayerError((AnalyticsListener.EventTime) this.a, (PlaybackException) this.b, (AnalyticsListener) obj);
    }

    @Override // app.task.TaskRunner.Job
    public final Object execute() {
        CacheOwner cacheOwner = (CacheOwner) this.a;
        CacheKey cacheKey = (CacheKey) this.b;
        return cacheOwner.store.lookup(cacheKey);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        PendingRequestMap pendingRequestMap = (PendingRequestMap) this.a;
        String key = (String) this.b;
        synchronized (pendingRequestMap) {
            pendingRequestMap.pending.remove(key);
        }
        return task;
    }
}
