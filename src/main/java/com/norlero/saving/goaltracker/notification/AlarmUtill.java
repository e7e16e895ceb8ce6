/*
 * Schedules and clears alarms that deliver AlarmReceiver broadcasts. setAllAlarm is the entry
 * point. It cancels the request codes from 201 upward, then schedules one alarm for each reminder
 * the DAO returns for today's weekday, using codes 201 + index, and then the fixed 6:00 and
 * midnight reminders. Each PendingIntent's request code marks a slot, so scheduling the same code
 * again replaces the earlier alarm. The exact-alarm call used is chosen by the running Android
 * version, and times already past are skipped except at midnight.
 */
package com.norlero.saving.goaltracker.notification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;
import com.norlero.saving.goaltracker.notification.receiver.AlarmReceiver;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AlarmUtill {
    public static int SLEEP_TIME_PENDING_INTENT_REQUEST_CODE = 307;
    public static String sleepTimeReceiverCode = "SleepTimeReceiverCode";

    public static String LOGATAG = "LOGTAGAGG";

    /**
     * Schedules one AlarmReceiver broadcast at the calendar's time in slot pendingRequestCode. The
     * alarmRequestCode extra is 101 for every reminder, so only alarmId tells them apart. The
     * request code alone decides which earlier PendingIntent is replaced.
     */
    public static void setAlarm(Context context, NotificationsData data, Calendar calendar, String notificationId , int pendingRequestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarmRequestCode", 101);
        intent.putExtra("alarmId", notificationId);

        // With FLAG_UPDATE_CURRENT, a PendingIntent already held for this code keeps its identity
        // but takes the new extras, so a slot reused by another reminder reports the new alarmId.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                pendingRequestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        Log.i("setAlarm", "setAlarm: "+notificationId);

        // A time equal to now is still scheduled, but an earlier one is dropped: it is not fired
        // at once or moved to tomorrow. getTimeCalender always yields today's date, so a reminder
        // whose time of day has passed is not scheduled in this call.
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()){
            Log.i("setAlarm", "setAlarm: "+ data.getNotificationsTable().getName()+"///"+calendar.get(Calendar.HOUR_OF_DAY)+"//"+calendar.get(Calendar.MINUTE));
            // Below KitKat set() is already exact. From KitKat setExact is needed for exact
            // timing, and from Marshmallow setExactAndAllowWhileIdle also lets the alarm fire in
            // Doze. The three ranges cover every SDK level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }

    }

    /**
     * Schedules the daily reminder at the coming midnight, with 124 as both extra and slot. It has
     * no past-time check because that instant is always ahead: called at 15:30, it fires at 00:00
     * the next day.
     */
    public static void remind24(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarmRequestCode", 124);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                124,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        Calendar calendar = Calendar.getInstance();

        // Hour 24 rolls over to midnight of the next day
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);


            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }}

    /**
     * Schedules the 6:00 reminder in PendingIntent slot 103, while the alarmRequestCode extra it
     * carries is 106.
     */
    public static void remind6hour(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarmRequestCode", 106);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                103,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);

        // Runs only before 6:00 today. Called at 05:00 it schedules for one hour later; called at
        // 07:00 it schedules nothing.
        if (System.currentTimeMillis() <= calendar.getTimeInMillis()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        }


    }

    /**
     * Cancels codes 201..220, or up to one more than the stored reminders when there are more,
     * which covers the codes setAllAlarmList gave before one was deleted. Extras are not part of
     * PendingIntent matching, so this bare intent matches the ones setAlarm built.
     */
    public static void cancelAllAlarm(Context context) {
        // First cancel old one's.
        int last = Math.max(220, 201 + AppDataBase.getAppDatabase(context).notificationsDao().getAll().size());
        // With 25 stored reminders last = max(220, 226) = 226, so codes 201 to 226 are cancelled;
        // with 5 it is 201 to 220. Slots 103 and 124 lie outside this range and are left for the
        // reminder methods to replace.
        for (int i = 201; i <= last; i++) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            // getBroadcast with FLAG_UPDATE_CURRENT returns a PendingIntent for slot i even if
            // none existed before, so cancel runs for every code. Cancelling a slot with no alarm
            // has no effect.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                // A failure on one code is logged and the loop moves on to the next.
                alarmManager.cancel(pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setAllAlarm(Context context) {
        // Any exception, including a database error, stops the remaining steps and is only logged,
        // so the caller is not told.
        try {
            // Cancelling first matters: if the reminder list has shrunk, the higher codes from the
            // last run would otherwise keep firing.
            cancelAllAlarm(context);
            setAllAlarmList(context);
            remind6hour(context);
            remind24(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes true and today's weekday (Calendar.DAY_OF_WEEK, 1 = Sunday to 7 = Saturday) to
     * getAllByEveryDay. Each returned reminder is then scheduled at its stored time of day on
     * today's date.
     */
    public static void setAllAlarmList(Context context) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        List<NotificationsData> allotherNotification = AppDataBase.getAppDatabase(context).notificationsDao().getAllByEveryDay(true, dayOfWeek);

        for (int i = 0; i < allotherNotification.size(); i++) {
            NotificationsData data = allotherNotification.get(i);

            // Index i maps to request code 201 + i, within cancelAllAlarm's range.
            setAlarm(context, data, getTimeCalender(data.getNotificationsTable().getTime()), data.getNotificationsTable().getId(), 201 + i);
        }
    }

    /**
     * Keeps only the hour and minute of the stored time and puts them on today's date, with
     * seconds and milliseconds zeroed. For example, 08:45:30 on any day becomes today at 08:45:00,
     * in the default time zone.
     */
    private static Calendar getTimeCalender(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);


        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);
        Log.i("getTimeCalender", "getTimeCalender: "+calendar);
        return calendar;
    }

    /**
     * Clears every notification this app has posted and leaves scheduled alarms untouched; a null
     * context returns early.
     */
    public static void cancelAlarm(Context context) {
        if (context == null) {
            return;
        }
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }
}
