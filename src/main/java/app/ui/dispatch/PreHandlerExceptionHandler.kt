package app.ui.dispatch

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler that forwards the exception to the thread's
 * uncaught-exception pre-handler on API 26 and 27. The reflected method
 * is looked up once and cached, also when it is missing.
 */
class PreHandlerExceptionHandler : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {

    /**
     * Holds this object until the first lookup, then the Method found or null if it is missing, so
     * a failed lookup is cached too.
     */
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Forwarding happens only on API 26 and 27; on other levels the exception is not handled
        // here.
        if (Build.VERSION.SDK_INT in 26..27) {
            val current = _preHandler
            // Any value other than this means the lookup already ran, so reflection happens once.
            val handlerMethod = if (current !== this) {
                current as Method?
            } else {
                // Any reflection failure, or a method that is not public static, gives null rather
                // than an exception.
                val candidate = runCatching {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                        .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
                }.getOrNull()
                // Null is also stored so a missing method is not looked up again.
                _preHandler = candidate
                candidate
            }
            // Static method, so the receiver is null; a null or non-handler result is skipped.
            val invoked = handlerMethod?.invoke(null)
            val defaultHandler = invoked as? Thread.UncaughtExceptionHandler
            defaultHandler?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
