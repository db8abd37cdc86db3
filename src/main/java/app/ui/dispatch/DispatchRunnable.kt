package app.ui.dispatch

import wd.g_2
import wd.h

/** Runnable that passes [Unit] to [continuation] together with [dispatcher]. */
class DispatchRunnable(
    continuation: h,
    dispatcher: HandlerDispatcher,
) : Runnable {
    val continuation: g_2 = continuation
    val dispatcher: HandlerDispatcher = dispatcher

    override fun run() {
        // Unit is passed as the value, together with the dispatcher as the first argument.
        continuation.f(dispatcher, Unit)
    }
}
