/*
 * A network-state listener task. It holds a context, connectivity and signal-strength trackers,
 * and the system telephony service. It also keeps a static table that maps detailed network states
 * to coarser connection states. The constructor passes the listener, the scheduler and the value 5
 * to the base task, and it looks up the telephony manager once.
 */
package app.ads3;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import client.CallbackScheduler;

public final class TelephonyNetworkStateMonitor extends ListenerTask {
    public final Context context;
    public final ConnectivityTracker connectivityListener;
    public final SignalStrengthTracker signalListener;
    public final TelephonyManager telephonyManager;
    public int networkState;
    /**
     * The table is keyed by DetailedState ordinal, so lookups must use ordinal() of the same enum.
     * SparseArray.get returns null for any state that is not listed.
     */
    public static final SparseArray stateMap = new SparseArray();

    static {
        // Intermediate states count as connecting: authenticating, obtaining an IP address,
        // captive-portal checking and verifying a poor link. Blocked, failed, idle and scanning
        // all count as disconnected.
        stateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
        stateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
        stateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
        stateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
        stateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
        stateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
        stateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
        stateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
        stateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
    }

    public TelephonyNetworkStateMonitor(Context context, ConnectivityTracker connectivityTracker, SignalStrengthTracker signalTracker, NetworkEventListener listener,
                                        CallbackScheduler scheduler) {
        super(listener, scheduler, 5);
        this.context = context;
        connectivityListener = connectivityTracker;
        signalListener = signalTracker;
        // getSystemService may return null on devices without telephony support, so this field can
        // be null.
        telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
