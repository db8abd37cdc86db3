/*
 * Turns each broadcast it receives into a true or false connectivity signal for AdsManager2, the
 * listener fixed at construction. It reports true when the active network is connected or
 * connecting, and false when there is no active network.
 */
package consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.ads2.AdsManager2

class ConnectivityReceiver() : BroadcastReceiver() {


    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    private val listener: ConnectivityListener? = AdsManager2
    override fun onReceive(context: Context, intent: Intent) {
        listener?.onConnectivityChanged(
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting == true
        )
    }
}
