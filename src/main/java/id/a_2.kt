package id

/** An element of a coroutine context, found by its key (Kotlin's AbstractCoroutineContextElement, by its short name). */
abstract class a_2(@JvmField val a: Any) : f_2
