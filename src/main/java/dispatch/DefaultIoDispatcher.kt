/*
 * Sends each block to the shared default scheduler, marked with the blocking task context.
 */
package dispatch

import coroutine.Dispatcher
import scope.ExecutionContext

object DefaultIoDispatcher : Dispatcher() {
    override fun dispatch(context: ExecutionContext, block: Runnable) =
        DefaultScheduler.instance.scheduler.dispatch(block, SchedulerConstants.blockingContext, false)
}
