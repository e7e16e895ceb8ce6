/*
 * Handles alarm broadcasts according to the alarmRequestCode extra. Code 101 loads the stored
 * reminder named by the alarmId extra and posts a notification that shows its name. Code 106 calls
 * AlarmUtill.remind24, and code 124 calls AlarmUtill.remind6hour and then
 * AlarmUtill.setAllAlarmList. The posted notification opens MainActivity. On Android O and later
 * it goes through a low-importance channel that is created on each post; older versions use a
 * high-priority builder with vibration defaults. Any other code does nothing, including the
 * default 0 when the extra is missing.
 */
package com.norlero.saving.goaltracker.notification.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.notification.AlarmUtill;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_CHANNEL_ID = "com.norlero.saving.goaltracker";
    /**
     * Rebuilt on every post and used only between the version branch and the notify call below.
     */
    Notification.Builder mNotifyBuilder;

    int code = 0;
    /**
     * Never assigned in the shown code, so it stays 0. Both the taskid extra and the notification
     * id are therefore 0, and each new notification replaces the one already shown.
     */
    int notif_code = 0;
    String notifyMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        code = intent.getIntExtra("alarmRequestCode", 0);
        intent.getLongExtra("alarmTime", 0);
        Log.i("onReceive", "onReceive: " + code);
        if (code == 101) {
            String alarmId = intent.getStringExtra("alarmId");

            AppDataBase appDataBase = AppDataBase.getAppDatabase(context);
            // The query runs synchronously inside onReceive. When no row matches alarmId the
            // result is null, and a notification is still posted, with empty text.
            NotificationsData notificationData = appDataBase.notificationsDao().getNotificationData(alarmId);
            Log.i("onReceive", "onReceive:alarmId  " + (notificationData != null ? notificationData.getNotificationsTable().getName() : ""));
            setNotification(context, notificationData);

        } else if (code == 106) {

            AlarmUtill.remind24(context);

        } else if (code == 124) {
            AlarmUtill.remind6hour(context);

            AlarmUtill.setAllAlarmList(context);
        }

    }

    private void setNotification(Context context, NotificationsData notificationModelDetail) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notifyIntent = new Intent(context, MainActivity.class);
        notifyMsg = notificationModelDetail != null ? notificationModelDetail.getNotificationsTable().getName() : "";
        notifyIntent.putExtra("taskid", notif_code);

        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every post reuse one PendingIntent for
        // MainActivity, with its extras replaced by the latest ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel androidChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "TaskCompleted", NotificationManager.IMPORTANCE_LOW);
            androidChannel.setLightColor(Color.BLUE);
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Calling this on every post does not create duplicates: for an existing id the system
            // keeps the channel and only updates some of its fields.
            mNotificationManager.createNotificationChannel(androidChannel);

            mNotifyBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notifyMsg)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            mNotifyBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_add)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notifyMsg)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }
        mNotificationManager.notify(notif_code, mNotifyBuilder.build());
    }
}
