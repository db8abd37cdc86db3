package callbacks

/**
 * Receives the type name of the generator row the user picked.
 */
interface ItemSelectCallback {
    fun onTypeSelected(type: String)
}
