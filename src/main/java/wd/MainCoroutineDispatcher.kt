package wd

/** A dispatcher that runs its work on the main thread (the shape of kotlinx.coroutines' MainCoroutineDispatcher). */
abstract class MainCoroutineDispatcher
