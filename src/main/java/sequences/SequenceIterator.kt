package sequences

/** Iterates what its next step yields; the step is set once by whoever builds the sequence. */
class SequenceIterator<T> : Iterator<T> {
    @JvmField
    var nextStep: Iterator<*>? = null

    /**
     * With no step set it is empty, and next throws NoSuchElementException.
     */
    override fun hasNext(): Boolean = nextStep?.hasNext() ?: false

    @Suppress("UNCHECKED_CAST")
    override fun next(): T = (nextStep ?: throw NoSuchElementException()).next() as T
}
