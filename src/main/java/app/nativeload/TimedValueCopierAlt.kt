package app.nativeload

import app.runtime.Lambda2
import functions.TwoArgFunction

object TimedValueCopierAlt : Lambda2(), TwoArgFunction {
    /**
     * Behaves the same as TimedValueCopier: it takes a Number id, which is widened to Long, and a
     * previous segment that may be null.
     */
    override fun invoke(p1: Any?, it: Any?): Any? {
        p1 as Number
        val it = it as SemaphoreSegment?
        // reads the constant so its holder is initialized before the segment is built
        with(SemaphoreConstants.MAX_SPIN_CYCLES) {
            // The segment counter always starts at 0 here, just as in TimedValueCopier.
            return SemaphoreSegment(p1.toLong(), it, 0)
        }
    }
}
