/*
 * Boolean callback that ignores its argument and does nothing at all.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

object NoOpBoolCallbackH : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
