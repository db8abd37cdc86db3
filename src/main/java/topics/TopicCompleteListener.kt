package topics

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Receives the messaging token asked for at start; once there is one, the app subscribes to its
 * push topic.
 */
class TopicCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // On failure nothing is subscribed; the exception is only logged, not rethrown.
        if (!task.isSuccessful) {
            Log.w("subscribeToTopic", "Fetching the messaging token failed", task.exception)
            return
        }
        // The result is read only after the success check, because a failed task throws on
        // getResult.
        Log.d("subscribeToTopic", "token: ${task.result}")
        // The topic's name is not in the app's sources; "all" is the usual one for every install.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
    }
}
