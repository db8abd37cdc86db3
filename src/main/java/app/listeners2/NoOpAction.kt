/*
 * A shared callback that ignores its Boolean and does nothing.
 */
package app.listeners2

object NoOpAction : Function1<Boolean, Unit> {
    @JvmField val instance: NoOpAction = this

    override fun invoke(loaded: Boolean) {}
}
