package wd

/** A dispatcher that runs its work on the main thread (kotlinx.coroutines' MainCoroutineDispatcher, by its short name). */
abstract class e1_2
