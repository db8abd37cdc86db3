package symbols

/** A unique marker value, printed as its name in angle brackets. */
class Token(@JvmField val symbol: String, @JvmField val kind: Int) {
    /**
     * Symbol NULL prints as <NULL>; kind is not part of the text.
     */
    override fun toString(): String = "<$symbol>"
}
