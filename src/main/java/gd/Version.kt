/*
 * Holds the fixed version 1.8.22, packed into one int that drives comparison, equality and
 * hashing.
 */
package gd

class Version : Comparable<Version> {
    @JvmField
    val major: Int = 1
    @JvmField
    val minor: Int = 8
    @JvmField
    val patch: Int = 22
    @JvmField
    val packed: Int

    init {
        // Each part must fit in eight bits so the packed ints order the same way the versions do.
        if (major !in 0..255 || minor !in 0..255 || patch !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }

        // For example, 1.8.22 packs to 65536 + 2048 + 22 = 67606.
        this.packed = (major shl 16) + (minor shl 8) + patch
    }

    override operator fun compareTo(other: Version): Int {
        // Subtraction cannot overflow here, since a packed value is at most 0xFFFFFF.
        return this.packed - other.packed
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? Version ?: return false
        return this.packed == otherVersion.packed
    }

    override fun hashCode(): Int {
        return this.packed
    }

    override fun toString(): String {
        return StringBuilder().append(major).append('.').append(minor).append('.').append(patch).toString()
    }

    companion object {
        @JvmField
        val CURRENT = Version()
    }
}
