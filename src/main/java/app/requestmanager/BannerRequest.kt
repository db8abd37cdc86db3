/*
 * Queued banner load: the AdView to load, plus a name used only for logging.
 */
package app.requestmanager

import com.google.android.gms.ads.AdView

data class BannerRequest(
    val adView: AdView,
    val name:String
)
