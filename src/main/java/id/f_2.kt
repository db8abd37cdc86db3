package id

/** A coroutine context (Kotlin's CoroutineContext, by its short name). */
interface f_2
