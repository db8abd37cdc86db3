// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.testmode.a):
// the test-mode screen. The debugger is never opened here; a clicked view is only kept.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public View lastClicked;

    public static void b(a_2 screen, View view) {
        screen.lastClicked = view;
    }
}
