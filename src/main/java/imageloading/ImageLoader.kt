package imageloading

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import com.example.qr_scanner.QR_Application

/**
 * Glide loads into a posted notification: load(url).into(views, viewId, notificationId,
 * notification) sets the image on the view and posts the notification again under its id.
 */
class ImageLoader private constructor(private val context: Context) {

    fun load(url: String?) = Request(url)

    inner class Request(private val url: String?) {
        fun into(views: RemoteViews, viewId: Int, notificationId: Int, notification: Notification) {
            // With the application context, Glide ties the request to the app's lifetime rather
            // than to an activity's.
            Glide.with(context).asBitmap().load(url)
                .into(NotificationTarget(context, viewId, views, notification, notificationId))
        }
    }

    companion object {
        @JvmStatic
        fun get() = ImageLoader(QR_Application.instance)
    }
}
