package a

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The short name the compiled code uses for kotlinx.coroutines' `launch`: starts [block] in this scope. */
fun CoroutineScope.q(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
