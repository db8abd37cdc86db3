// Stand-in for an AppLovin MAX SDK internal (com.applovin.impl.mediation.d.b): the task that
// collects an adapter's signal; the collected signal goes to the waiting listener.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.b.g_2;
import com.applovin.impl.mediation.b.h;

public class b_2 {
    public static void a(b_2 task, h signal, g_2.a_2 listener) {
        listener.onSignalCollected(signal);
    }
}
