/*
 * Turns push data messages into a custom notification that advertises an app, but only when the
 * device does not already have that app. onMessageReceived reads seven string fields from the data
 * payload and drops the message if any field other than long_desc is missing. It takes the package
 * name from app_url and asks the PackageManager whether that package is installed. If it is not,
 * showNotification posts a text-only notification under a fresh id. NotificationImageLoader is
 * then queued on the main thread to fill in the icon and feature images under that same id.
 */
package com.example.qr_scanner;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import com.google.firebase.messaging.RemoteMessage;

import notification.NotificationCompatBuilder;

import java.util.concurrent.atomic.AtomicInteger;


public class Firebase_messaging_service extends FirebaseMessagingService {
    /**
     * Gives each notification its own id: incrementAndGet yields 1, 2, 3… The counter lives in
     * this service instance, so a new instance starts again from 1.
     */
    public AtomicInteger idCounter = new AtomicInteger();

    /**
     * Keys of the data payload; each is looked up once per message in onMessageReceived.
     */
    public String keyTitle = "title";
    public String keyIcon = "icon";
    public String keyShortDesc = "short_desc";
    public String keyLongDesc = "long_desc";
    public String keyFeature = "feature";
    public String keyAccountUrl = "account_url";
    public String keyAppUrl = "app_url";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Guard so the getData() calls below can be made without a null check.
        if (remoteMessage.getData() == null) {
            return;
        }

        // With a null default, getOrDefault behaves like get: an absent key gives null.
        String icon = remoteMessage.getData().getOrDefault(keyIcon, null);
        String title = remoteMessage.getData().getOrDefault(keyTitle, null);
        String short_desc = remoteMessage.getData().getOrDefault(keyShortDesc, null);
        String long_desc = remoteMessage.getData().getOrDefault(keyLongDesc, null);
        String feature = remoteMessage.getData().getOrDefault(keyFeature, null);
        String account_url = remoteMessage.getData().getOrDefault(keyAccountUrl, null);
        String application_url = remoteMessage.getData().getOrDefault(keyAppUrl, null);

        // long_desc is left out of this check, so it may reach showNotification as null.
        if (icon == null || title == null || short_desc == null || feature == null || account_url == null || application_url == null) {
            return;
        }

        Log.d("Messaged","Message_Recevied");

        try {
            // The package name follows a fixed 46-character prefix in app_url
            String packageName = application_url.substring(46);
            Boolean installed;
            try {
                // getPackageInfo throws when the package is not installed, and any exception is
                // read as "not installed".
                getPackageManager().getPackageInfo(packageName, 0);
                installed = true;
            } catch (Exception e) {
                installed = false;
            }

            // The ad is shown only for apps the device lacks.
            if (installed == false) {

                // Get the next unique ID from the counter
                int uniqueId = idCounter.incrementAndGet();
                showNotification(icon, title, short_desc, long_desc, feature, account_url, uniqueId);
            }
        } catch (Exception e) {
            Log.e("Messaged", "Message not shown", e);
        }
    }

    /**
     * Fills the custom layout with the texts, builds a notification whose tap opens account_url,
     * and posts it. It then schedules the image loading, which posts an update under the same id.
     */
    public final void showNotification(String icon, String title, String short_desc, String long_desc, String feature, String account_url, int id) {

        // Remote View For Custom Layout

        RemoteViews collapsedView = new RemoteViews(getPackageName(),R.layout.cutom_notifcation_layout);

        collapsedView.setTextViewText(R.id.tv_title,title);
        collapsedView.setTextViewText(R.id.tv_short_desc,short_desc);
        collapsedView.setTextViewText(R.id.tv_long_desc,long_desc);

        // An empty or null long_desc leaves the view at the layout's own visibility.
        if(long_desc != null && !long_desc.isEmpty())
        {
            collapsedView.setViewVisibility(R.id.tv_long_desc, View.VISIBLE);
        }

        Log.e("CUSTOM","NOTIFICATION CALLED");


        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(account_url));

        // Request code 0 with FLAG_UPDATE_CURRENT updates a matching existing pending intent
        // instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getActivity(Firebase_messaging_service.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This channel id must match the one registered below, or Android 8.0+ will not show the
        // notification.
        NotificationCompatBuilder builder = new NotificationCompatBuilder(Firebase_messaging_service.this, "QR SCANNER_MAIN");
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.notification.icon = R.drawable.ad;

        builder.contentIntent = pendingIntent;
        // ONLY_ALERT_ONCE keeps the later re-post from NotificationImageLoader (same id) from
        // sounding a second time.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.contentView = collapsedView;
        // The same RemoteViews serves as both collapsed and expanded content, so image updates
        // show in both.
        builder.bigContentView=collapsedView;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Android 8.0 and above need a registered notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so doing this
            // on every message is harmless.
            NotificationChannel channel = new NotificationChannel("QR SCANNER_MAIN", "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Posted first with text only, so the notification appears before the images load.
        notificationManager.notify(id, builder.build());


        //Add the notification image to a custom layout

        new Handler(Looper.getMainLooper()).post(new NotificationImageLoader(icon, collapsedView, id, builder, feature));
    }
}
