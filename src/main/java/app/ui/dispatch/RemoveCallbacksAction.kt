package app.ui.dispatch

import kotlin.jvm.internal.Lambda

/** Removes the pending task from the handler of [owner]. */
class RemoveCallbacksAction(
    owner: HandlerDispatcher,
    task: DispatchRunnable,
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    val owner: HandlerDispatcher = owner
    val task: Runnable = task

    /**
     * The cause is ignored; the task is removed both on failure and on normal completion.
     */
    override fun invoke(cause: Throwable?) {
        owner.handler.removeCallbacks(task)
    }
}
