/*
 * Dispatcher backed by its own CoroutineScheduler, built once from the constructor's pool sizes,
 * keep-alive time and name; every dispatched block is submitted to it as non-blocking work.
 */
package dispatch

import coroutine.ExecutorDispatcher
import scope.ExecutionContext

public open class SchedulerDispatcher constructor(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) : ExecutorDispatcher() {
     final override fun dispatch(context: ExecutionContext, block: Runnable) =
         scheduler.dispatch(block, SchedulerConstants.nonBlockingContext, false)

    var scheduler = CoroutineScheduler(
        corePoolSize,
        maxPoolSize,
        idleWorkerKeepAliveNs,
        schedulerName
    )
}
