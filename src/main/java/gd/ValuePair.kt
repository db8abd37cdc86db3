package gd

import java.io.Serializable

/**
 * A Serializable pair; toString prints (1, a) for first 1 and second "a".
 */
data class ValuePair<A, B>(@JvmField val first: A, @JvmField val second: B) : Serializable {
    override fun toString(): String = "($first, $second)"
}
