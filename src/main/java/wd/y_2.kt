package wd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The short name the compiled code uses for kotlinx.coroutines' `CoroutineScope(context)` factory. */
object y_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
