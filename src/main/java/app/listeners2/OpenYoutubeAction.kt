/*
 * Whatever Boolean it gets, builds an ACTION_VIEW intent from the barcode's content text and
 * starts it, showing a toast when no app can handle it.
 */
package app.listeners2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.example.qr_scanner.activities.Show_Scanned_Data
import model.BarcodeObject

class OpenYoutubeAction (

private val barcodeObject: BarcodeObject,
private val activity: Show_Scanned_Data

): (Boolean) -> Unit
{
 override operator fun invoke(loaded: Boolean)
 {

  // The content text is read at invoke time, not when the action is built.
  val intent= Intent(Intent.ACTION_VIEW, Uri.parse(barcodeObject.content.text))

  try
  { activity.startActivity(intent) }
  catch(e: ActivityNotFoundException)
  { Toast.makeText(activity,"Youtube is not installed", Toast.LENGTH_SHORT).show() }

 }

}
