/*
 * Keeps one fixed-size block of semaphore slots in an AtomicReferenceArray, chained to its
 * predecessor through Segment. A cleaned slot is marked CANCELLED and counted, and the segment
 * removes itself once the count reaches SEGMENT_SIZE (16 by default).
 */
package app.nativeload

import app.nativeload.SemaphoreConstants.CANCELLED
import app.nativeload.SemaphoreConstants.SEGMENT_SIZE
import segments.Segment
import java.util.concurrent.atomic.AtomicReferenceArray

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    Segment<SemaphoreSegment>(id, prev, pointers) {
    val slots = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override val numberOfSlots: Int get() = SEGMENT_SIZE

    override fun onSlotCleaned(index: Int) {
        slots.set(index, CANCELLED)
        // Remove this segment if needed
        if (cleanedAndPointers.incrementAndGet() == SEGMENT_SIZE) remove()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
