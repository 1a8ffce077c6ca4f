// Stand-in for RongCloud push (part of the native SDK, not served). The IM stand-in broadcasts
// MESSAGE_ARRIVED for each message a peer sends; the app's receiver is asked first, and when it
// leaves the push to the SDK (returns false) a plain notification is posted, as the SDK would.
package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String EXTRA_SENDER = "senderId";
    public static final String EXTRA_CONTENT = "pushContent";
    static final String CHANNEL = "rc_notification_id";

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage();
        message.setSenderId(intent.getStringExtra(EXTRA_SENDER));
        message.setPushContent(intent.getStringExtra(EXTRA_CONTENT));
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            if (!onNotificationMessageArrived(context, PushType.RONG, message)) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "messages", NotificationManager.IMPORTANCE_DEFAULT));
                manager.notify(message.getSenderId() == null ? 0 : message.getSenderId().hashCode(),
                        new Notification.Builder(context, CHANNEL)
                                .setSmallIcon(context.getApplicationInfo().icon)
                                .setContentTitle(message.getSenderId())
                                .setContentText(message.getPushContent())
                                .build());
            }
        } else if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, PushType.RONG, message);
        }
    }
}
