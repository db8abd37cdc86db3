/*
 * Boolean callback that does nothing with any value it receives.
 */
package app.listeners2

object NoOpBooleanAction42 : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
    }
}
