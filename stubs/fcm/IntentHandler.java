// Stand-in for Firebase Cloud Messaging's intent receiver: handle counts the intent.
package fcm;

import android.content.Intent;

public class IntentHandler {
    /** Intents handled so far. */
    public static int handledCount;

    public void handle(Intent intent) {
        handledCount++;
    }
}
