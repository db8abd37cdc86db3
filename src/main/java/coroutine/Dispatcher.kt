package coroutine

import scope.ExecutionContext

/** Runs blocks on some thread or pool (kotlinx.coroutines' CoroutineDispatcher as the dispatchers name it). */
abstract class Dispatcher {
    /**
     * Implementations decide where block runs; context describes what it runs for.
     */
    abstract fun dispatch(context: ExecutionContext, block: Runnable)
}
