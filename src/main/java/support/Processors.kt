package support

/** The number of processors available to the process. */
object Processors {
    /**
     * Read on every access; the count can change while the process runs.
     */
    val available: Int
        get() = Runtime.getRuntime().availableProcessors()
}
