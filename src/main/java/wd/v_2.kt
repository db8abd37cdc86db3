package wd

import id.f_2

/** Handles an exception a coroutine did not catch (kotlinx.coroutines' CoroutineExceptionHandler, by its short name). */
interface v_2 {
    fun u(context: f_2, exception: Throwable)

    /** The context key of exception handlers. */
    class a_2 {
        companion object {
            @JvmField
            val a = a_2()
        }
    }
}
