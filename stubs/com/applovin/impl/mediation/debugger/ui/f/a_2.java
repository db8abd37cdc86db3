// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.f.a): a
// debugger screen, which keeps the row last clicked.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.CoreSdk;

public class a_2 {
    public c_2 lastClicked;

    public static void a(com.applovin.impl.mediation.debugger.ui.f.a_2 screen, CoreSdk sdk,
                         com.applovin.impl.mediation.debugger.ui.d.a_2 section, c_2 row) {
        screen.lastClicked = row;
    }
}
