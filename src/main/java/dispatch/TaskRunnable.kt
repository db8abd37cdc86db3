/*
 * Wraps a Runnable as a scheduler Task. Running it runs the block and then releases the task
 * context, even when the block throws. toString shows the block's class, its hex address, the
 * submission time and the context.
 */
package dispatch

import coroutine.DebugStrings

class TaskRunnable(
    @JvmField
    val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.release()
        }
    }

    override fun toString(): String =
        "Task[" + block.javaClass.simpleName + '@' + DebugStrings.hexAddress(block) + ", " + submissionTime + ", " + taskContext + ']'
}
