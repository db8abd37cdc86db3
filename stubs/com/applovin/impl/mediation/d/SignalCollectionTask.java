// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.d): the task that
// collects an adapter's signal; the collected signal goes to the waiting listener.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.b.SignalCollector;
import com.applovin.impl.mediation.b.AdapterSignal;

public class SignalCollectionTask {
    public static void deliverSignal(SignalCollectionTask task, AdapterSignal signal, SignalCollector.Listener listener) {
        listener.onSignalCollected(signal);
    }
}
