/*
 * Runs blocks on a ThreadPoolExecutor of named daemon threads. dispatch wraps each block, the
 * current nanoTime and its task context in a TaskRunnable and hands that to the pool.
 */
package dispatch

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** A pool of named daemon worker threads; each block runs as a task of its context. */
class CoroutineScheduler(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) {
    /**
     * Counts thread creations, giving each worker a distinct suffix: worker-1, worker-2, and so
     * on.
     */
    private val workers = AtomicInteger()
    /**
     * maxOf keeps the maximum no lower than the core size, since ThreadPoolExecutor rejects a
     * maximum below core. Daemon threads do not keep the process alive.
     */
    private val executor = ThreadPoolExecutor(
        corePoolSize,
        maxOf(corePoolSize, maxPoolSize),
        idleWorkerKeepAliveNs,
        TimeUnit.NANOSECONDS,
        LinkedBlockingQueue()
    ) { runnable ->
        Thread(runnable, "$schedulerName-worker-${workers.incrementAndGet()}").apply { isDaemon = true }
    }

    fun dispatch(block: Runnable, taskContext: TaskContext, tailDispatch: Boolean) {
        executor.execute(TaskRunnable(block, System.nanoTime(), taskContext))
    }
}
