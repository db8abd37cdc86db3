package gd

class e_2 {
    /**
     * Prints like Kotlin's Unit.
     */
    override fun toString(): String = "kotlin.Unit"

    companion object {
        @JvmField
        val a = e_2()
    }
}
