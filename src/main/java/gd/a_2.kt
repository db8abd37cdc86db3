package gd

class a_2 : Comparable<a_2> {
    @JvmField
    val a: Int = 1
    @JvmField
    val b: Int = 8
    @JvmField
    val c: Int = 22
    @JvmField
    val d: Int

    /**
     * Each component must fit in one byte so the packed value keeps their order.
     */
    init {
        if (a !in 0..255 || b !in 0..255 || c !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: $a.$b.$c")
        }

        // Packs as major, minor, patch bytes: 1.8.22 gives 65536 + 2048 + 22 = 67606.
        this.d = (a shl 16) + (b shl 8) + c
    }

    override operator fun compareTo(other: a_2): Int {
        // Subtraction cannot overflow because packed values stay below 2^24.
        return this.d - other.d
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? a_2 ?: return false
        return this.d == otherVersion.d
    }

    override fun hashCode(): Int {
        return this.d
    }

    override fun toString(): String {
        return StringBuilder().append(a).append('.').append(b).append('.').append(c).toString()
    }

    companion object {
        @JvmField
        val n = a_2()
    }
}
