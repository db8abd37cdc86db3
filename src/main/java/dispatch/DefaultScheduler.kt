package dispatch

/** The shared scheduler of the default dispatcher. */
class DefaultScheduler private constructor() : SchedulerDispatcher(
    SchedulerConstants.corePoolSize,
    SchedulerConstants.maxPoolSize,
    SchedulerConstants.idleWorkerKeepAliveNs,
    "DefaultDispatcher"
) {
    companion object {
        /**
         * This is the only instance; the private constructor allows no other.
         */
        @JvmField
        val instance = DefaultScheduler()
    }
}
