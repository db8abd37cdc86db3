package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.startup.FirebaseAppInfo;

import com.applovin.exoplayer2.h.m_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import fcm.InstallationIdProvider;
import fcm.LocalBroadcaster;

public final class h0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, SuccessContinuation {
    public final Object a;
    public final Object b;
    public final Object c;

    public h0_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        a_2.K((b_2.a_2) this.a, (com.applovin.exoplayer2.h.j_2) this.b, (m_2) this.c, (b_2) obj);
    }

    @Override // com.applovin.impl.sdk.utils.b_2.a_2
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.a,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) this.b, (n_2) this.c, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    /**
     * Stores the new token with a timestamp and the installation id, and broadcasts it if it
     * differs from the cached one. It returns the token either way.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.a;
        String scope = (String) this.b;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.c;
        String token = (String) obj;
        Context context = firebaseMessaging.d;
        com.google.firebase.messaging.a_2 store;
        // The shared store is created lazily under the class lock, so concurrent callers always
        // get the same instance.
        synchronized (FirebaseMessaging.class) {
            if (FirebaseMessaging.n == null) {
                FirebaseMessaging.n = new com.google.firebase.messaging.a_2(context);
            }
            store = FirebaseMessaging.n;
        }
        FirebaseAppInfo app = firebaseMessaging.a;
        app.ensureValid();
        // The default app uses an empty prefix. Other apps use their own key, so their stored
        // tokens do not overwrite each other.
        String keyPrefix = "[DEFAULT]".equals(app.name) ? "" : firebaseMessaging.a.getKey();
        InstallationIdProvider idProvider = firebaseMessaging.k;
        String installationId;
        // Locking the provider ensures only one caller runs refresh when no id is cached yet.
        synchronized (idProvider) {
            if (idProvider.cachedId == null) {
                idProvider.refresh();
            }
            installationId = idProvider.cachedId;
        }
        synchronized (store) {
            String encoded = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, installationId);
            // A null encoding skips the write, but the token is still returned. commit is
            // synchronous, so the token is stored before any broadcast.
            if (encoded != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(com.google.firebase.messaging.a_2.a(keyPrefix, scope), encoded);
                edit.commit();
            }
        }
        // Only announce the token when it differs from the cached one
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            FirebaseAppInfo currentApp = firebaseMessaging.a;
            currentApp.ensureValid();
            // Only the default app broadcasts NEW_TOKEN. For other apps the changed token is
            // stored silently.
            if ("[DEFAULT]".equals(currentApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder builder = android.support.v4.media.c_2.e("Invoking onNewToken for app: ");
                    FirebaseAppInfo loggedApp = firebaseMessaging.a;
                    loggedApp.ensureValid();
                    Log.d("FirebaseMessaging", builder.append(loggedApp.name).toString());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new LocalBroadcaster(firebaseMessaging.d).broadcast(intent);
            }
        }
        return Tasks.forResult(token);
    }
}
