/*
 * Boolean callback that does nothing, reused through its INSTANCE singleton.
 */
package app.ads2

class BooleanNoOp1 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { /* no-op */ }
    companion object {
         val INSTANCE = BooleanNoOp1()
    }
}
