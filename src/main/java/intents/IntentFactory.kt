package intents

import android.content.Intent

/** Builds an Intent with an action and a MIME type. */
object IntentFactory {
    /**
     * setType clears any data URI, so add data afterwards with setDataAndType.
     */
    @JvmStatic
    fun createIntent(action: String, type: String): Intent = Intent(action).setType(type)

    @JvmStatic
    fun create(action: String, type: String): Intent = createIntent(action, type)
}
