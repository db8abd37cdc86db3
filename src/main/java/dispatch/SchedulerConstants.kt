package dispatch

import java.util.concurrent.TimeUnit
import support.Processors
import util.systemProp

/** The shared scheduler's sizes and the two task contexts. */
object SchedulerConstants {
    /**
     * Mode 0 marks tasks as non-blocking and mode 1 as blocking.
     */
    @JvmField
    val nonBlockingContext: TaskContext = TaskMode(0)

    @JvmField
    val blockingContext: TaskContext = TaskMode(1)

    /**
     * The default is the processor count, but never less than 2; one processor gives 2.
     */
    val corePoolSize: Int = systemProp("kotlinx.coroutines.scheduler.core.pool.size", Processors.available.coerceAtLeast(2))

    /**
     * This evaluates to 2097150 threads.
     */
    val maxPoolSize: Int = systemProp("kotlinx.coroutines.scheduler.max.pool.size", (1 shl 21) - 2)

    val idleWorkerKeepAliveNs: Long = TimeUnit.SECONDS.toNanos(60)
}
