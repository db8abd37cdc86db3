package dispatch

import support.TaskQueue

/**
 * A TaskQueue that holds only Task2 items.
 */
class TaskHolder : TaskQueue<Task2>()
