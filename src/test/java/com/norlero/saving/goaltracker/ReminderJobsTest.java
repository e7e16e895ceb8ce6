/*
 * Drives the reminder feature under Robolectric from the main screen through Settings to the
 * reminder list, where reminders are added, edited and deleted in their dialogs. Each step checks
 * the saved rows, the list texts and the alarms held by the shadow AlarmManager. setUp pins the
 * local clock near ten in the morning and makes background tasks run at once. Both setUp and
 * tearDown clear the database singleton, so each test gets its own instance. A second test puts
 * reminders straight into the database and checks what AlarmUtill.setAllAlarm schedules. The
 * helpers turn shadow state into the plain values the assertions compare.
 */
package com.norlero.saving.goaltracker;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.activity.Setting;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.notification.AlarmUtill;
import com.norlero.saving.goaltracker.notification.model.NotificationDays;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;
import com.norlero.saving.goaltracker.notification.model.NotificationsTable;
import com.norlero.saving.goaltracker.notification.receiver.AlarmReceiver;
import com.norlero.saving.goaltracker.notification.view.NotificationActivity;
import com.norlero.saving.goaltracker.utils.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reminders from Settings, their alarms, the notification an alarm posts and the re-arm after a
 * reboot. The local clock is set to mid-morning, so the late times the test picks lie ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {
    private Context context;
    private AlarmManager alarmManager;
    /**
     * Default zone found before the test, put back in tearDown together with the app's time
     * format.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // Runs before anything asks for the database, so no instance left by an earlier test is
        // reused.
        resetInstance();
        context = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // AsyncTask work runs on the calling thread as soon as it is submitted, so database
        // results exist without waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The zone whose local time is now about ten in the morning. The app's time format is made in
        // the zone of its first use, so it is made first and then moved to the new zone.
        zone = TimeZone.getDefault();
        // The current UTC hour taken from ten gives the needed offset. At 15:xx UTC it is -5,
        // giving GMT-05:00 and 10:xx local time. At 23:xx UTC it is -13, below the -12 limit, so
        // it becomes +11 and lands on 10:xx of the next day.
        int offset = 10 - (int) (System.currentTimeMillis() / 3600000 % 24);
        // %+03d prints the sign and two digits, so -5 becomes GMT-05:00.
        AppConstant.SIMPLE_TIME_OF_MONTH.setTimeZone(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset < -12 ? offset + 24 : offset)));
        // Calendar.getInstance in the test then works in the same zone as the app's formatter, so
        // today() matches the app's times.
        TimeZone.setDefault(AppConstant.SIMPLE_TIME_OF_MONTH.getTimeZone());
    }

    @After
    public void tearDown() throws Exception {
        AppDataBase.getAppDatabase(context).close();
        resetInstance();
        TimeZone.setDefault(zone);
        AppConstant.SIMPLE_TIME_OF_MONTH.setTimeZone(zone);
    }

    /**
     * Sets the static INSTANCE of AppDataBase to null by reflection. If that field did not exist,
     * getDeclaredField would throw and fail setUp or tearDown.
     */
    private static void resetInstance() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void addEditDeleteRemindersAndTheirAlarms() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.setting);
        // Settings is started for a result, so it is read from the next activity started for
        // result, not from the plain started ones.
        Setting setting = Robolectric.buildActivity(Setting.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        setting.findViewById(R.id.notification).performClick();
        // The saved reminders load in the background once the screen has set up its list.
        List<Runnable> loads = new ArrayList<>();
        // Background loads started while the reminder screen sets up are only collected here. They
        // run after setup, once the list they fill exists.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        loads.forEach(Runnable::run);
        // Idling the main looper lets results posted back from the loads reach the list before its
        // texts are read.
        shadowOf(getMainLooper()).idle();
        List<String> shown = SettingsJobsTest.texts(screen.getWindow().getDecorView());
        // The list already holds a reminder named Daily Notification at 07:00 PM before the test
        // adds one, and that row sits at position 0.
        assertTrue(shown.toString(), shown.contains("Daily Notification") && shown.contains("07:00 PM"));

        SettingsJobsTest.find(screen.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.save).performClick();
        // The same dialog stays in use after this toast, so a failed save leaves it open for the
        // corrections that follow.
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.name)).setText("Pay day");
        // 23:58 lies after the mid-morning clock that setUp sets, so today's alarm is still ahead.
        pickTime(dialog, 23, 58);
        dialog.findViewById(R.id.certainDay).performClick();
        dialog.findViewById(R.id.save).performClick();
        assertEquals("Select at-least one day", ShadowToast.getTextOfLatestToast());
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // The next week day, wrapping from Saturday to Sunday. Today 3 gives 4, and today 7 gives
        // 1.
        int later = today % 7 + 1;
        RecyclerView days = dialog.findViewById(R.id.ondays);
        day(days, today).performClick();
        day(days, later).performClick();
        int chosen = R.drawable.days_selected;
        assertEquals(chosen, art(day(days, today)));
        // Two days on is a day that was never tapped. For example, today 7 gives (7 + 1) % 7 + 1 =
        // 2.
        assertNotEquals(chosen, art(day(days, (today + 1) % 7 + 1)));
        dialog.findViewById(R.id.save).performClick();
        shadowOf(getMainLooper()).idle();
        shown = SettingsJobsTest.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Pay day") && shown.contains("11:58 PM"));
        RecyclerView list = screen.findViewById(R.id.recyclerViewList);
        String[] names = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        // Day names in the row follow day-number order. If today is 7 and later is 1, the row
        // reads Sun then Sat. Position 1 is the new reminder, below the daily one.
        assertEquals(Arrays.asList("Pay day", "11:58 PM", names[Math.min(today, later) - 1], names[Math.max(today, later) - 1]),
                SettingsJobsTest.texts(list.findViewHolderForAdapterPosition(1).itemView));
        NotificationsData payDay = AppDataBase.getAppDatabase(context).notificationsDao().getAll().get(1);
        // The days are kept as a comma-joined string in the order they were tapped, so 7 then 1 is
        // kept as "7,1".
        assertEquals(today + "," + later, payDay.getDays());
        String id = payDay.getNotificationsTable().getId();
        // The alarm is keyed by the reminder's id and fires today, because today is one of its
        // days and 23:58 is still ahead.
        assertEquals(today(23, 58), alarms().get(id).longValue());

        // Edit: the saved days come back chosen; a new name and time, one day less.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        days = dialog.findViewById(R.id.ondays);
        assertEquals(chosen, art(day(days, later)));
        ((EditText) dialog.findViewById(R.id.name)).setText("Rent");
        pickTime(dialog, 23, 30);
        // A second tap on the later day unselects it, so only today's number stays in the saved
        // days.
        day(days, later).performClick();
        dialog.findViewById(R.id.save).performClick();
        payDay = AppDataBase.getAppDatabase(context).notificationsDao().getNotificationData(id);
        assertEquals("Rent", payDay.getNotificationsTable().getName());
        assertEquals(String.valueOf(today), payDay.getDays());
        // The edit keeps the same id and moves its alarm to the new time instead of adding a
        // second one.
        assertEquals(today(23, 30), alarms().get(id).longValue());

        // Delete the daily reminder after confirming.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okAction).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, AppDataBase.getAppDatabase(context).notificationsDao().getAll().size());
        assertFalse(SettingsJobsTest.texts(screen.getWindow().getDecorView()).contains("Daily Notification"));

        // The alarm's broadcast posts the reminder, and one of a deleted reminder stops nothing; a
        // reboot sets the alarms again.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class).putExtra("alarmRequestCode", 101).putExtra("alarmId", "1"));
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // Sending the PendingIntent of the alarm with request code 201 does what the alarm
            // manager would do at trigger time.
            if (shadowOf(alarm.operation).getRequestCode() == 201) {
                alarm.operation.send();
            }
        }
        shadowOf(getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Rent", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Every alarm is cancelled first, so any alarm found after the boot broadcast was set by
        // that broadcast.
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            alarmManager.cancel(alarm.operation);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        // After the reboot, the edited reminder is back at today 23:30 under its own id.
        assertEquals(today(23, 30), alarms().get(id).longValue());
    }

    @Test
    public void alarmsFollowEachRemindersDaysAndTime() {
        AppDataBase db = AppDataBase.getAppDatabase(context);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // This reminder has no day rows; it is still expected to fire at today's 23:59.
        db.notificationsDao().insert(new NotificationsTable("daily", "Daily", today(23, 59)));
        db.notificationsDao().insert(new NotificationsTable("past", "Past", today(0, 0)));
        insertOnDay(db, "today", today);
        // Only a day row for tomorrow, so it must not be scheduled today.
        insertOnDay(db, "tomorrow", today % 7 + 1);

        AlarmUtill.setAllAlarm(context);
        Map<String, Long> alarms = alarms();
        assertEquals(today(23, 59), alarms.get("daily").longValue());
        assertEquals(today(23, 59), alarms.get("today").longValue());
        assertFalse(alarms.containsKey("tomorrow"));
        // The midnight time has already passed in the mid-morning clock, so no alarm is set for
        // it.
        assertFalse(alarms.containsKey("past"));
        // The midnight alarm sets the next day's reminders.
        assertEquals(today(24, 0), alarms.get("124").longValue());
    }

    /**
     * Saves a reminder and a single NotificationDays row that ties its id to one week day,
     * numbered 1 for Sunday to 7 for Saturday.
     */
    private static void insertOnDay(AppDataBase db, String id, int day) {
        NotificationsTable reminder = new NotificationsTable();
        reminder.setId(id);
        reminder.setName(id);
        // A time from another day: only its hour and minute count.
        reminder.setTime(today(23, 59) - 30L * 24 * 60 * 60 * 1000);
        db.notificationsDao().insert(reminder);
        db.notificationsDaysDao().insert(new NotificationDays(id, day));
    }

    /**
     * Trigger times by reminder id, or by request code for the alarms without one.
     */
    private Map<String, Long> alarms() {
        Map<String, Long> alarms = new TreeMap<>();
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            String id = intent.getStringExtra("alarmId");
            // Alarms with no alarmId are keyed by their request code, or by "0" when that extra is
            // missing too. A repeated key keeps the last trigger time found.
            alarms.put(id != null ? id : String.valueOf(intent.getIntExtra("alarmRequestCode", 0)), alarm.triggerAtTime);
        }
        return alarms;
    }

    /**
     * Builds the time on today's date, in the default zone setUp chose, with seconds and
     * milliseconds set to zero.
     */
    private static long today(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Opens the dialog's time picker, sets the time on it and confirms with the positive button,
     * so the dialog receives the picked time.
     */
    private static void pickTime(Dialog dialog, int hour, int minute) {
        dialog.findViewById(R.id.time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The dialog's cell of a week day, 1 Sunday to 7 Saturday.
     */
    private static View day(RecyclerView days, int day) {
        // RecyclerView gives a holder only for laid-out positions, so the cell is scrolled into
        // view and the looper idled first.
        days.scrollToPosition(day - 1);
        shadowOf(getMainLooper()).idle();
        return days.findViewHolderForAdapterPosition(day - 1).itemView;
    }

    private static int art(View cell) {
        // Gives the resource id the cell's background drawable was built from, which tells a
        // chosen day from an unchosen one.
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }
}
