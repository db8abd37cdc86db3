/*
 * Opens the activity's lastValue through AppGlobals.IntentLauncher.openLink only when invoked with
 * true; false does nothing.
 */
package app.listeners2

import com.example.qr_scanner.AppGlobals
import com.example.qr_scanner.activities.Show_Scanned_Data

class OpenScannedLinkIfConfirmed (

private val activity: Show_Scanned_Data

) : (Boolean) -> Unit
{override operator fun invoke(loaded: Boolean) {if (loaded){AppGlobals.IntentLauncher.openLink(activity, activity, activity.lastValue)}}}
