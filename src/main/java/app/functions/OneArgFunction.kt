package app.functions

/**
 * A callback that takes one value, as Kotlin's (Any?) -> Any? does.
 */
interface OneArgFunction : (Any?) -> Any?
