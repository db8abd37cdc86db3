package dispatch

import support.TaskQueue

/**
 * A TaskQueue that holds only Task items.
 */
class TaskHolder : TaskQueue<Task>()
