package app.nativeload

import kotlin.jvm.internal.Lambda
import functions.OneArgFunction

class PendingNativeCallback(
    val pending: PendingNativeLoader,
    val state: PendingNativeLoader.PendingNativeState
) : Lambda<Any?>(1), OneArgFunction {
    /**
     * Ignores the incoming Throwable, which may be null, and runs the load either way.
     */
    override fun invoke(p1: Any?): Any? {
        val it = p1 as Throwable?
        val p = pending
        val state = state
        // Stores the layout on the loader before calling load, so load sees the updated layout.
        PendingNativeLoader.layoutUpdater.set(p, state.layout)
        pending.load(state.layout)
        return Unit
    }
}
