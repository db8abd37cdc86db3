package wd

/** A continuation that can be resumed in place on a dispatcher (the shape of kotlinx.coroutines' CancellableContinuation). */
interface CancellableContinuation {
    /**
     * The value becomes the result of the suspended call.
     */
    fun resumeUndispatched(dispatcher: MainCoroutineDispatcher, value: Any?)
}
