/*
 * Forwards every received Boolean to AdsManager2.setAdFlag, always under index 2.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

object AdFlagSetterA : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        AdsManager2.setAdFlag(2, value)
    }
}
