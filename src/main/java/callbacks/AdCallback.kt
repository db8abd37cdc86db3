package callbacks

import ad.AdEvent

/**
 * Receives one ad event per call.
 */
interface AdCallback {
    fun onResult(event: AdEvent)
}
