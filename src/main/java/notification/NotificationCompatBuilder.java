package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * androidx's NotificationCompat.Builder with the builder fields its callers set directly: the
 * notification being built (its icon and flags), the content intent and the two custom views.
 * build() hands them to the androidx builder.
 */
public class NotificationCompatBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public RemoteViews contentView;
    public RemoteViews bigContentView;

    public NotificationCompatBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        // Overwrites anything set through the androidx setters of the same names with these
        // fields, null included.
        setSmallIcon(notification.icon);
        setContentIntent(contentIntent);
        setCustomContentView(contentView);
        setCustomBigContentView(bigContentView);
        Notification built = super.build();
        // Flags from setFlag are ORed in after super.build(), so the built notification's own
        // flags are kept.
        built.flags |= notification.flags;
        return built;
    }
}
