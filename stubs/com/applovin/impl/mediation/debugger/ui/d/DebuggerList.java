// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.d): a
// debugger list, with the listener for a clicked row.
package com.applovin.impl.mediation.debugger.ui.d;

public class DebuggerList {
    public interface RowClickListener {
        void onClick(ListSection section, ListRow row);
    }
}
