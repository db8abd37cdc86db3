/*
 * Computes a value on its first read and caches it for every later read, using double-checked
 * locking on the instance itself.
 */
package gd

import d.UninitializedValue
import java.io.Serializable

class SynchronizedLazy<T>(initializer: kotlin.Function0<out T>) : Serializable, Lazy<T>, lazyinit.LazyValue {
    @JvmField
    var initializer: kotlin.Function0<out T>? = initializer

    @Volatile
    @JvmField
    var _value: Any? = UninitializedValue.MARKER

    @JvmField
    val lock: Any = this

    fun getOrInitialize(): T {
            // This fast path reads the volatile field without taking the lock.
            val cached = _value
            if (cached !== UninitializedValue.MARKER) {
                @Suppress("UNCHECKED_CAST")
                return cached as T
            }
            return synchronized(lock) {
                // Checks again under the lock, because another thread may have stored the value in
                // between; without this the initializer could run twice.
                val cachedUnderLock = _value
                if (cachedUnderLock !== UninitializedValue.MARKER) {
                    @Suppress("UNCHECKED_CAST")
                    cachedUnderLock as T
                } else {
                    val initializerValue = initializer!!
                    val typedValue = initializerValue.invoke()
                    _value = typedValue
                    // Clearing the initializer lets what it captured be collected. The !! above
                    // holds because this line runs only after _value is set.
                    initializer = null
                    typedValue
                }
            }
        }

    override val value: T get() = getOrInitialize()

    override fun isInitialized() = _value !== UninitializedValue.MARKER

    /**
     * This prints a placeholder without forcing initialization.
     */
    override fun toString() = if (_value !== UninitializedValue.MARKER) getOrInitialize().toString() else "Lazy value not initialized yet."
}
