package segments

import java.util.concurrent.atomic.AtomicInteger

/**
 * One block of a linked list of segments: its id, its neighbours, and a counter of cleaned slots
 * plus the pointers to it (pointers in the bits from 16 up). A segment whose slots are all cleaned
 * is removed from the list.
 */
abstract class Segment<S : Segment<S>>(@JvmField val id: Long, prev: S?, pointers: Int) {
    /**
     * Pointers sit in bits 16 and up, cleaned slots below; 2 pointers start it at 2 shl 16 =
     * 131072.
     */
    @JvmField
    val cleanedAndPointers = AtomicInteger(pointers shl 16)

    @Volatile
    var prev: S? = prev

    @Volatile
    var next: S? = null

    abstract val numberOfSlots: Int

    abstract fun onSlotCleaned(index: Int)

    /** Unlinks this segment: its neighbours point at each other. */
    fun remove() {
        // Both neighbours are read first, so each link is set from values seen before unlinking.
        val before = prev
        val after = next
        before?.next = after
        after?.prev = before
    }
}
