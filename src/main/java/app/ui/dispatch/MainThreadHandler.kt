package app.ui.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Builds the main-thread [HandlerDispatcher] and asynchronous main-thread
 * [Handler]s.
 */
object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * The dispatcher is built against the main looper, so its handler posts to the main thread.
     */
    // A failure while creating the handler leaves the dispatcher null.
    @JvmField
    val mainDispatcher: MainDispatcher? = runCatching {
        HandlerDispatcher(
            createMainHandler(
                Looper.getMainLooper(),
            ),
        )
    }.getOrNull()

    /**
     * Creates an asynchronous [Handler] for [looper]: `createAsync` on API 28+,
     * else the hidden `Handler(looper, callback, async)` constructor, falling
     * back to a plain [Handler] when that constructor is missing.
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // API 28 and later expose createAsync; it is reached by reflection, so a missing method
        // throws.
        return if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            )
            method.invoke(null, looper) as Handler
        } else {
            // Before API 28 the async constructor is hidden and may be absent.
            try {
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                // A null callback and true make the handler asynchronous.
                ctor.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // This fallback handler is not asynchronous, so its messages follow sync barriers.
                Handler(looper)
            }
        }
    }
}
