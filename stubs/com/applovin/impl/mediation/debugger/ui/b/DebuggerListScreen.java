// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.b): the
// debugger's list screen; its posted step keeps the context it is shown in.
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;

public class DebuggerListScreen {
    public Context context;

    public static void showIn(DebuggerListScreen screen, Context context) {
        screen.context = context;
    }
}
