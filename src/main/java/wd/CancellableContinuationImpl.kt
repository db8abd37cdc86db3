package wd

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the continuation it wraps with the value it is given (the shape of kotlinx.coroutines' CancellableContinuationImpl). */
class CancellableContinuationImpl(private val continuation: Continuation<Any?>) : CancellableContinuation {
    override fun resumeUndispatched(dispatcher: MainCoroutineDispatcher, value: Any?) {
        // The dispatcher is not used; the wrapped continuation is resumed directly with the value.
        continuation.resume(value)
    }
}
