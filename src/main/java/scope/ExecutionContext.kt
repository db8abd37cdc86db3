package scope

/** The context a block is dispatched in (Kotlin's CoroutineContext as the dispatchers name it). */
interface ExecutionContext
