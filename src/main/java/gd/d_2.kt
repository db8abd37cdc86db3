package gd

import d.b0_2
import java.io.Serializable

class d_2<T>(initializer: od.a_2<out T>) : Serializable, Lazy<T>, lazyinit.LazyValue {
    @JvmField
    var a: od.a_2<out T>? = initializer

    @Volatile
    @JvmField
    var b: Any? = b0_2.o

    @JvmField
    val c: Any = this

    fun a(): T {
            val _v1 = b
            // Fast path without locking once a value has been stored.
            if (_v1 !== b0_2.o) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }
            return synchronized(c) {
                // Checks again under the lock so only one thread runs the initializer.
                val _v2 = b
                if (_v2 !== b0_2.o) {
                    @Suppress("UNCHECKED_CAST")
                    _v2 as T
                } else {
                    val initializerValue = a!!
                    val typedValue = initializerValue.a()
                    b = typedValue
                    // Drops the initializer after first use so whatever it references can be
                    // collected.
                    a = null
                    typedValue
                }
            }
        }

    override val value: T get() = a()

    override fun isInitialized() = b !== b0_2.o

    /**
     * Avoids forcing initialization just to print.
     */
    override fun toString() = if (b !== b0_2.o) a().toString() else "Lazy value not initialized yet."
}
