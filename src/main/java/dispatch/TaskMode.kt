/*
 * Task context whose mode is the constructor value; release does nothing.
 */
package dispatch

class TaskMode(val taskMode: Int) : TaskContext {
    override fun mode(): Int = taskMode

    override fun release() {}
}
