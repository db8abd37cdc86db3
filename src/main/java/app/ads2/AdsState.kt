/*
 * Keeps process-wide ad placement state in a companion object: the activity, layouts, place name
 * and tag, which setAdContext overwrites on each call. Ad switches come from AdsManager2.adConfig,
 * and two calls forward straight to AdsManager2. The other helpers map placement codes to indexes,
 * map indexes to native layouts, normalize colours and check the network.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.FrameLayout
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R
import callbacks.AdEventListener
import adconfig.AdConfig
import java.lang.ref.WeakReference
import kotlin.NoWhenBranchMatchedException
import org.json.JSONObject

class AdsState {
    // Ad placement state and helpers
    companion object AdHelpers {


        /**
         * Strings shorter than 6 characters give the fallback; otherwise a missing '#' is added,
         * so "ff0000" becomes "#ff0000" and "abc" gives the fallback.
         */
        fun normalizeColor(color: String, fallback: String?): String? = when {
            color.length < 6 -> fallback
            !color.startsWith("#") -> "#$color"
            else -> color
        }

        // App context for ad placement
        var currentPlaceName: String? = null
        var adTag: String? = ""
        /**
         * Weak references let the activity and layouts be collected, so readers must expect get()
         * to return null.
         */
        var activityRef: WeakReference<Activity>? = null
        var layoutRef: WeakReference<FrameLayout>? = null
        /**
         * Must be assigned before setAdContext runs with events "on", or the lateinit read throws.
         */
        lateinit var eventListener: AdEventListener

        var bannerLayoutRef: WeakReference<FrameLayout>? = null

        // The ad switches, shared with AdsManager2
        val adConfig: AdConfig get() = AdsManager2.adConfig
        val remoteSettings: AdConfig get() = AdsManager2.adConfig

        fun onScreenOpened(activity: Activity) = AdsManager2.onScreenOpened(activity)

        fun loadResumeAd(activity: Activity, callback: Any) = AdsManager2.loadResumeAd(activity, callback)

        // The layout type arrives as its 1-based ordinal; 0 means none was given
        fun getNativeLayoutRes(layout: Int): Int {
            return when (layout) {
                // 0 throws NullPointerException and any value outside 1..8 throws
                // NoWhenBranchMatchedException.
                0 -> throw NullPointerException()
                1 -> R.layout.admob_native_bottom
                2 -> R.layout.admob_native_side_media
                3 -> R.layout.admob_native_no_icon
                4 -> R.layout.admob_native_with_icon
                5 -> R.layout.admob_native_small_side_cta
                6 -> R.layout.admob_native_dialog
                7 -> R.layout.admob_full_media_side_button
                8 -> R.layout.admob_native_smallest
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Maps the configured code of a placement to its index; 2 when nothing is configured
        fun getPlacementIndex(callingPlaceName: String): Int {


            return when {
                // An empty JSON string or an absent place both give 2; malformed JSON makes the
                // JSONObject constructor throw JSONException.
                adConfig.placementJson == "" -> 2
                else -> {
                    val jsonObject = JSONObject(adConfig.placementJson)
                    val key = if (jsonObject.has(callingPlaceName)) {
                        jsonObject.getString(callingPlaceName)
                    } else {
                        "2"
                    }
                    // Codes 1 to 3 map to themselves and the rest are permuted: for {"home":"4"}
                    // and "home" the result is 5, "6" gives 4, "8" gives 7, unknown codes give 2.
                    when (key) {
                        "1" -> 1
                        "2" -> 2
                        "3" -> 3
                        "4" -> 5
                        "5" -> 6
                        "6" -> 4
                        "7" -> 8
                        "8" -> 7
                        else -> 2
                    }

                }
            }
        }




        fun setAdContext(
            activity: Activity,
            layout: FrameLayout?,
            adTag: String?,
            callingPlaceName: String
        ) {
            activityRef.let { activityRef = null }
            activityRef = WeakReference(activity)

            currentPlaceName.let { currentPlaceName = null }
            currentPlaceName = callingPlaceName

            AdsState.adTag = adTag

            // The event fires after the activity, place and tag are stored but before layoutRef is
            // replaced.
            if (adConfig.eventsEnabled == "on") eventListener.onAdEvent(callingPlaceName)
            layoutRef.let { layoutRef = null }
            // A null layout still yields a non-null WeakReference whose get() returns null.
            layoutRef = WeakReference<FrameLayout>(layout)

        }

        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // From Android Q on, only Wi-Fi, cellular or Ethernet count; no active network or
            // capabilities returns false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities =
                    connectivityManager.getNetworkCapabilities(network) ?: return false
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } else {
                // Older versions use the deprecated NetworkInfo check, and null info returns
                // false.
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
            }
        }
    }

}
