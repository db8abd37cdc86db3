package ads

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** True when the device reports a connected active network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network gives false, and so does a network that is only connecting.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
