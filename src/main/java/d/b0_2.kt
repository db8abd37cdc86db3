package d

/** The marker of a lazy value not computed yet. */
object b0_2 {
    @JvmField
    val o = Any()
}
