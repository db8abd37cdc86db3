// Stand-in for an AppLovin SDK internal (com.applovin.impl.a.a.b.a.c): a screen of the SDK's
// creative debugger. It is never opened here; a clicked view is only kept.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    public View lastClicked;

    public static void a(c_2 screen, View view) {
        screen.lastClicked = view;
    }
}
