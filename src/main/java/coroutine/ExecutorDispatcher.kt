package coroutine

import java.io.Closeable

/** A dispatcher backed by an executor that can be closed (kotlinx.coroutines' ExecutorCoroutineDispatcher). */
abstract class ExecutorDispatcher : Dispatcher(), Closeable {
    /**
     * Closes nothing here; an executor-backed subclass overrides this to release its executor.
     */
    override fun close() {
    }
}
