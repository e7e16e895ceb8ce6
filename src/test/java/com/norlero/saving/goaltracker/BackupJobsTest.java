/*
 * Runs backup and restore end to end under Robolectric. Most tests tap through Settings, the
 * backup dialog, the permission flow and the local and Drive restore lists. They then check zip
 * contents, database rows read through raw SQL, the media folder and the text on screen. Every
 * test starts from a deleted database and a freshly set up MainActivity, with AsyncTask work run
 * inline, so idling the main looper completes a job. Drive calls go to a LocalDriveServer whose
 * URL is passed through the drive.root.url property. Two tests call BackupRestore and
 * ZipUnZipAsync directly to pin down merge versus replace and the zip format.
 */
package com.norlero.saving.goaltracker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.activity.Setting;
import com.norlero.saving.goaltracker.backupRestore.BackupRestore;
import com.norlero.saving.goaltracker.backupRestore.BackupRestoreProgress;
import com.norlero.saving.goaltracker.backupRestore.OnBackupRestore;
import com.norlero.saving.goaltracker.backupRestore.RestoreDriveListActivity;
import com.norlero.saving.goaltracker.backupRestore.RestoreListActivity;
import com.norlero.saving.goaltracker.backupRestore.RestoreRowModel;
import com.norlero.saving.goaltracker.backupRestore.ZipUnZipAsync;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.GoalModelEntity;
import com.norlero.saving.goaltracker.db.ImageModelEntity;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.drive.LocalDriveServer;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DbConstant;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local and Drive backup and restore from Settings, through the screens, and the
 * rules they rest on (merge and replace, the encrypted zip).
 */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {
    /**
     * Both storage permissions, which are granted or denied together throughout.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The six tables a replace restore must bring back exactly; allTables dumps them in this
     * order.
     */
    private static final String[] TABLES = {"tbl_Cat", "tbl_Goal", "tbl_Image", "tbl_Records", "notificationsData", "notificationDays"};
    /**
     * Value of the property before the test, put back in tearDown after a test points it at its
     * own server.
     */
    private final String driveUrl = System.getProperty("drive.root.url");
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Deleting the database file as well as clearing the singleton means MainActivity seeds a
        // store with no leftover rows.
        resetDatabase();
        // Background work runs as it is started, so idling the main looper finishes a job.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Built after the executor swap so MainActivity's own background work also runs inline.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        resetDatabase();
        System.setProperty("drive.root.url", driveUrl);
    }

    // getAppDatabase keeps its database in a static field for the life of the process.
    private void resetDatabase() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        // Closed first so the file can be deleted while no connection holds it.
        if (field.get(null) != null) ((AppDataBase) field.get(null)).close();
        field.set(null, null);
        app.deleteDatabase("GoalTracker.db");
    }

    private AppDataBase db() {
        return AppDataBase.getAppDatabase(app);
    }

    private void sql(String... statements) {
        // Raw SQL through the open helper lets a test write rows with fixed ids that it can later
        // change, delete or compare.
        for (String statement : statements) db().getOpenHelper().getWritableDatabase().execSQL(statement);
    }

    private String rows(String query) {
        // Flattens a result into text with columns joined by a space and rows by a comma. Two rows
        // of title and imagePath give "Bike bike.jpg,Phone phone.jpg", and no rows give an empty
        // string.
        StringBuilder out = new StringBuilder();
        try (Cursor c = db().getOpenHelper().getReadableDatabase().query(query)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) out.append(i == 0 ? "" : " ").append(c.getString(i));
                // isLast keeps the trailing comma off the final row.
                out.append(c.isLast() ? "" : ",");
            }
        }
        return out.toString();
    }

    private String goals() {
        return rows("SELECT title FROM tbl_Goal ORDER BY title");
    }

    /** A goal with a deposit, and a picture in the media folder when one is named. */
    private void addGoal(String title, String picture) throws Exception {
        GoalModelEntity goal = new GoalModelEntity();
        // Ids come from the clock-based generator, so each goal gets a distinct id that is larger
        // than the ones before it.
        goal.setGoalId(AppConstant.getUniqueId());
        goal.setCateGoryId(DbConstant.CATEGORY_UNIQUE_ID);
        goal.setTitle(title);
        goal.setCost(1000);
        db().goalDao().insert(goal);
        if (picture != null) {
            // The picture's bytes are just the title; the file only needs to exist and be carried
            // through the zip.
            Files.write(new File(AppConstant.getMediaDir(app), picture).toPath(), title.getBytes());
            db().imageDao().insert(new ImageModelEntity(AppConstant.getUniqueId(), goal.getGoalId(), picture, 1));
        }
        // A credit of 100 dated now, so the goal has a record to show on the records tab.
        db().recordDao().insert(new RecordModelEntity(AppConstant.getUniqueId(), goal.getGoalId(), 100, "", System.currentTimeMillis(), DbConstant.IS_CREDIT, ""));
    }

    /** After a backup: one goal goes (with its picture), another comes. */
    private void changeData() throws Exception {
        // Only the goal row is deleted here, and the picture file is removed by hand, so a restore
        // has to bring both back.
        sql("DELETE FROM tbl_Goal WHERE title = 'Phone'");
        new File(AppConstant.getMediaDir(app), "phone.jpg").delete();
        addGoal("Car", null);
    }

    private Setting openSetting() {
        shadowOf(main).clickMenuItem(R.id.setting);
        // Settings is started for a result from the menu; the test builds it from the recorded
        // intent, because Robolectric only records the start.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        return Robolectric.buildActivity(Setting.class, started.intent).setup().get();
    }

    /** Taps backup with the storage permission granted, picks the target and submits. */
    private void backup(Setting setting, boolean local) {
        // Granted up front, so tapping backup goes straight to the dialog instead of asking for
        // permission.
        shadowOf(app).grantPermissions(STORAGE);
        setting.findViewById(R.id.tackBackup).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The targets are picked by position in their group: the first child is local and the
        // second is Drive.
        ViewGroup targets = (ViewGroup) dialog.findViewById(R.id.radioLocal).getParent();
        targets.getChildAt(local ? 0 : 1).performClick();
        dialog.findViewById(R.id.submit).performClick();
        // Idling runs the posted job and its result callbacks.
        shadowOf(getMainLooper()).idle();
    }

    private File[] localBackups() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "GoalTracker").listFiles();
        // listFiles gives null while the folder does not exist; that becomes an empty array.
        return files == null ? new File[0] : files;
    }

    private <T extends Activity> T openRestoreList(Setting setting, int view, Class<T> screen) {
        setting.findViewById(view).performClick();
        ShadowActivity.IntentForResult started = shadowOf(setting).getNextStartedActivityForResult();
        // Both restore lists are started with request code 1002.
        assertEquals(1002, started.requestCode);
        T activity = Robolectric.buildActivity(screen, started.intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private View firstRow(Activity screen) {
        // Measuring and laying out the window makes the RecyclerView create its rows; without this
        // the first child would be missing.
        screenText(screen);
        return ((RecyclerView) screen.findViewById(R.id.recyclerViewList)).getChildAt(0);
    }

    /** Taps the first backup and picks Merge or Replace. */
    private void restore(Activity screen, boolean merge) {
        firstRow(screen).performClick();
        // btnMerge merges the backup into the current data; btnDelete is the replace choice.
        ShadowDialog.getLatestDialog().findViewById(merge ? R.id.btnMerge : R.id.btnDelete).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Long-taps the first backup and confirms. */
    private void deleteFirst(Activity screen) {
        firstRow(screen).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okAction).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Leaves the restore list, then Settings, handing each result back as the program does. */
    private void backToMain(Setting setting, Activity restoreList) {
        restoreList.onBackPressed();
        // Robolectric does not pass results between activities, so each one is handed back by
        // hand, first to Settings and then to MainActivity.
        shadowOf(setting).receiveResult(restoreList.getIntent(), shadowOf(restoreList).getResultCode(), shadowOf(restoreList).getResultIntent());
        setting.onBackPressed();
        shadowOf(main).receiveResult(setting.getIntent(), shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    private static String screenText(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 layout gives every view a size before its text is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden or gone views are skipped with all their children, so only text on screen is
        // collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Every text ends with a bar, so checks can match whole labels such as "|Bike|".
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void localBackupAsksForStorageThenWritesAnEncryptedZipOfDatabaseAndPictures() throws Exception {
        // Bike has a picture and Phone has none, so the zip must also carry the media folder.
        addGoal("Bike", "bike.jpg");
        addGoal("Phone", null);
        Setting setting = openSetting();

        setting.findViewById(R.id.tackBackup).performClick();
        // With no permission yet, tapping backup requests storage with code 1053.
        assertEquals(1053, shadowOf(setting).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(STORAGE);
        // The answer is delivered by hand because Robolectric never replies to the request.
        setting.onRequestPermissionsResult(1053, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Local is the preselected target.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioLocal)).isChecked());
        dialog.findViewById(R.id.submit).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("Backup completed successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(1, localBackups().length);
        ZipFile zip = new ZipFile(localBackups()[0]);
        assertTrue(zip.isEncrypted());
        ArrayList<String> names = new ArrayList<>();
        for (Object header : zip.getFileHeaders()) names.add(((FileHeader) header).getFileName());
        // The database file sits at the zip's root, and pictures sit under the media folder's
        // name, which comes from the app name.
        assertTrue(names.toString(), names.containsAll(Arrays.asList("GoalTracker.db", "Goal Tracker/bike.jpg")));
    }

    @Test
    public void refusedStorageOpensNothingAndRefusedForGoodOpensTheAppSettingsDialog() {
        Setting setting = openSetting();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        setting.findViewById(R.id.tackBackup).performClick();
        assertEquals(1053, shadowOf(setting).getLastRequestedPermission().requestCode);
        // Cleared so the later checks see only activities started in response to the denials.
        shadowOf(setting).clearNextStartedActivities();

        // Refused once: the system would ask again.
        for (String permission : STORAGE) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        // While the system may still ask again, a denial shows no dialog and starts nothing.
        setting.onRequestPermissionsResult(1053, STORAGE, denied);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(setting).getNextStartedActivity());

        for (String permission : STORAGE) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        // With the rationale turned off, the denial counts as permanent, and the EasyPermissions
        // app-settings screen is started instead.
        setting.onRequestPermissionsResult(1053, STORAGE, denied);
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(setting).getNextStartedActivity();
        assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity", settings.getComponent().getClassName());
        // The intent must resolve, so that screen has to be declared in the manifest.
        assertNotNull(app.getPackageManager().resolveActivity(settings, 0));
        // No backup was written at any point in the flow.
        assertEquals(0, localBackups().length);
    }

    @Test
    public void localRestoreMergesOrReplacesThenTheMainScreenReloadsAndABackupIsDeleted() throws Exception {
        addGoal("Bike", "bike.jpg");
        addGoal("Phone", "phone.jpg");
        Setting setting = openSetting();
        // The backup holds Bike and Phone with both pictures; changeData then removes Phone and
        // its picture and adds Car.
        backup(setting, true);
        changeData();

        RestoreListActivity restoreList = openRestoreList(setting, R.id.localRestore, RestoreListActivity.class);
        String name = localBackups()[0].getName();
        // Each row shows the file name, then the modified time and the size in whole kilobytes,
        // separated by two spaces.
        assertTrue(screenText(restoreList).contains(name + "|" + AppConstant.getFormattedDate(localBackups()[0].lastModified(),
                AppConstant.FILE_DATE_FORMAT) + "  " + localBackups()[0].length() / 1024 + "KB|"));
        restore(restoreList, true);
        // Merge keeps Car and brings Phone back beside it.
        assertEquals("Bike,Car,Phone", goals());
        restore(restoreList, false);
        // Replace restores the backup as it was, so Car goes and Phone's picture row returns.
        assertEquals("Bike,Phone", goals());
        assertEquals("Bike bike.jpg,Phone phone.jpg",
                rows("SELECT title, imagePath FROM tbl_Goal JOIN tbl_Image ON tbl_Image.goalId = tbl_Goal.GoalId ORDER BY title"));
        assertTrue(new File(AppConstant.getMediaDir(app), "phone.jpg").exists());

        // MainActivity was set up before any goals existed and has had no result yet, so it still
        // shows the empty state.
        assertTrue(screenText(main).contains("No goals yet"));
        backToMain(setting, restoreList);
        String goalsTab = screenText(main);
        // Once the results are handed back, the goals tab reloads from the restored database.
        assertTrue(goalsTab, goalsTab.contains("|Bike|") && goalsTab.contains("|Phone|") && !goalsTab.contains("|Car|"));

        // A backup with a file that does not open, then a zip that is not a backup: each restore
        // fails and the goals and pictures stay.
        addGoal("Car", null);
        // A file encrypted with a different password is added to the backup, so unzipping breaks
        // part-way. The restore must then leave the data as it was.
        ZipParameters otherPassword = new ZipParameters();
        otherPassword.setEncryptFiles(true);
        otherPassword.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
        otherPassword.setPassword("other");
        new ZipFile(localBackups()[0]).addFile(new File(AppConstant.getMediaDir(app), "bike.jpg"), otherPassword);
        restore(restoreList, false);
        assertEquals("Restore failed", ShadowToast.getTextOfLatestToast());
        // Car, added after the replace, is still there, so the failed restore changed nothing.
        assertEquals("Bike,Car,Phone", goals());

        deleteFirst(restoreList);
        // The delete removes the zip itself from the public folder.
        assertEquals(0, localBackups().length);
        assertTrue(screenText(restoreList).contains("No backups found."));

        // A plain zip with no database is put in the backup folder, which is the parent of any
        // fresh local backup path.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(AppConstant.getLocalZipFilePath()).getParent() + "/notes.zip"))) {
            out.putNextEntry(new ZipEntry("notes.txt"));
        }
        // A new list activity is built so it reads the folder again and shows the new file.
        restoreList = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        restore(restoreList, true);
        assertEquals("Restore failed", ShadowToast.getTextOfLatestToast());
        restore(restoreList, false);
        assertEquals("Restore failed", ShadowToast.getTextOfLatestToast());
        assertEquals("Bike,Car,Phone", goals());
        // Phone's picture survives both failed attempts, so the media folder is not cleared before
        // the zip is found to be unusable.
        assertTrue(new File(AppConstant.getMediaDir(app), "phone.jpg").exists());
    }

    @Test
    public void driveBackupSignsInUploadsThenRestoresAndDeletesFromTheDriveList() throws Exception {
        File folder = Files.createTempDirectory("drive").toFile();
        // Port 0 lets the system pick a free port; the server keeps each upload as files in the
        // temporary folder.
        LocalDriveServer drive = LocalDriveServer.start(0, folder);
        System.setProperty("drive.root.url", drive.getRootUrl());
        try {
            addGoal("Bike", "bike.jpg");
            addGoal("Phone", "phone.jpg");
            Setting setting = openSetting();
            backup(setting, false);
            ShadowActivity.IntentForResult signIn = shadowOf(setting).getNextStartedActivityForResult();
            // With no account yet, choosing Drive starts sign-in with code 1005.
            assertEquals(1005, signIn.requestCode);
            Activity signInScreen = Robolectric.buildActivity(SignInActivity.class, signIn.intent).setup().get();
            // Passing the sign-in result back by hand lets Settings carry on with the upload.
            shadowOf(setting).receiveResult(signIn.intent, shadowOf(signInScreen).getResultCode(), shadowOf(signInScreen).getResultIntent());
            shadowOf(getMainLooper()).idle();
            String[] uploaded = folder.list((dir, file) -> file.endsWith(".json"));
            assertEquals(1, uploaded.length);
            String meta = new String(Files.readAllBytes(new File(folder, uploaded[0]).toPath()));
            // The stored metadata names the file the same way as a local backup and places it in
            // the app-data folder.
            assertTrue(meta, meta.matches(".*\"name\":\"Backup_\\d+_\\d+\\.zip\".*") && meta.contains("appDataFolder"));
            changeData();
            // The records tab is showing when the restore comes back.
            ((BottomNavigationView) main.findViewById(R.id.navigationview)).setSelectedItemId(R.id.record);
            shadowOf(getMainLooper()).idle();
            // Car appears on the records tab before the restore; the reload must then replace it.
            assertTrue(screenText(main).contains("|Car|"));

            RestoreDriveListActivity driveList = openRestoreList(setting, R.id.driverestore, RestoreDriveListActivity.class);
            assertTrue(screenText(driveList).contains("Backup_"));
            restore(driveList, true);
            assertEquals("Bike,Car,Phone", goals());
            restore(driveList, false);
            assertEquals("Bike,Phone", goals());
            assertTrue(new File(AppConstant.getMediaDir(app), "phone.jpg").exists());

            deleteFirst(driveList);
            // Deleting from the list removes both the zip and its metadata file from the server
            // folder.
            assertEquals(0, folder.list().length);
            assertTrue(screenText(driveList).contains("No backups found."));
            backToMain(setting, driveList);
            String recordsTab = screenText(main);
            // The records tab reloads as well, so the restore refreshes whichever tab is shown.
            assertTrue(recordsTab, recordsTab.contains("|Phone|") && !recordsTab.contains("|Car|"));
        } finally {
            drive.stop();
        }
    }

    @Test
    public void driveUploadWithTheReplacementStoppedFailsWithTheMessageAndTheAppKeepsWorking() throws Exception {
        File folder = Files.createTempDirectory("drive").toFile();
        LocalDriveServer drive = LocalDriveServer.start(0, folder);
        System.setProperty("drive.root.url", drive.getRootUrl());
        // Stopped at once, so the URL points at nothing and every Drive call fails.
        drive.stop();
        // Signed in at an earlier backup.
        Robolectric.buildActivity(SignInActivity.class).setup();
        addGoal("Bike", "bike.jpg");
        Setting setting = openSetting();

        backup(setting, false);
        assertEquals("Backup failed", ShadowToast.getTextOfLatestToast());
        // A failed upload leaves Settings open.
        assertFalse(setting.isFinishing());
        // The Drive list cannot be fetched: it stays empty.
        assertNull(firstRow(openRestoreList(setting, R.id.driverestore, RestoreDriveListActivity.class)));
        backup(setting, true);
        assertEquals("Backup completed successfully", ShadowToast.getTextOfLatestToast());
        // A local backup still works after the Drive failure.
        assertEquals(1, localBackups().length);

        // Reachable again, the upload succeeds; a download that then fails restores nothing.
        drive = LocalDriveServer.start(0, folder);
        System.setProperty("drive.root.url", drive.getRootUrl());
        backup(setting, false);
        assertEquals("Backup completed successfully", ShadowToast.getTextOfLatestToast());
        RestoreDriveListActivity driveList = openRestoreList(setting, R.id.driverestore, RestoreDriveListActivity.class);
        // The server is stopped after the list has loaded, so the row is shown but its download
        // fails.
        drive.stop();
        addGoal("Car", null);
        restore(driveList, false);
        assertEquals("Restore failed", ShadowToast.getTextOfLatestToast());
        // Car, added after the upload, stays, and nothing from the backup replaced it.
        assertEquals("Bike,Car", goals());
    }

    /** Runs a local backup or restore through BackupRestore as the screens call it. */
    private void backupRestore(boolean isBackUp, String path, boolean isMerge) {
        // onSuccess asserts success, so a failed job fails the calling test; getList goes unused.
        new BackupRestore(main).backupRestore(new BackupRestoreProgress(main), true, isBackUp, path, isMerge, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                assertTrue(isSuccess);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
        shadowOf(getMainLooper()).idle();
    }

    private String allTables() {
        StringBuilder out = new StringBuilder();
        // Ordering by the first two columns makes a dump compare equal whatever order the rows
        // were inserted in.
        for (String table : TABLES) out.append(table).append(": ").append(rows("SELECT * FROM " + table + " ORDER BY 1, 2")).append('\n');
        return out.toString();
    }

    @Test
    public void mergeKeepsLocalRowsAndAddsOnlyMissingKeysWhileReplaceEmptiesTheSixTablesFirst() {
        // Rows with fixed ids, so the same keys can be changed, deleted or added after the backup.
        sql("INSERT INTO tbl_Cat VALUES (100, 'Travel', 0)",
                "INSERT INTO tbl_Goal (GoalId, CateGoryId, title, cost, isTarget, isFixedAmount, startDate, endDate, shedultype, customShedulType, amount, isArchived, color)"
                        + " VALUES (1, 100, 'Bike', 10, 0, 0, 0, 0, 0, 0, 0, 0, 0), (3, 100, 'Phone', 10, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
                "INSERT INTO tbl_Image VALUES (7, 1, 'bike.jpg', 1)",
                "INSERT INTO tbl_Records VALUES (9, 1, 50, 'tag', 0, 1, 'note')",
                "INSERT INTO notificationsData VALUES ('N', 'Pay day', 0, 0)",
                "INSERT INTO notificationDays VALUES ('N', 2), ('N', 3)");
        // The seeded rows are captured too, so a replace must restore them along with these.
        String backedUp = allTables();
        backupRestore(true, null, false);
        String zip = localBackups()[0].getAbsolutePath();
        // Every table gets some mix of an update to a backed-up row, a deletion and a new key, so
        // merge is checked case by case.
        sql("UPDATE tbl_Goal SET title = 'Bike 2' WHERE GoalId = 1",
                "DELETE FROM tbl_Goal WHERE GoalId = 3",
                "INSERT INTO tbl_Goal (GoalId, CateGoryId, title, cost, isTarget, isFixedAmount, startDate, endDate, shedultype, customShedulType, amount, isArchived, color)"
                        + " VALUES (2, 1, 'Car', 10, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
                "DELETE FROM tbl_Cat WHERE Cat_Id = 100",
                "UPDATE tbl_Image SET isSelected = 0",
                "DELETE FROM tbl_Records",
                "INSERT INTO tbl_Records VALUES (8, 2, 20, '', 0, 1, '')",
                "UPDATE notificationsData SET name = 'Pay day 2' WHERE id = 'N'",
                "DELETE FROM notificationDays WHERE dayId = 3",
                "INSERT INTO notificationDays VALUES ('N', 5)");

        backupRestore(false, zip, true);
        // Bike keeps its local title and Phone, deleted locally, returns: existing keys win and
        // missing keys are added.
        assertEquals("Bike 2,Car,Phone", goals());
        assertEquals("Travel", rows("SELECT Cat_name FROM tbl_Cat WHERE Cat_Id = 100"));
        // The local isSelected value of 0 is kept over the backed-up 1.
        assertEquals("7 1 bike.jpg 0", rows("SELECT * FROM tbl_Image"));
        // Record 9, deleted locally, returns beside the local record 8.
        assertEquals("8,9", rows("SELECT recordId FROM tbl_Records ORDER BY 1"));
        assertEquals("Pay day 2", rows("SELECT name FROM notificationsData WHERE id = 'N'"));
        // Day 3 returns and the new day 5 stays.
        assertEquals("2,3,5", rows("SELECT dayId FROM notificationDays WHERE notitificationId = 'N' ORDER BY 1"));

        backupRestore(false, zip, false);
        // Replace gives exactly the backed-up rows in all six tables, and every local change is
        // gone.
        assertEquals(backedUp, allTables());
    }

    /** The zip BackupRestore builds is AES-encrypted and unzips to the same files. */
    @Test
    public void zipIsAesEncryptedAndUnzipsBackWhileAnEntryOutsideTheTargetIsRefused() throws Exception {
        File media = new File(AppConstant.getMediaDir(main));
        Files.write(new File(media, "a.jpg").toPath(), "picture a".getBytes());
        File other = new File(main.getFilesDir(), "other.txt");
        Files.write(other.toPath(), "other".getBytes());
        String path = new File(main.getCacheDir(), "test.zip").getAbsolutePath();
        boolean[] done = new boolean[1];
        OnBackupRestore result = new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                done[0] = isSuccess;
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }
        };
        // With true, a file list and an output path, the task zips; the form further down, with
        // false and a source path, unzips.
        new ZipUnZipAsync(false, new BackupRestoreProgress(main), main, true, new ArrayList<>(Arrays.asList(other, media)), "", path, result).execute();
        shadowOf(getMainLooper()).idle();
        assertTrue(done[0]);
        ZipFile zip = new ZipFile(path);
        assertTrue(zip.isEncrypted());
        for (Object header : zip.getFileHeaders()) {
            if (!((FileHeader) header).isDirectory()) {
                // Every file entry uses AES; folder entries hold no data.
                assertEquals(Zip4jConstants.ENC_METHOD_AES, ((FileHeader) header).getEncryptionMethod());
            }
        }

        // The media folder is deleted so the unzip has to recreate it.
        AppConstant.deleteFolder(media.getPath());
        new ZipUnZipAsync(false, new BackupRestoreProgress(main), main, false, null, path, "", result).execute();
        shadowOf(getMainLooper()).idle();
        assertEquals("picture a", new String(Files.readAllBytes(new File(media, "a.jpg").toPath())));
        // A file from outside the media folder comes back in the temp folder.
        assertEquals("other", new String(Files.readAllBytes(new File(AppConstant.getTempFileDir(main), "other.txt").toPath())));

        File evil = new File(main.getCacheDir(), "evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(evil))) {
            // This ordinary entry comes before the entry that climbs out of the target, yet
            // neither may be extracted.
            out.putNextEntry(new ZipEntry("Goal Tracker/b.jpg"));
            out.write(1);
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write(2);
        }
        // Emptied first so the check below sees only what this unzip leaves.
        AppConstant.deleteTempFile(main);
        new ZipUnZipAsync(false, new BackupRestoreProgress(main), main, false, null, evil.getPath(), "", result).execute();
        shadowOf(getMainLooper()).idle();
        assertFalse(new File(main.getCacheDir(), "escaped.txt").exists());
        // Nothing from the refused zip stays in the temp folder.
        assertEquals(0, new File(AppConstant.getTempFileDir(main)).list().length);
        // Refused before the media folder is replaced.
        assertEquals("[a.jpg]", Arrays.toString(media.list()));
    }
}
