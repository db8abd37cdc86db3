/*
 * Runnable form of a continuation resume: run calls resumeUndispatched with dispatcher and Unit.
 * RemoveCallbacksAction can withdraw this same instance from the dispatcher's handler before it
 * runs.
 */
package app.ui.dispatch

import wd.CancellableContinuation
import wd.CancellableContinuationImpl

/** Runnable that passes [Unit] to [continuation] together with [dispatcher]. */
class DispatchRunnable(
    continuation: CancellableContinuationImpl,
    dispatcher: HandlerDispatcher,
) : Runnable {
    val continuation: CancellableContinuation = continuation
    val dispatcher: HandlerDispatcher = dispatcher

    override fun run() {
        continuation.resumeUndispatched(dispatcher, Unit)
    }
}
