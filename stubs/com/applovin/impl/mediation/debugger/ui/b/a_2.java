// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.b.a): the
// debugger's list screen; its posted step keeps the context it is shown in.
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;

public class a_2 {
    public Context context;

    public static void b(a_2 screen, Context context) {
        screen.context = context;
    }
}
