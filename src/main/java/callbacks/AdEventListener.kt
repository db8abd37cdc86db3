package callbacks

/**
 * Receives a text message.
 */
interface AdEventListener {
    fun onAdEvent(eventName: String)
}
