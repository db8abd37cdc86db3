package analytics

import android.util.Log

/**
 * Logs the app's usage events. The analytics service is not reached here: events go to the log.
 */
class Analytics private constructor() {
    fun logEvent(event: String) {
        Log.d("Analytics", event)
    }

    fun sendEvent(event: String) = logEvent(event)

    fun log(event: String) = logEvent(event)

    companion object {
        @JvmField val lazyInstance = gd.SynchronizedLazy { Analytics() }
        @JvmField val lazyTracker = lazyInstance
        // This reads the lazy value while the companion initializes, so the first touch of the
        // companion creates the Analytics object. The other fields share that object.
        @JvmField val instance: Analytics = lazyInstance.value
        @JvmField val tracker: Analytics = instance
        @JvmField val analytics: Analytics = instance
        @JvmField val events: Analytics = instance

        fun getInstance(): Analytics = instance

        fun logEvent(event: String) = instance.logEvent(event)

        @JvmStatic
        fun logUserTracking(event: String) = instance.logEvent(event)
    }
}
