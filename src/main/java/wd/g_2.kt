package wd

/** A continuation that can be resumed in place on a dispatcher (kotlinx.coroutines' CancellableContinuation, by its short name). */
interface g_2 {
    fun f(dispatcher: e1_2, value: Any?)
}
