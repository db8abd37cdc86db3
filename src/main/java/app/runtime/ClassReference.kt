/*
 * Wraps a Java Class as a ClassProvider. Equality and hash follow the wrapped class, not the
 * wrapper.
 */
package app.runtime

class ClassReference(override val javaClass: Class<*>) : ClassProvider {
    override operator fun equals(other: Any?): kotlin.Boolean = other is ClassReference && javaClass == other.javaClass
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "$javaClass (Kotlin reflection is not available)"
}
