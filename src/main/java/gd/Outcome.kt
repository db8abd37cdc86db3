package gd

import java.io.Serializable

/**
 * A Serializable holder for outcomes. exceptionOrNull returns the throwable inside a Failure and
 * returns null for any other value, including null.
 */
class Outcome<out T>() : Serializable {
  companion object {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (if (value is Outcome.Failure) value.exception else null)
  }
  data class Failure(@JvmField val exception: Throwable) : Serializable {
    /**
     * Two failures are equal when their throwables are equal.
     */
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure(" + exception + ")"
  }
}
