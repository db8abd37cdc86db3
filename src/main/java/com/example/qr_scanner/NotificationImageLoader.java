package com.example.qr_scanner;

import android.widget.RemoteViews;

import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import notification.NotificationCompatBuilder;

import imageloading.ImageLoader;

/**
 * Deferred task that downloads the notification's icon and feature images into the shared custom
 * layout. Each load is given the notification id and a freshly built notification, so the
 * notification can be re-posted once the image arrives. Because ONLY_ALERT_ONCE is set, that
 * update does not sound again.
 */
public final class NotificationImageLoader implements Runnable {

    public final NotificationCompatBuilder builder;
    public final RemoteViews views;
    public final String iconUrl;
    public final String featureUrl;
    public final int notificationId;

    public NotificationImageLoader(String iconUrl, RemoteViews views, int notificationId, NotificationCompatBuilder builder, String featureUrl) {
        this.iconUrl = iconUrl;
        this.views = views;
        this.notificationId = notificationId;
        this.builder = builder;
        this.featureUrl = featureUrl;
    }

    @Override
    public final void run() {
        // Both loads target the same RemoteViews, each at its own image view. builder.build() is
        // called once for each load.
        ImageLoader.get().load(iconUrl).into(views, R.id.iv_icon, notificationId, builder.build());
        ImageLoader.get().load(featureUrl).into(views, R.id.iv_feature, notificationId, builder.build());
    }
}
