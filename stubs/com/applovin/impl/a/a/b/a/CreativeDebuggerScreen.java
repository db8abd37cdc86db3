// Stand-in for an AppLovin SDK internal (com.applovin.impl.a.a.b.a): a screen of the SDK's
// creative debugger. It is never opened here; a clicked view is only kept.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class CreativeDebuggerScreen {
    public View lastClicked;

    public static void onViewClicked(CreativeDebuggerScreen screen, View view) {
        screen.lastClicked = view;
    }
}
