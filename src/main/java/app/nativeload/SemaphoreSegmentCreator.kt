package app.nativeload

import kotlin.jvm.internal.Lambda
import functions.TwoArgFunction

/**
 * Arity 2 matches invoke's two arguments; the object is stateless, so one instance serves all
 * callers.
 */
object SemaphoreSegmentCreator : Lambda<Any?>(2), TwoArgFunction {
    /**
     * The first argument must be a Number, and it is widened to Long for the segment id. The
     * second argument may be null.
     */
    override fun invoke(id: Any?, prev: Any?): Any? {
        // A null or non-Number id throws here. A Double id such as 2.9 truncates to segment id 2.
        id as Number
        // Null passes through, but a non-null value of another type throws ClassCastException.
        val previous = prev as SemaphoreSegment?
        // reads the constant so its holder is initialized before the segment is built
        with(SemaphoreConstants.MAX_SPIN_CYCLES) {
            // The new segment always starts with a counter of 0 and links to the given previous
            // segment.
            return SemaphoreSegment(id.toLong(), previous, 0)
        }
    }
}
