package listeners

/**
 * Receives the adapter position of a clicked history row.
 */
interface ItemClickListener {
    /**
     * The index refers to the adapter's current list, not to a stored record id.
     */
    fun onItemClick(i: Int)
}
