// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.testmode):
// the test-mode screen. The debugger is never opened here; a clicked view is only kept.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class TestModeScreen {
    public View lastClicked;

    public static void onViewClicked(TestModeScreen screen, View view) {
        screen.lastClicked = view;
    }
}
