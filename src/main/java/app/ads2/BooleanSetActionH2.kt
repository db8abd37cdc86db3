/*
 * Passes every received Boolean to AdsManager.onAdResponseMatched, always with 1 first.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

object BooleanSetActionH2 : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        AdsManager.onAdResponseMatched(1, value)
    }
}
