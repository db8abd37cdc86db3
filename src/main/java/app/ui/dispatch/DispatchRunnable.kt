package app.ui.dispatch

import wd.g_2
import wd.h

/** Runnable that passes [Unit] to [scope] together with [block]. */
class DispatchRunnable(
    scope: h,
    block: HandlerDispatcher,
) : Runnable {
    val scope: g_2 = scope
    val block: HandlerDispatcher = block

    override fun run() {
        // Unit is passed as the value, together with the dispatcher as the first argument.
        scope.f(block, Unit)
    }
}
