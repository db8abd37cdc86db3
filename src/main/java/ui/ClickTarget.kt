package ui

/** What SharedClickListener hands a click to when its kind has no branch of its own. */
interface ClickTarget {
    /**
     * Takes no arguments; the target must already know what was clicked.
     */
    fun handleClick()
}
