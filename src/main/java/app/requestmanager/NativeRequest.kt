/*
 * Queued native load: the AdLoader to run, plus a name used only for logging.
 */
package app.requestmanager

import com.google.android.gms.ads.AdLoader

data class NativeRequest(
    val loader: AdLoader,
    val name:String
)
