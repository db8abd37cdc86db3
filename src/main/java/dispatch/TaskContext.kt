package dispatch

/** How a task runs: mode 1 is blocking, 0 non-blocking; release is called when the task is done. */
interface TaskContext {
    /**
     * SchedulerConstants holds one context for each of the two modes.
     */
    fun mode(): Int

    fun release()
}
