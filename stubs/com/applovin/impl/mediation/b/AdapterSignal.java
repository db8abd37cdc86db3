// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.b): an adapter's
// signal; its callers use only the type.
package com.applovin.impl.mediation.b;

public class AdapterSignal {
}
