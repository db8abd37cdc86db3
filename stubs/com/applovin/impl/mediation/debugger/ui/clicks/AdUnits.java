// Stand-in for an AppLovin MAX debugger internal: the list of the app's ad units. The debugger is
// never opened here (no ad SDK runs); a clicked row is only kept.
package com.applovin.impl.mediation.debugger.ui.clicks;

import android.view.View;

public class AdUnits {
    public View lastClicked;

    public static void onItemClicked(AdUnits list, View row) {
        list.lastClicked = row;
    }
}
