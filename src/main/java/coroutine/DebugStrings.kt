package coroutine

/** Debug rendering of objects. */
object DebugStrings {
    /** The object's identity hash code in hex, as in `Object.toString`. */
    @JvmStatic
    fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
