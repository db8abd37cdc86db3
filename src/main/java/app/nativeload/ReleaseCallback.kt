/*
 * Casts its argument to Throwable?, then calls release on the held NativeLoadTask and returns
 * Unit.
 */
package app.nativeload

import kotlin.jvm.internal.Lambda
import functions.OneArgFunction

class ReleaseCallback(val task: NativeLoadTask) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(cause: Any?): Any? {
        val it = cause as Throwable?
        task.release()
        return Unit
    }
}
