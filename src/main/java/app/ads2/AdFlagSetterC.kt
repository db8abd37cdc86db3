/*
 * Forwards every received Boolean to AdsManager2.setAdResultFlag, also under index 1.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

object AdFlagSetterC : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        AdsManager2.setAdResultFlag(1, value)
    }
}
