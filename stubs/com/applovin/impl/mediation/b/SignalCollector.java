// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.b): an adapter's signal
// collection, with its listener type.
package com.applovin.impl.mediation.b;

public class SignalCollector {
    public interface Listener {
        void onSignalCollected(AdapterSignal signal);
    }
}
