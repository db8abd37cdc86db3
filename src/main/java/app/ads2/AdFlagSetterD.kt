/*
 * Forwards every received Boolean to AdsManager2.setAdResultFlag, always under index 2.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

object AdFlagSetterD : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        AdsManager2.setAdResultFlag(2, value)
    }
}
