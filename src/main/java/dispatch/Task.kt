/*
 * Scheduler work item holding a submission time and context; the defaults are time 0 and the
 * non-blocking context.
 */
package dispatch

abstract class Task(
    @JvmField var submissionTime: Long,
    @JvmField
    var taskContext: TaskContext
) : Runnable {

    constructor() : this(0, SchedulerConstants.nonBlockingContext)
}
