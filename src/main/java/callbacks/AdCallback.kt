package callbacks

/**
 * Told by the scan result parser when it has handled a scan.
 */
interface AdCallback {
    fun onScanEvent() {}
}
