/*
 * Ignores its Boolean; instance exposes it as a Java static field.
 */
package app.listeners2

object NoOpCallback : Function1<Boolean, Unit> {
    @JvmField val instance: NoOpCallback = this

    override fun invoke(loaded: Boolean) {}
}
