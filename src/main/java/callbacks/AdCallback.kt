package callbacks

import events.AdEvent

/**
 * Receives ad and scan events; each screen overrides the ones it handles.
 */
interface AdCallback {
    fun onAdStateChanged(event: AdEvent) {}

    /** Told by the scan result parser when it has handled a scan. */
    fun onScanEvent() {}

    fun onAdEvent() {}
}
