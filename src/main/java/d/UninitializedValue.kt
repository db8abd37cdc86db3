package d

/** The marker of a lazy value not computed yet. */
object UninitializedValue {
    /**
     * A fresh object, equal only to itself, so no computed value can be mistaken for the marker.
     */
    @JvmField
    val MARKER = Any()
}
