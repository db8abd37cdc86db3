package app.listeners2

/**
 * No-op (Boolean) -> Unit that discards its argument, for callers needing a callback.
 */
val IgnoreSignalAction: (Boolean) -> Unit = { }
