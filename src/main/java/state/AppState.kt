package state

import android.annotation.SuppressLint
import app.data.DataStore
import app.scanner.ScannerConfig

/**
 * Shared application state.
 */
object AppState {
  /**
   * Null until assigned elsewhere; readers must check before use.
   */
  var scannerConfig: ScannerConfig ? = null
  var dataStore: DataStore ? = null
  var ready: Boolean = false
  @SuppressLint("SwitchIntDef")
  val helper: StateHelper = StateHelper()
}
