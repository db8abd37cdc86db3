package state

/**
 * Callback that ignores its Boolean argument.
 */
object NoOpBooleanCallback : Function1<Boolean, kotlin.Unit> {
    /**
     * Does nothing, so it can be passed wherever a Boolean callback is required but no reaction is
     * wanted.
     */
    override fun invoke(value: Boolean) {}
}
