package app.runtime

import java.io.Serializable

/**
 * Base class for lambda objects: keeps the arity and renders a readable description in [toString].
 */
abstract class Lambda(public final override val arity: Int) : Arity<Any?>, Serializable {
    /**
     * Final so every subclass shares one rendering and cannot replace it.
     */
    final override fun toString(): String = LambdaRenderer.renderLambdaToString(this)
}
