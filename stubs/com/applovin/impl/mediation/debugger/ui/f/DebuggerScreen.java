// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.f): a
// debugger screen, which keeps the row last clicked.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.ListRow;
import com.applovin.impl.sdk.CoreSdk;

public class DebuggerScreen {
    public ListRow lastClicked;

    public static void onRowClicked(DebuggerScreen screen, CoreSdk sdk,
                                    com.applovin.impl.mediation.debugger.ui.d.ListSection section, ListRow row) {
        screen.lastClicked = row;
    }
}
