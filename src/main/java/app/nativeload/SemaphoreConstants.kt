/*
 * Holds shared settings and slot-state tokens for the semaphore segments: the spin limit and
 * segment size come from systemProp with defaults 100 and 16.
 */
package app.nativeload

import symbols.Token
import util.systemProp

object SemaphoreConstants {
    val MAX_SPIN_CYCLES: Int = systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100)
    val PERMIT: Token = Token("PERMIT", 3)
    val TAKEN: Token = Token("TAKEN", 3)
    val BROKEN: Token = Token("BROKEN", 3)
    val CANCELLED: Token = Token("CANCELLED", 3)
    val SEGMENT_SIZE: Int = systemProp("kotlinx.coroutines.semaphore.segmentSize", 16)
}
