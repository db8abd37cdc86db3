package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;

import consent.ConsentManager;

import fcm.TopicMessage;
import fcm.TopicSubscriber;

import store.SqlDataAccessor;

import crash.CrashlyticsNativeHolder;
import crash.NativeComponent;

import components.ComponentHolder;

import session.SessionComponent;

import db.DatabaseLock;

import deferred.DeferredResult;
import deferred.ResultSource;

import config.SettingsSnapshot;

import remoteconfig.RemoteConfigValues;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.runtime.Checks;

/**
 * One class serving several callback interfaces. The type of b depends on the kind given to the
 * constructor and on which callback is invoked. Only onAvailable and then branch on kind.
 */
public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.e.a_2.d_2, SqlDataAccessor.DataListener, ResultSource.ResultListener, SuccessContinuation, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final int a;
    public final Object b;

    public g0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // deferred.ResultSource.ResultListener
    public final void onAvailable(DeferredResult deferredResult) {
        switch (this.a) {
            // Kind 4 expects a CrashlyticsNativeHolder. Every other kind expects a
            // ComponentHolder, and a mismatch fails the cast.
            case 4:
                CrashlyticsNativeHolder crashlyticsNativeHolder = (CrashlyticsNativeHolder) this.b;
                crashlyticsNativeHolder.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                crashlyticsNativeHolder.component.set((NativeComponent) deferredResult.get());
                return;
            default:
                ((ComponentHolder) this.b).component.set(((SessionComponent) deferredResult.get()));
                return;
        }
    }

    @Override // store.SqlDataAccessor.DataListener
    public final Object apply(Object obj) {
        Set hashSet;
        Map map = (Map) this.b;
        Cursor cursor = (Cursor) obj;
        DatabaseLock databaseLock = SqlDataAccessor.lock;
        // Group the (column 1, column 2) pairs of each row by the id in column 0
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            // A set is created only when its id first appears, so ids with no rows never get an
            // entry. Rows with the same id accumulate into one set.
            Set set = (Set) map.get(key);
            if (set != null) {
                hashSet = set;
            } else {
                hashSet = new HashSet();
                map.put(key, hashSet);
            }
            hashSet.add(new SqlDataAccessor.ColumnPair(cursor.getString(1), cursor.getString(2)));
        }
        // The grouped result lives in the map passed to the constructor. The return value carries
        // nothing.
        return null;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        switch (this.a) {
            case 6: {
                String topic = (String) this.b;
                TopicSubscriber topicSubscriber = (TopicSubscriber) obj;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
                topicSubscriber.getClass();
                // The topic operation is enqueued before sync is called, so the pending entry
                // already exists when sync runs.
                Task<Void> task = topicSubscriber.enqueue(new TopicMessage("S", topic));
                topicSubscriber.sync();
                return task;
            }
            default: {
                RemoteConfigValues remoteConfigValues = (RemoteConfigValues) this.b;
                Void ignored = (Void) obj;
                // Both stores start loading at once. whenAllComplete finishes even if either load
                // fails, so w_2 gets both tasks and must check each outcome.
                Task<SettingsSnapshot> primary = remoteConfigValues.primaryStore.load();
                Task<SettingsSnapshot> secondary = remoteConfigValues.secondaryStore.load();
                return Tasks.whenAllComplete(primary, secondary).continueWithTask(remoteConfigValues.executor, new w_2(remoteConfigValues, primary, secondary));
            }
        }
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentManager consentManager = (ConsentManager) this.b;
        Checks.checkNotNull(consentManager, "this$0");
        // The flag is set when the form finishes loading, not when it is shown.
        consentManager.isShowing = true;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.q(((b_2.a_2) this.b), (b_2) obj);
    }

    @Override // com.applovin.exoplayer2.e.a_2.d_2
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.b).an(timeUs);
    }
}
