/*
 * Boolean callback that ignores its argument, shared through INSTANCE.
 */
package app.ads2

class AdUnitLoadIgnored : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { /* no-op */ }
    companion object {
        val INSTANCE = AdUnitLoadIgnored()
    }
}
