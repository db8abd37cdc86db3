package wd

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The short name the compiled code uses for kotlinx.coroutines' [Dispatchers]: [b] is `Dispatchers.IO`. */
object k0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
