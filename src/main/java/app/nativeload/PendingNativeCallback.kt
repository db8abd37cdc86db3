/*
 * Casts its argument to Throwable?, stores state.layout into pending through layoutUpdater, then
 * calls pending.load with that layout and returns Unit.
 */
package app.nativeload

import kotlin.jvm.internal.Lambda
import functions.OneArgFunction

class PendingNativeCallback(
    val pending: PendingNativeLoader,
    val state: PendingNativeLoader.PendingNativeState
) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(cause: Any?): Any? {
        // A non-null argument that is not a Throwable throws ClassCastException here, before the
        // layout is stored.
        val it = cause as Throwable?
        PendingNativeLoader.layoutUpdater.set(pending, state.layout)
        pending.load(state.layout)
        return Unit
    }
}
