package callbacks

/**
 * Receives a text message.
 */
interface AdEventListener {
    fun onAdEvent(eventName: String)

    /** The same message, as the consent code sends it. */
    fun onEvent(eventName: String) = onAdEvent(eventName)
}
