/*
 * Singleton exposed as INSTANCE whose toString prints "kotlin.Unit", the same text Kotlin's own
 * Unit prints.
 */
package gd

class UnitValue {
    override fun toString(): String = "kotlin.Unit"

    companion object {
        @JvmField
        val INSTANCE = UnitValue()
    }
}
