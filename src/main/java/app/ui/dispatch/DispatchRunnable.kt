package app.ui.dispatch

import wd.CancellableContinuation
import wd.CancellableContinuationImpl

/** Runnable that passes [Unit] to [scope] together with [block]. */
class DispatchRunnable(
    scope: CancellableContinuationImpl,
    block: HandlerDispatcher,
) : Runnable {
    val scope: CancellableContinuation = scope
    val block: HandlerDispatcher = block

    override fun run() {
        // Unit is passed as the value, together with the dispatcher as the first argument.
        scope.resumeUndispatched(block, Unit)
    }
}
