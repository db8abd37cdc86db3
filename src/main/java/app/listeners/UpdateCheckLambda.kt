/*
 * Checks for an in-app update only when the ad config's inAppUpdate value is exactly "on". Its
 * single AppUpdateManager lives in AppState and is created on first use. The calling activity is
 * also recorded there, and the fetched update info goes to UpdateSuccessListener.
 */
package app.listeners

import android.util.Log
import app.ads2.AdsManager2
import com.example.qr_scanner.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import state.AppState
import state.NoOpBooleanCallback
import update.UpdateSuccessListener

class UpdateCheckLambda(@JvmField val activity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(showDialog: Boolean) {
        if (AdsManager2.adConfig.inAppUpdate == "on") {
            if (AppState.appUpdateManager == null) {
                AppState.appUpdateManager = AppUpdateManagerFactory.create(activity)
            }
            AppState.activity = activity
            val callback = NoOpBooleanCallback
            Log.i("CheckUpdate", "checkAppUpdate: in check update")
            // completeUpdate asks Play Core to install a flexible update that has already
            // downloaded, and it runs before the fresh update info is requested.
            AppState.appUpdateManager!!.completeUpdate()
            val info = AppState.appUpdateManager!!.appUpdateInfo
            info.addOnSuccessListener(UpdateSuccessListener(callback, activity))
        }
    }
}
