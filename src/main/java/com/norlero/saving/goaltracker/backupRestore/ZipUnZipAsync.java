/*
 * Runs either a backup, which packs files into a password-protected zip, or a restore, which
 * unpacks one into the app's media folder. The work happens on a background thread while a
 * progress dialog is shown. The constructor fixes the mode through iszip. onPreExecute shows the
 * dialog, doInBackground dispatches to encryptedZip or decryptedZip, and onPostExecute dismisses
 * the dialog and passes the boolean result to the callback. The password comes from a native
 * method whose library the static block loads at class initialisation, before any instance exists.
 */
package com.norlero.saving.goaltracker.backupRestore;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.utils.AppConstant;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.apache.commons.io.FileUtils;

public class ZipUnZipAsync extends AsyncTask<Object, Object, Boolean> {

    BackupRestoreProgress dialog;
    boolean isZip;

    OnBackupRestore onBackupRestore;
    WeakReference<Activity> weakReference;

    /**
     * Read once per instance from native code. The same value encrypts on backup and unlocks an
     * encrypted archive on restore.
     */
    String pass = stringSystemFile();
    ArrayList<File> fileListForZip;

    Activity activity;

    /**
     * Read only in zip mode, as the archive to write. fileToRestore below is read only in restore
     * mode.
     */
    String tempZipFilePath;
    String fileToRestore;
    Boolean ismarge;

    public static native String stringSystemFile();

    static {
        // Class initialisation runs before any instance field initialiser, so the library is
        // present when pass calls stringSystemFile. Without it that call throws
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public ZipUnZipAsync(boolean ismarge, BackupRestoreProgress progressDialog, Activity activity, boolean iszip, ArrayList<File> fileListForZip,
                         String filetorestore, String path, OnBackupRestore onBackupRestore) {
        weakReference = new WeakReference<>(activity);
        this.ismarge = ismarge;
        this.activity = activity;
        isZip = iszip;
        dialog = progressDialog;
        this.tempZipFilePath = path;
        this.fileToRestore = filetorestore;
        this.fileListForZip = fileListForZip;
        this.onBackupRestore = onBackupRestore;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        dialog.setMessage(isZip ? "Creating Zip..." : "Extracting Zip...");
        dialog.showDialog();
    }

    @Override
    protected Boolean doInBackground(Object... objects) {
        if (isZip) {
            return encryptedZip(fileListForZip, tempZipFilePath);
        } else {
            return decryptedZip(fileToRestore);
        }

    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        super.onPostExecute(isSuccess);
        dialog.dismissDialog();
        // Called on both success and failure; the callback tells them apart only by isSuccess.
        onBackupRestore.onSuccess(isSuccess);
    }

    /**
     * Adds entries in list order, using deflate at normal level and AES-256 under pass, with
     * addFolder for directories. Any exception stops the loop and returns false, leaving the
     * entries added so far in the archive. An empty list returns true and adds nothing.
     */
    public boolean encryptedZip(ArrayList<File> files, String zipPath) {
        try {

            ZipFile zipFile = new ZipFile(zipPath);
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE); // set compression method to deflate compression
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL); // set compression level to normal compression
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
            parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
            parameters.setPassword(pass);


            for (int i = 0; i < files.size(); i++) {
                if (!files.get(i).isDirectory()) {
                    zipFile.addFile(files.get(i), parameters);
                } else {
                    zipFile.addFolder(files.get(i), parameters);
                }

            }


            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public boolean decryptedZip(String path) {

        try {
            ZipFile zipFile = new ZipFile(path);
            // The password is set only when the archive reports encryption, so a plain zip still
            // extracts.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(pass);
            }
            String extractDir = AppConstant.getTempFileDir(activity) + File.separator;
            // Runs before extractAll, so a rejected entry throws before any file is written, and
            // the outer catch returns false.
            checkEntriesInside(zipFile, extractDir);
            zipFile.extractAll(extractDir);


            // Without merge the media folder is removed first, so the restore replaces it, but only
            // when the archive holds a media folder to copy back. With merge, copyDirectory
            // overwrites files of the same name and keeps the rest.
            if (!ismarge && new File(extractDir + activity.getResources().getString(R.string.app_name)).exists()) {
                AppConstant.deleteFolder(AppConstant.getMediaDir(activity));
            }

            AppConstant.getMediaDir(activity);
            try {

                File backupFolder = new File(AppConstant.getTempFileDir(activity) + File.separator + activity.getResources().getString(R.string.app_name));
                if (backupFolder.exists()) {
                    // When the archive had no app-named folder, nothing is copied and the method
                    // still returns true.
                    FileUtils.copyDirectory(backupFolder, (new File(AppConstant.getMediaDir(activity))));
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Throws IOException when an entry name, resolved against destDir and canonicalised, falls
     * outside it. Appending the separator matters: with base /tmp/x, an entry resolving to
     * /tmp/xy/a passes a bare prefix test but is rejected here, while ../a becomes /tmp/a and is
     * rejected too. Null headers skip the check.
     */
    private void checkEntriesInside(ZipFile zipFile, String destDir) throws Exception {
        String basePath = new File(destDir).getCanonicalPath();
        List headers = zipFile.getFileHeaders();
        if (headers == null) {
            return;
        }
        for (Object header : headers) {
            String entryPath = new File(destDir, ((FileHeader) header).getFileName()).getCanonicalPath();
            if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
                throw new IOException("Zip entry outside target directory: " + ((FileHeader) header).getFileName());
            }
        }
    }

    private boolean dirChecker(String dir) {
        File f = new File(dir);

        if (!f.exists()) {
            f.mkdirs();
        }

        return (f.exists());
    }
}
