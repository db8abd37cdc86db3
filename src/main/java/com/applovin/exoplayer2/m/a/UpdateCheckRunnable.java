/*
 * Runs one of several calls on a target object, chosen by an integer kind fixed at construction.
 * Kinds 0 to 6 each forward to a single call on the target. Kind 7 reads shared preferences
 * through PrefsHolder.get() and either posts an update dialog to the activity's UI thread or
 * compares a stored day against today to decide whether to re-enable that dialog. Any other kind
 * refreshes a SettingsManager.
 */
package com.applovin.exoplayer2.m.a;

import com.applovin.impl.sdk.CoreSdk;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.example.qr_scanner.AppGlobals;
import com.example.qr_scanner.MainActivity;

import d.UpdateDialogTask;
import d.UpdateMessageTask;
import prefs.PrefsStore;
import prefs.PrefsHolder;
import za.SettingsManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Both fields are set once in the constructor; run() casts target to the type its case expects, so
 * a mismatched target fails with ClassCastException only when run() executes.
 */
public final class UpdateCheckRunnable implements Runnable { public final int kind; public final Object target;

    public UpdateCheckRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind given to the constructor picks which call runs, and target must have the type that
        // case casts to.
        switch (this.kind) {
            case 0:
                SphericalGLSurfaceView.releaseSurface((SphericalGLSurfaceView) this.target);
                return;
            case 1:
                com.applovin.impl.a.a.a_2.release((com.applovin.impl.a.a.a_2) this.target);
                return;
            case 2:
                ((com.applovin.impl.adview.activity.b.PlayableAdPresenter) this.target).onPlayableHidden();
                return;
            case 3:
                com.applovin.impl.adview.activity.b.WebViewAdPresenter.onRendered((com.applovin.impl.adview.activity.b.WebViewAdPresenter) this.target);
                return;
            case 4:
                com.applovin.impl.sdk.a.MeasurementSession.finish((com.applovin.impl.sdk.a.MeasurementSession) this.target);
                return;
            case 5:
                CoreSdk.markInitialized((CoreSdk) this.target);
                return;
            case 6:
                MaxAdPlacer.b((MaxAdPlacer) this.target);
                return;
            case 7:
                MainActivity mainActivity = (MainActivity) this.target;
                // With ads disabled, case 7 does nothing at all.
                if (AppGlobals.adsEnabled) {
                    PrefsStore prefs = PrefsHolder.get();
                    boolean showUpdateDialog;
                    try {
                        // A missing key defaults to true, and a value stored under another type is
                        // logged and also treated as true, so either way the dialog is shown.
                        showUpdateDialog = prefs.preferences.getBoolean("app_update_msg_status", true);
                    } catch (ClassCastException e) {
                        PrefsStore.logTypeMismatch("app_update_msg_status", "Boolean", e);
                        showUpdateDialog = true;
                    }
                    if (showUpdateDialog) {
                        // runOnUiThread hands the dialog task to the activity's UI thread rather
                        // than running it on whatever thread calls run().
                        mainActivity.runOnUiThread(new UpdateDialogTask(mainActivity, 5));
                    } else {
                        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                        String storedDay = PrefsHolder.get().getString("date_today", "none");
                        // The sentinel "none" means no day was ever stored, and then nothing is
                        // scheduled.
                        if (!Objects.equals(storedDay, "none")) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                // Whole days between the stored date and today
                                long seconds = (simpleDateFormat.parse(today).getTime() - simpleDateFormat.parse(storedDay).getTime()) / 1000;
                                // Example: two days apart gives 172800000 ms, which is 172800
                                // seconds, 48 hours and 2 days; integer division drops any partial
                                // day.
                                long hours = (seconds / 60) / 60;
                                long days = hours / 24;
                                if (days >= 1) {
                                    // Setting the flag back to true makes the next run take the
                                    // dialog branch instead of this date check.
                                    PrefsHolder.get().putBoolean("app_update_msg_status", true);
                                    mainActivity.runOnUiThread(new UpdateMessageTask(mainActivity, 10));
                                }
                                // A stored day later than today is overwritten with today, so
                                // later comparisons count from today.
                                if (days < 0) {
                                    String newTodayString = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                                    PrefsHolder.get().putString("date_today", newTodayString);
                                }
                            } catch (ParseException e2) {
                                // An unparseable stored day is only printed, and no preference
                                // changes.
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                return;
            default:
            // Every kind other than 0 to 7 lands here, so target must then be a SettingsManager.
            SettingsManager settings = (SettingsManager) this.target;
            settings.refresh(false);
                return;
        }
    }
}
