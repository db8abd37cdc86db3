package scope

/** The context with no elements. */
class EmptyContext private constructor() : ExecutionContext {
    override fun toString(): String = "EmptyCoroutineContext"

    /**
     * One shared instance; the private constructor keeps others from being made.
     */
    companion object {
        @JvmField
        val instance = EmptyContext()
    }
}
