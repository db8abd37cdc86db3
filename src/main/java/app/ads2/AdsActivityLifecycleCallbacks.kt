/*
 * Connects the ad layer to activity lifecycle events. Each creation runs the consent check with
 * empty success and failure listeners. Each start records the activity as
 * AdsManager.currentActivity and registers the shared connectivity receiver, and each stop
 * unregisters it. When a destroyed activity's simple class name equals
 * AdsManager.currentPlaceName, a one-off logging job is queued.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.ump.ConsentInformation
import kamai.app.logworker.FirebaseLoggingWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/*
 * here we called our consent manager whenever we change the activity
 * */
class AdsActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdsManager.consentManager.runConsent(
            activity,
            ConsentInformation.OnConsentInfoUpdateSuccessListener { },
            ConsentInformation.OnConsentInfoUpdateFailureListener { },
        )
    }

    override fun onActivityStarted(activity: Activity) {
        // Both steps run on an IO coroutine, so they happen asynchronously and may finish after
        // this callback has returned.
        CoroutineScope(Dispatchers.IO).launch {
            AdsManager.currentActivity = activity
            activity.registerReceiver(
                AdsManager.connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Unregisters what onActivityStarted registered; the next start registers the receiver again.
     */
    override fun onActivityStopped(activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            // unregisterReceiver throws for a receiver not registered with this activity; the
            // catch prints the exception and continues.
            try {
                activity.unregisterReceiver(AdsManager.connectivityReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        val activityName = activity::class.simpleName
        // Anonymous classes have a null simpleName and never match, so only a named activity equal
        // to currentPlaceName queues the job.
        if (
            activityName != null
            && activityName == AdsManager.currentPlaceName
        ) {
            // The CONNECTED constraint makes WorkManager hold the job until a network is
            // available.
            val request = OneTimeWorkRequest.Builder(FirebaseLoggingWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .build()
            WorkManager.getInstance(activity).enqueue(request)
        }
    }
}
