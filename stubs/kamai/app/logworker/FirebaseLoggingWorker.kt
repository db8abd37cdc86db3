// Stands for the FirebaseLoggingWorker of the kamai logging library (not served here): a WorkManager
// worker that sends the app's logged events to Firebase once a network is there. Firebase is not
// reached here, so the events of its input data go to the log.
package kamai.app.logworker

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class FirebaseLoggingWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        for ((key, value) in inputData.keyValueMap) {
            Log.d("FirebaseLoggingWorker", "$key: $value")
        }
        return Result.success()
    }
}
