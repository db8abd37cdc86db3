// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.a.e): an
// ad unit's detail screen. The debugger is never opened here; a clicked view is only kept.
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

public class e_2 {
    public View lastClicked;

    public static void a(e_2 screen, View view) {
        screen.lastClicked = view;
    }
}
