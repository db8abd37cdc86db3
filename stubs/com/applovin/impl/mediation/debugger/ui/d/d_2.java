// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.d.d): a
// debugger list, with the listener for a clicked row.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, c_2 row);
    }
}
