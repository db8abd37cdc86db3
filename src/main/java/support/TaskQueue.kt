package support

/** Base of the scheduler's queues of tasks. */
open class TaskQueue<T : Any>
