package wd

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the continuation it wraps with the value it is given (kotlinx.coroutines' CancellableContinuationImpl, by its short name). */
class h(private val continuation: Continuation<Any?>) : g_2 {
    override fun f(dispatcher: e1_2, value: Any?) {
        continuation.resume(value)
    }
}
