package app.listeners2

/**
 * Singleton no-op (Boolean) -> Unit callback that discards the loaded flag.
 */
object IgnoreResultAction : (Boolean) -> Unit { override fun invoke(loaded: Boolean) {} }
