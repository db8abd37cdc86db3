package app.runtime

import java.util.NoSuchElementException

/**
 * Iterates the given array in place from index 0; the array is not copied, so later writes to it
 * show up in iteration.
 */
class ArrayIterator<T>(@JvmField val array: Array<out T>) : Iterator<T> {
    @JvmField
    var index = 0
    override operator fun hasNext(): Boolean = index < array.size
    override operator fun next(): T {
        try {
            // The post-increment runs before the bounds check fails, which is why the catch block
            // steps the index back.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // undo the increment so the iterator stays at the end
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
