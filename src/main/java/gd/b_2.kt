package gd

import java.io.Serializable

data class b_2<A, B>(@JvmField val a: A, @JvmField val b: B) : Serializable {
    /**
     * Prints as "(first, second)".
     */
    override fun toString(): String = "($a, $b)"
}
