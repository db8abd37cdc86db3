package callbacks

/**
 * Receives a text message.
 */
interface AdEventListener {
    fun onText(msg: String)
}
