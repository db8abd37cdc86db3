package app.nativeload

import app.runtime.Lambda2
import functions.TwoArgFunction

object TimedValueCopier : Lambda2(), TwoArgFunction {
    /**
     * The first argument must be a Number, and it is widened to Long for the segment id. The
     * second argument may be null.
     */
    override fun invoke(p1: Any?, it: Any?): Any? {
        p1 as Number
        val it = it as SemaphoreSegment?
        // reads the constant so its holder is initialized before the segment is built
        with(SemaphoreConstants.MAX_SPIN_CYCLES) {
            // The new segment always starts with a counter of 0 and links to the given previous
            // segment.
            return SemaphoreSegment(p1.toLong(), it, 0)
        }
    }
}
