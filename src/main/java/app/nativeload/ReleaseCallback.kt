package app.nativeload

import kotlin.jvm.internal.Lambda
import functions.OneArgFunction

class ReleaseCallback(val task: NativeLoadTask) : Lambda<Any?>(1), OneArgFunction {
    /**
     * Releases the task whether the Throwable is null or not.
     */
    override fun invoke(p1: Any?): Any? {
        val it = p1 as Throwable?
        task.release()
        return Unit
    }
}
