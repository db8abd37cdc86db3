/*
 * Shared IO dispatcher object: dispatch and Executor.execute both hand work to an inner dispatcher
 * chosen once when the object is initialized, and close always throws.
 */
package dispatch

import coroutine.Dispatcher
import coroutine.ExecutorDispatcher
import java.util.concurrent.Executor
import scope.EmptyContext
import scope.ExecutionContext
import support.LimitedDispatcher
import support.Processors
import util.checkParallelism
import util.systemProp

object IoDispatcher : ExecutorDispatcher(), Executor {
    override fun dispatch(context: ExecutionContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    override fun close() {
        throw IllegalStateException("Cannot be invoked on Dispatchers.IO")
    }

    /**
     * Executor callers go through dispatch with an empty execution context.
     */
    override fun execute(command: Runnable) = this@IoDispatcher.dispatch(EmptyContext.instance, command)

    override fun toString() = "Dispatchers.IO"

    val dispatcher: Dispatcher = let {
        // Parallelism comes from the system property and otherwise defaults to the processor count
        // raised to at least 64, so 8 cores give 64. Below the scheduler's maximum pool size, the
        // blocking dispatcher is wrapped in a LimitedDispatcher with that parallelism.
        val parallelism = systemProp(
            "kotlinx.coroutines.io.parallelism",
            Processors.available.coerceAtLeast(64)
        )
        checkParallelism(parallelism)
        if (parallelism < SchedulerConstants.maxPoolSize) {
            checkParallelism(parallelism)
            LimitedDispatcher(DefaultIoDispatcher, parallelism)
        } else DefaultIoDispatcher
    }
}
