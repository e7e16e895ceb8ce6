package com.norlero.saving.goaltracker.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.widget.Toast;

import com.norlero.saving.goaltracker.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Request codes, formats, ids and the app's folders.
 */
public class AppConstant {
    public static final int GOAL_INSERT_CODE = 101;
    public static final int GOAL_UPDATE_CODE = 102;
    public static final int MANAGE_CATEGOTY_CODE = 103;
    public static final int SETTING_CODE = 104;

    public static final String PRIVACY_POLICY_URL = "https://www.example.com/privacy-policy";
    public static final String TERMS_OF_SERVICE_URL = "https://www.example.com/terms-of-service";

    public static final SimpleDateFormat Date_FoRMAT_DD = new SimpleDateFormat("dd");
    public static final SimpleDateFormat Date_FoRMAT_DDMMYY = new SimpleDateFormat("dd-MM-yyyy");
    public static final SimpleDateFormat Date_FoRMAT_MMMYYYY = new SimpleDateFormat("MMM yyyy");
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
    public static final SimpleDateFormat SIMPLE_TIME_OF_MONTH = new SimpleDateFormat("hh:mm a");

    // Local backups go to this folder of the shared storage, so they outlive the app.
    private static final String BACKUP_FOLDER = "GoalTracker";

    private static long lastUniqueId = 0;

    public static String getFormattedDate(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Local midnight of the day that holds millis, e.g. 14:35 gives 00:00:00.000 of that day.
     */
    public static long getTimeInMilleOfCalander(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The currency symbol, a space, then the amount as formatNumberWithoutCurrency gives it.
     */
    public static String formatNumber(double amount, Context context) {
        return AppPref.getCurrencySymbol(context) + " " + formatNumberWithoutCurrency(amount);
    }

    /**
     * At most two decimals, a dot and no grouping, so Double.parseDouble reads it back: 1234.5.
     */
    public static String formatNumberWithoutCurrency(double amount) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    public static int getDPToPixel(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The clock in milliseconds, but always above the previous id, so ids made in one millisecond
     * still differ.
     */
    public static synchronized long getUniqueId() {
        lastUniqueId = Math.max(System.currentTimeMillis(), lastUniqueId + 1);
        return lastUniqueId;
    }

    public static String getUniqueIdString() {
        return String.valueOf(getUniqueId());
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The app's data folder, which holds "databases".
     */
    public static String getRootPath(Context context) {
        return context.getFilesDir().getParent();
    }

    /**
     * The picture folder, named after the app so a backup zip holds it under that name.
     */
    public static String getMediaDir(Context context) {
        return getDir(new File(context.getFilesDir(), context.getString(R.string.app_name)));
    }

    public static String getFullPathOfImage(Context context, String name) {
        return getMediaDir(context) + File.separator + name;
    }

    /**
     * Where backups are unzipped and Drive backups are built and downloaded.
     */
    public static String getTempFileDir(Context context) {
        return getDir(new File(context.getCacheDir(), "temp"));
    }

    public static void deleteTempFile(Context context) {
        deleteFolder(getTempFileDir(context));
    }

    /**
     * Removes the folder with everything in it.
     */
    public static void deleteFolder(String path) {
        FileUtils.deleteQuietly(new File(path));
    }

    public static String getRemoteZipFilePath(Context context) {
        return getTempFileDir(context) + File.separator + "DriveBackup.zip";
    }

    /**
     * A new file name in the local backups folder; the folder is the parent of this path.
     */
    public static String getLocalZipFilePath() {
        return getDir(new File(Environment.getExternalStorageDirectory(), BACKUP_FOLDER)) + File.separator + getBackupName();
    }

    public static String getBackupName() {
        return "Backup_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".zip";
    }

    // Creates the folder when missing.
    private static String getDir(File dir) {
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
