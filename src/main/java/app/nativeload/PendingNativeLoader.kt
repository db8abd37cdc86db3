package app.nativeload

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A lock held by a layout: [layout] is its holder, and [load] gives the lock up when that layout
 * still holds it.
 */
class PendingNativeLoader {
    @Volatile
    @JvmField
    var layout: Any? = null

    /**
     * compareAndSet compares by reference: the holder is cleared only when it is this exact
     * object, and any other holder is left untouched.
     */
    fun load(layout: Any?) {
        layoutUpdater.compareAndSet(this, layout, null)
    }

    /** A waiter for the lock, with the layout that is to hold it. */
    class PendingNativeState(@JvmField val layout: Any?)

    companion object {
        @JvmField
        val layoutUpdater: AtomicReferenceFieldUpdater<PendingNativeLoader, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(PendingNativeLoader::class.java, Any::class.java, "layout")
    }
}
