/*
 * Sets up MainActivity twice under Robolectric against the same database instance. After the first
 * start the test checks the seeded data: eight categories, one version row and one reminder at
 * 19:00, with an alarm scheduled. It also checks that the goals fragment fills the container. The
 * second start must leave all three counts unchanged, so seeding happens only on the first launch.
 */
package com.norlero.saving.goaltracker;

import android.app.AlarmManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.fragment.GoalFragment;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The database singleton lives in a static field, so it is cleared to get an instance
        // bound to this test's application.
        resetInstance();
    }

    @After
    public void tearDown() throws Exception {
        // Closed before the field is cleared, so no open connection outlives the test.
        AppDataBase.getAppDatabase(context).close();
        resetInstance();
    }

    private static void resetInstance() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        // The target object is null because the field is static.
        field.set(null, null);
    }

    @Test
    public void firstLaunchSeedsOnceAndShowsTheGoalsTab() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        AppDataBase db = AppDataBase.getAppDatabase(context);

        // Eight matches the eight category names DbConstant defines.
        assertEquals(8, db.catDao().getAllCategory().size());
        assertEquals(1, db.dbVersionDao().getAll().size());
        List<NotificationsData> reminders = db.notificationsDao().getAll();
        assertEquals(1, reminders.size());
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(reminders.get(0).getNotificationsTable().getTime());
        // Read through a Calendar in the default time zone, so the reminder is checked as 19:00
        // local time.
        assertEquals(19, time.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, time.get(Calendar.MINUTE));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Robolectric records alarms instead of firing them, so a non-empty list shows that a
        // reminder was scheduled.
        assertFalse(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

        Fragment shown = first.get().getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        assertTrue(shown instanceof GoalFragment);
        // The first activity is torn down before a second start. The db variable still points at
        // the same instance, because the static field is not cleared in between.
        first.pause().stop().destroy();

        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(8, db.catDao().getAllCategory().size());
        assertEquals(1, db.dbVersionDao().getAll().size());
        assertEquals(1, db.notificationsDao().getAll().size());
    }
}
