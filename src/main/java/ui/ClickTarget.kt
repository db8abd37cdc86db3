package ui

/** What the shared click listener d_2 hands a click to when its kind has no branch of its own. */
interface ClickTarget {
    fun handleClick()
}
