package gd

import java.io.Serializable

class c_2<out T>() : Serializable {
  companion object {
    @JvmStatic
    fun a(value: Any?): Throwable? = (if (value is c_2.a_2) value.a else null)
  }
  data class a_2(@JvmField val a: Throwable) : Serializable {
    /**
     * Two failures are equal only when their throwables are equal.
     */
    override fun equals(other: Any?): Boolean = other is a_2 && a == other.a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "Failure(" + a + ")"
  }
}
