/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.listeners2

object NoOpBooleanAction : (Boolean) -> Unit
{override operator fun invoke(loaded: Boolean){}}
