/*
 * Fixed ring buffer of 128 task slots, indexed by producer and consumer counters masked with 0x7f,
 * so counter 130 maps to slot 2. addLast fills the slot at the producer counter. poll claims slots
 * by advancing the consumer counter with compare-and-set. stealAt empties a slot by index without
 * moving either counter. blockingTasksInBuffer counts queued tasks whose context mode is 1.
 */
package dispatch

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class WorkQueue {
    companion object {
        val lastScheduledTaskUpdater = AtomicReferenceFieldUpdater
            .newUpdater(
                WorkQueue::class.java,
                Any::class.java,
                "lastScheduledTask"
            )

        @JvmField
        val producerIndexUpdater = AtomicIntegerFieldUpdater
            .newUpdater(
                WorkQueue::class.java, "producerIndex"
            )

        @JvmField
        val consumerIndexUpdater = AtomicIntegerFieldUpdater
            .newUpdater(
                WorkQueue::class.java, "consumerIndex"
            )

        @JvmField
        val blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater
            .newUpdater(
                WorkQueue::class.java, "blockingTasksInBuffer"
            )
    }

    val buffer: AtomicReferenceArray<Task?> = AtomicReferenceArray(128)

    @Volatile
    private var lastScheduledTask: Any? = null

    @Volatile
    private var producerIndex = 0

    @Volatile
    private var consumerIndex = 0

    @Volatile
    private var blockingTasksInBuffer =
        0

    /**
     * Both counters only grow, so their difference is the number of claimed but unconsumed slots;
     * Int overflow wraps both counters alike, and the subtraction still gives the right count.
     */
    @get:Suppress("NOTHING_TO_INLINE")
    private inline val bufferSize: Int
        get() = producerIndex - consumerIndex

    /**
     * Adds task to the buffer.
     *
     * Returns the given task if the buffer is full, or `null` if the task was added.
     */
    fun addLast(task: Task): Task? {
        // The buffer counts as full at 127 rather than 128, leaving one slot free; when it is
        // full, the task is handed back to the caller.
        if (bufferSize == 127) return task

        if (task.taskContext.mode() == 1) blockingTasksInBufferUpdater.incrementAndGet(this)
        // The slot comes from the current producer counter; the loop waits while a poller that has
        // already advanced past this slot has not yet cleared it.
        val nextIndex = producerIndexUpdater.get(this) and 0x7f
        while (buffer[nextIndex] != null) {
            // Wait until a consumer has cleared the slot
            Thread.yield()
        }
        // The task is stored before the counter is incremented, so a poller that sees the new
        // counter also finds the task in its slot.
        buffer.lazySet(nextIndex, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    fun poll(): Task? {
        while (true) {
            val tailLocal: Int = consumerIndex
            if (tailLocal - producerIndex == 0) return null
            val headIndex: Int = tailLocal and 0x7f
            // Winning the compare-and-set claims that slot for this thread; a losing thread
            // retries with a fresh counter.
            if (consumerIndexUpdater.compareAndSet(this, tailLocal, tailLocal + 1)) {
                // A null slot means stealAt already took that task, so the claimed index is
                // skipped and the loop moves on to the next one.
                val element: Task = buffer.getAndSet(headIndex, null) ?: continue
                if (element.taskContext.mode() == 1) blockingTasksInBufferUpdater.decrementAndGet(this)
                return element
            }
        }
    }

    /**
     * Tries stealing blocking or non-blocking task from queues' tail with given [blockingOnly] mode.
     */
    fun stealAt(index: Int, blockingOnly: Boolean): Task? {
        // Reads one slot directly, so index 200 reads slot 72, and takes the task only if its
        // blocking mode matches blockingOnly.
        val i = index and 0x7f
        val value = buffer.get(i) ?: return null
        if ((value.taskContext.mode() == 1) != blockingOnly) return null
        var isStolen = false
        // Retries the compare-and-set while the slot still holds the same task; if another thread
        // cleared or replaced it, the steal returns null.
        do {
            if (buffer.compareAndSet(i, value, null)) {
                isStolen = true
                break
            }
        } while (buffer.get(i) == value)
        if (!isStolen) return null
        // A taken task's mode matches blockingOnly, so only blocking steals lower the blocking
        // count.
        if (blockingOnly) blockingTasksInBufferUpdater.decrementAndGet(this)
        return value
    }

}
