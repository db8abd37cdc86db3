// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.b.g): an adapter's signal
// collection, with its listener type a.
package com.applovin.impl.mediation.b;

public class g_2 {
    public interface a_2 {
        void onSignalCollected(h signal);
    }
}
