/*
 * Two captured objects serve one of three callbacks: an analytics player-error event, a task job
 * that looks a key up in a cache owner's store, or a task continuation that clears a pending
 * request entry. Each callback casts the pair to its own types, so an instance fits only the
 * callback it was built for.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.PlaybackException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import fcm.PendingRequestMap;

import cache.CacheOwner;

import app.task.TaskRunner;

import keys.CacheKey;

public final class PlayerErrorEvent implements com.applovin.exoplayer2.l.ListenerSet.Event, TaskRunner.Job, Continuation {
    public final Object first;
    public final Object second;

    public PlayerErrorEvent(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsCollector.notifyPlayerError((AnalyticsListener.EventTime) this.first, (PlaybackException) this.second, (AnalyticsListener) listener);
    }

    @Override // app.task.TaskRunner.Job
    public final Object execute() {
        CacheOwner cacheOwner = (CacheOwner) this.first;
        CacheKey cacheKey = (CacheKey) this.second;
        return cacheOwner.store.lookup(cacheKey);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        PendingRequestMap pendingRequestMap = (PendingRequestMap) this.first;
        String key = (String) this.second;
        // Removal holds the map's monitor, so it is serialized with any other block that
        // synchronizes on this same map.
        synchronized (pendingRequestMap) {
            pendingRequestMap.pending.remove(key);
        }
        // It returns the incoming task itself, not its result, so the next stage receives the same
        // task whether it succeeded or failed.
        return task;
    }
}
