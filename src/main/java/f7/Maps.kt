package f7

/** Collection sizing (as Kotlin's map capacity helper computes it). */
object Maps {
    /** The capacity of a hash map that holds [expectedSize] entries without growing. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        // Sizes 0 to 2 just add one.
        expectedSize < 3 -> expectedSize + 1
        // 12 entries give 12 / 0.75 + 1 = 17.
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
