// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.a): an
// ad unit's detail screen. The debugger is never opened here; a clicked view is only kept.
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

public class AdUnitDetailScreen {
    public View lastClicked;

    public static void onViewClicked(AdUnitDetailScreen screen, View view) {
        screen.lastClicked = view;
    }
}
