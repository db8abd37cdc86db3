package coroutines

import sequences.SequenceIterator
import viewtree.AllViewsBlock

/** Starts a sequence block for an iterator: the result is the step the iterator pulls from. */
object Coroutines {
    /**
     * The returned iterator walks block.views(), so each step yields the next view.
     */
    @JvmStatic
    fun createUnintercepted(receiver: SequenceIterator<*>, completion: SequenceIterator<*>, block: AllViewsBlock): Iterator<*> =
        block.views().iterator()
}
