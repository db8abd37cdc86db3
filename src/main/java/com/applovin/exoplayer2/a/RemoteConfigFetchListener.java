/*
 * When a remote config fetch task finishes successfully, the listener copies a fixed set of string
 * values from the remote config into the preference store. It stores an interstitial click cap as
 * an int and then initializes the captured context. A failed task writes nothing. The same class
 * also serves as an analytics event that reports an audio sink error to the listener being
 * notified.
 */
package com.applovin.exoplayer2.a;

import util.ContextInitializer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import prefs.PreferenceStore;

/**
 * Holds two captured values whose types depend on the callback that fires. invoke reads them as an
 * AnalyticsListener.EventTime and an Exception. onComplete reads them as remote config values and a
 * Context. A cast fails if the instance was built for the other callback.
 */
public final class RemoteConfigFetchListener implements com.applovin.exoplayer2.l.ListenerSet.Event, OnCompleteListener {
    public final Object first;
    public final Object second;

    public RemoteConfigFetchListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.ListenerSet.Event
    public final void invoke(Object obj) {
        // The captured event time and exception are forwarded together with the listener supplied
        // at dispatch time.
        AnalyticsCollector.notifyAudioSinkError((AnalyticsListener.EventTime) this.first, (Exception) this.second, (AnalyticsListener) obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.first;
        Context context = (Context) this.second;
        // These checks throw if either captured value or the task is null, before any remote value
        // is read.
        Intrinsics.checkNotNull(remoteConfig, "$remoteConfig");
        Intrinsics.checkNotNull(context, "$context");
        Intrinsics.checkNotNull(task, "it");
        // Only the task's success is consulted; every value copied below is read from the remote
        // config object, never from the task result.
        if (task.isSuccessful()) {
            Log.i("MyKey", "fetchValues: fetched");
            // Copy the fetched remote config values into the local preference store
            PreferenceStore.Companion.putString("Splash_Interstitial_Ad", remoteConfig.getString("Splash_Interstitial_Ad"));
            PreferenceStore.Companion.putString("Splash_Native_Ad", remoteConfig.getString("Splash_Native_Ad"));
            PreferenceStore.Companion.putString("QR_Native_Layout_Json", remoteConfig.getString("QR_Native_Layout_Json"));
            PreferenceStore.Companion.putString("QR_Debug_Event", remoteConfig.getString("QR_Debug_Event"));
            PreferenceStore.Companion.putString("QR_Debug_Event", remoteConfig.getString("QR_Debug_Event"));
            String noAdsButton = remoteConfig.getString("QR_Noads_button");
            remoteConfig.getString("App_Update_Dialog");
            PreferenceStore.Companion.putString("QR_Noads_button", noAdsButton);
            PreferenceStore.Companion.putString("LoadingAd_Dialog_Duration", remoteConfig.getString("LoadingAd_Dialog_Duration"));
            PreferenceStore.Companion.putString("App_Update_Dialog", remoteConfig.getString("App_Update_Dialog"));
            PreferenceStore.Companion.putString("BannerAd_Visible", remoteConfig.getString("BannerAd_Visible"));
            String ctaJson = remoteConfig.getString("QR_Admob_CTA_Json");
            // An empty CTA JSON value leaves any previously stored value in place, unlike the keys
            // above, which are overwritten even when empty.
            if (!Intrinsics.areEqual(ctaJson, "")) {
                PreferenceStore.Companion.putString("QR_Admob_CTA_Json", ctaJson);
            }
            PreferenceStore.Companion.putString("AdMob_Cta_Color", remoteConfig.getString("AdMob_Cta_Color"));
            PreferenceStore.Companion.putString("Admob_Native_CTA_Template", remoteConfig.getString("Admob_Native_CTA_Template"));
            PreferenceStore.Companion.putString("AdMob_Cta_Text_Color", remoteConfig.getString("AdMob_Cta_Text_Color"));
            String cappingValue = remoteConfig.getString("interstitial_click_capping");
            // The cap defaults to 3 when the remote value is empty, and a value of "5" yields 5. A
            // non-empty, non-numeric value makes parseInt throw NumberFormatException, which ends
            // the method before the cap, the QRSG keys or the context initialization are written.
            int clickCapping = 3;
            if (!Intrinsics.areEqual(cappingValue, "")) {
                clickCapping = Integer.parseInt(cappingValue);
            }
            // The store is initialized before its preferences field is read directly, because the
            // cap is written as an int through the raw editor rather than through putString.
            PreferenceStore.Companion.init();
            SharedPreferences preferences = PreferenceStore.preference;
            // If the field is still null, this path ends in an exception instead of reaching
            // edit().
            if (preferences == null) {
                Checks.throwUninitializedPropertyAccessException("preference");
                throw null;
            }
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                // The write is applied asynchronously, and only when both the editor and the
                // result of putInt are non-null.
                SharedPreferences.Editor updated = editor.putInt("interstitial_click_capping", clickCapping);
                if (updated != null) {
                    updated.apply();
                }
            }
            // These fifteen QRSG keys cover the banner, native and interstitial placements, five
            // each, and are copied unchecked even when empty.
            PreferenceStore.Companion.putString("QRSG_Banner_HCPM_01", remoteConfig.getString("QRSG_Banner_HCPM_01"));
            PreferenceStore.Companion.putString("QRSG_Banner_HCPM_02", remoteConfig.getString("QRSG_Banner_HCPM_02"));
            PreferenceStore.Companion.putString("QRSG_Banner_MCPM_01", remoteConfig.getString("QRSG_Banner_MCPM_01"));
            PreferenceStore.Companion.putString("QRSG_Banner_MCPM_02", remoteConfig.getString("QRSG_Banner_MCPM_02"));
            PreferenceStore.Companion.putString("QRSG_Banner_LCPM", remoteConfig.getString("QRSG_Banner_LCPM"));
            PreferenceStore.Companion.putString("QRSG_Native_HCPM_01", remoteConfig.getString("QRSG_Native_HCPM_01"));
            PreferenceStore.Companion.putString("QRSG_Native_HCPM_02", remoteConfig.getString("QRSG_Native_HCPM_02"));
            PreferenceStore.Companion.putString("QRSG_Native_MCPM_01", remoteConfig.getString("QRSG_Native_MCPM_01"));
            PreferenceStore.Companion.putString("QRSG_Native_MCPM_02", remoteConfig.getString("QRSG_Native_MCPM_02"));
            PreferenceStore.Companion.putString("QRSG_Native_LCPM", remoteConfig.getString("QRSG_Native_LCPM"));
            PreferenceStore.Companion.putString("QRSG_Interstitial_HCPM_01", remoteConfig.getString("QRSG_Interstitial_HCPM_01"));
            PreferenceStore.Companion.putString("QRSG_Interstitial_HCPM_02", remoteConfig.getString("QRSG_Interstitial_HCPM_02"));
            PreferenceStore.Companion.putString("QRSG_Interstitial_MCPM_01", remoteConfig.getString("QRSG_Interstitial_MCPM_01"));
            PreferenceStore.Companion.putString("QRSG_Interstitial_MCPM_02", remoteConfig.getString("QRSG_Interstitial_MCPM_02"));
            PreferenceStore.Companion.putString("QRSG_Interstitial_LCPM", remoteConfig.getString("QRSG_Interstitial_LCPM"));
            // This runs only on success, and only after every value above has been stored.
            ContextInitializer.initialize(context);
        }
    }
}
