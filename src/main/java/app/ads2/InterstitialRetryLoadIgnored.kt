/*
 * No-op load callback InterstitialRetryAction passes when reloading the interstitial.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

object InterstitialRetryLoadIgnored : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(value: Boolean) { }
}
