package listeners

/** Nothing to do after the interstitial that follows saving a scanned Facebook link. */
object ScanAdCallback : (Boolean) -> Unit {
    /**
     * The same object as the singleton, exposed as a static field for Java callers.
     */
    @JvmField val instance: ScanAdCallback = this

    override fun invoke(loaded: Boolean) {}
}
