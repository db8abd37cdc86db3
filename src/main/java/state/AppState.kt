package state

import android.annotation.SuppressLint
import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import app.scanner.ScannerConfig

/**
 * Shared application state.
 */
object AppState {
  /**
   * Null until assigned elsewhere; readers must check before use.
   */
  var scannerConfig: ScannerConfig ? = null
  var activity: Activity ? = null
  var ready: Boolean = false
  /** Created by the first update check and kept for later ones. */
  var appUpdateManager: AppUpdateManager? = null
  @SuppressLint("SwitchIntDef")
  val helper: StateHelper = StateHelper()
}
