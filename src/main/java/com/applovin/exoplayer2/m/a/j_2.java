package com.applovin.exoplayer2.m.a;

import com.applovin.impl.sdk.n_2;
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

public final class j_2 implements Runnable { public final int a; public final Object b;

    public j_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind given to the constructor picks which call runs, and b must have the type that
        // case casts to.
        switch (this.a) {
            case 0:
                i_2.a((i_2) this.b);
                return;
            case 1:
                com.applovin.impl.a.a.a_2.d((com.applovin.impl.a.a.a_2) this.b);
                return;
            case 2:
                ((com.applovin.impl.adview.activity.b.e_2) this.b).te();
                return;
            case 3:
                com.applovin.impl.adview.activity.b.g_2.k((com.applovin.impl.adview.activity.b.g_2) this.b);
                return;
            case 4:
                com.applovin.impl.sdk.a.g_2.t((com.applovin.impl.sdk.a.g_2) this.b);
                return;
            case 5:
                n_2.j((n_2) this.b);
                return;
            case 6:
                MaxAdPlacer.b((MaxAdPlacer) this.b);
                return;
            case 7:
                MainActivity mainActivity = (MainActivity) this.b;
                if (AppGlobals.adsEnabled) {
                    PrefsStore prefs = PrefsHolder.get();
                    boolean update_disabled;
                    try {
                        // A missing key counts as true, so the dialog branch runs until the flag
                        // is stored as false.
                        update_disabled = prefs.preferences.getBoolean("app_update_msg_status", true);
                    } catch (ClassCastException e) {
                        PrefsStore.logTypeMismatch("app_update_msg_status", "Boolean", e);
                        // A value stored under another type is logged and treated like a missing
                        // key.
                        update_disabled = true;
                    }
                    if (update_disabled) {
                        mainActivity.runOnUiThread(new UpdateDialogTask(mainActivity, 5));
                    } else {
                        String todaykeyval = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                        String old_day = PrefsHolder.get().getString("date_today", "none");
                        // With no stored date there is nothing to compare, and this branch never
                        // writes one itself.
                        if (!Objects.equals(old_day, "none")) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                // Whole days between the stored date and today
                                long mills = (simpleDateFormat.parse(todaykeyval).getTime() - simpleDateFormat.parse(old_day).getTime()) / 1000;
                                long hours = (mills / 60) / 60;
                                long days = hours / 24;
                                // Once at least a day has passed, the flag is set to true before
                                // the message is posted, so later runs take the dialog branch
                                // instead.
                                if (days >= 1) {
                                    PrefsHolder.get().putBoolean("app_update_msg_status", true);
                                    mainActivity.runOnUiThread(new UpdateMessageTask(mainActivity, 10));
                                }
                                // A stored date later than today is replaced with today's date, so
                                // counting starts again from now; a difference of zero days
                                // changes nothing.
                                if (days < 0) {
                                    String newTodayString = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                                    PrefsHolder.get().putString("date_today", newTodayString);
                                }
                            } catch (ParseException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                return;
            default:
            SettingsManager settings = (SettingsManager) this.b;
            settings.refresh(false);
                return;
        }
    }
}
