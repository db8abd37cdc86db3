package support

import coroutine.Dispatcher
import scope.ExecutionContext

/**
 * Runs blocks on [dispatcher], at most [parallelism] at a time: blocks beyond that wait in a queue
 * that the running workers drain.
 */
class LimitedDispatcher(private val dispatcher: Dispatcher, private val parallelism: Int) : Dispatcher() {
    private val queue = ArrayDeque<Runnable>()
    private var running = 0

    override fun dispatch(context: ExecutionContext, block: Runnable) {
        synchronized(queue) {
            queue.addLast(block)
            // At the limit the block just waits, and a running drain will pick it up.
            if (running >= parallelism) return
            running++
        }
        dispatcher.dispatch(context, Runnable { drain() })
    }

    private fun drain() {
        while (true) {
            val task = synchronized(queue) {
                queue.removeFirstOrNull() ?: run {
                    // Decremented under the same lock as the empty check, so a block queued after
                    // this starts a new drain.
                    running--
                    null
                }
            } ?: return
            try {
                task.run()
            } catch (e: Throwable) {
                // A throwing block goes to the thread's handler, and the worker carries on with
                // the queue.
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler?.uncaughtException(thread, e)
            }
        }
    }
}
