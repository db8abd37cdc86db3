package update

import android.app.Activity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import state.AppState

/**
 * Receives the store's update info: when an update is available for the flexible flow, starts it;
 * the callback is told whether a flow started.
 */
class UpdateSuccessListener(
    private val callback: (Boolean) -> Unit,
    private val activity: Activity
) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        // Both checks are needed, because an available update may not allow the flexible flow.
        val available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        if (available) {
            // The !! throws while AppState.appUpdateManager is null, so it must be set before this
            // runs.
            AppState.appUpdateManager!!.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE)
        }
        // The callback runs in both cases; false means no flow started.
        callback(available)
    }

    companion object {
        /**
         * The flow's result returns to the activity under this request code.
         */
        const val UPDATE_REQUEST_CODE = 1001
    }
}
