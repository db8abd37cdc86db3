// Stand-in for an AppLovin MAX debugger internal (com.applovin.impl.mediation.debugger.ui.d): a
// section of a debugger list; its callers use only the type.
package com.applovin.impl.mediation.debugger.ui.d;

public class ListSection {
}
