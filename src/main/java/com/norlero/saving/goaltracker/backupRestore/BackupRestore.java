/*
 * Backs up and restores the app's database files and media directory, either as a local zip or as
 * a zip kept in the Drive app-data space. backupRestore picks the local or Drive path. Backups zip
 * files through ZipUnZipAsync. Restores unzip the backup, attach the extracted database and copy
 * its six tables into the live database inside one transaction. Drive work needs driveService,
 * which setCredentials builds from a signed-in account; with no account a sign-in activity starts
 * and handleSignInResult resumes the flow. Drive listing, upload, download and delete each run in
 * an AsyncTask around the shared progress dialog and report through OnBackupRestore, and several
 * pass results through instance fields shared by every task of one instance.
 */
package com.norlero.saving.goaltracker.backupRestore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.utils.AppConstant;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class BackupRestore {

    private Activity activity;

    /**
     * Set by the listing task's background step and read in its onPostExecute and by
     * getBackupList; null after a listing that threw.
     */
    FileList fileList = null;
    java.io.File filePath;
    com.google.api.services.drive.model.File fileMetadata;
    /**
     * Used both as the listing filter and as the upload content type, so every zip uploaded here
     * matches the listing query.
     */
    String METADATA_FILE_TYPE = "application/zip";
    /**
     * Serves as the listing space and as the upload parent, so uploads land in the same space that
     * listing searches.
     */
    String METADATA_FILE_PARENT = "appDataFolder";
    com.google.api.services.drive.model.File file;
    /**
     * Reset to true in each upload's onPreExecute and cleared only when the create call throws.
     */
    boolean isSuccessCreate = true;

    FileContent mediaContent;


    /**
     * Null until setCredentials runs; every listing, upload, download and delete call goes through
     * it.
     */
    private Drive driveService;
    OutputStream outputStream = null;
    /**
     * Reset to true in each delete's onPreExecute and cleared only when the delete call throws.
     */
    boolean isSuccessDelete = true;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * pathToUpload means different things per path: for a local restore it is the zip to unpack;
     * for a Drive backup it is a file to upload, or null to build a fresh zip; for a Drive restore
     * it is the Drive file id. A local backup ignores it, and isMerge matters only for restores.
     */
    public void backupRestore(BackupRestoreProgress progressDialog, boolean isLocal,
                              boolean isBackUp, String pathToUpload, boolean isMerge, OnBackupRestore onBackupRestore) {

        if (isLocal) {
            localBackUpAndRestore(progressDialog, isBackUp, pathToUpload, isMerge, onBackupRestore);
            return;
        }

        driveBackupRestore(progressDialog, isBackUp, pathToUpload, isMerge, onBackupRestore);
    }

    private void localBackUpAndRestore(BackupRestoreProgress progressDialog, boolean isBackUp, String pathToUpload, boolean isMerge, OnBackupRestore onBackupRestore) {
        progressDialog.showDialog();
        AppConstant.deleteTempFile(activity);
        if (isBackUp)
            startLocalBackUp(progressDialog, onBackupRestore);
        else
            startLocalRestore(progressDialog, pathToUpload, isMerge, onBackupRestore);
    }

    /**
     * Passes true where startLocalRestore passes false, together with a file list and an output
     * path instead of an input path. The caller's listener receives the zip result directly.
     */
    private void startLocalBackUp(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        String tempPath = AppConstant.getLocalZipFilePath();
        new ZipUnZipAsync(false, progressDialog, activity, true, getAllFilesForBackup(AppConstant.getRootPath(activity)), "",
                tempPath, onBackupRestore).execute();
    }

    /**
     * Each file directly inside databases becomes its own entry, but the media directory is added
     * once as a directory. For example, two database files and a non-empty media folder give three
     * entries. A missing directory, for which listFiles returns null, or an empty one, adds
     * nothing.
     */
    private ArrayList<java.io.File> getAllFilesForBackup(String rootPath) {
        ArrayList<java.io.File> fileList = new ArrayList<>();

        java.io.File[] files = new java.io.File(rootPath + "/databases").listFiles();
        if (files != null) {
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    fileList.add(files[i]);
                }
            }
        }

        java.io.File[] mediaFiles = new java.io.File(AppConstant.getMediaDir(activity)).listFiles();
        if (mediaFiles != null) {
            if (mediaFiles.length > 0) {
                // The directory itself is added, not its children, so an empty media folder is
                // left out of the backup entirely.
                fileList.add(new java.io.File(AppConstant.getMediaDir(activity)));
            }
        }

        return fileList;
    }

    /**
     * isMerge is handed both to ZipUnZipAsync and to localRestore. The wrapper listener is what
     * links the unzip to the table copy.
     */
    private void startLocalRestore(BackupRestoreProgress progressDialog, String pathToUpload, boolean isMerge,
                                   OnBackupRestore onBackupRestore) {

        // localRestore runs only when the unzip succeeded, and the caller's onSuccess gets both
        // results. Temp files are removed only after the copy, since the attached database
        // lives there.
        new ZipUnZipAsync(isMerge, progressDialog, activity, false, null, pathToUpload, "", new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                onBackupRestore.onSuccess(isSuccess && localRestore(isMerge));
                AppConstant.deleteTempFile(activity);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreRowModels) {
                // Rows from the unzip step are forwarded unchanged.
                onBackupRestore.getList(restoreRowModels);
            }
        }).execute();
    }

    /**
     * Without merge, all six tables are emptied before copying, so the backup replaces local data.
     * The extracted database is attached as schema "encrypted", which every replaceAll statement
     * reads from. Emptying and copying run in one transaction, so a failed copy leaves the tables
     * as they were and false is returned.
     */
    private boolean localRestore(boolean isMerge) {
        // This is the live database that the app's DAOs use, so the restored rows are visible to
        // the app as soon as the transaction commits.
        SupportSQLiteDatabase db = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();

        // attach the extracted backup database (not allowed inside a transaction)
        db.execSQL(String.format("ATTACH DATABASE '%s' AS encrypted;", AppConstant.getTempFileDir(activity)
                + java.io.File.separator + "GoalTracker.db"));
        // The deletes below run inside this transaction, which is why a failed copy rolls them
        // back too.
        db.beginTransaction();

        if (!isMerge) {
            deleteAllTableData(db);
        }
        // check db version

        try {
            // The try block means a backup without a dbVersionList table, or with an empty one,
            // only logs a trace and the restore goes on.
            Cursor cursorVersion = db.query("SELECT MAX(versionNumber) FROM encrypted.dbVersionList");
            if (cursorVersion != null) {
                cursorVersion.moveToFirst();
                cursorVersion.getInt(0);
            }
            cursorVersion.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //replace all data to app database
        boolean isSuccess = replaceAllTableData(isMerge, db);
        // Reached as true only when all six table copies succeeded. Otherwise endTransaction rolls
        // back both the deletes and any partial inserts.
        if (isSuccess) {
            db.setTransactionSuccessful();
        }
        db.endTransaction();

        // Detaching after the transaction ends frees the "encrypted" name, so the next restore's
        // ATTACH does not fail because the name is still in use.
        db.execSQL("DETACH DATABASE encrypted");
        return isSuccess;
    }

    /**
     * Opens no transaction of its own. Callers other than localRestore get no rollback if a later
     * step fails.
     */
    public void deleteAllTableData(SupportSQLiteDatabase db) {

        db.execSQL("DELETE FROM " + "tbl_Cat");
        db.execSQL("DELETE FROM " + "tbl_Goal");
        db.execSQL("DELETE FROM " + "tbl_Image");
        db.execSQL("DELETE FROM " + "tbl_Records");
        db.execSQL("DELETE FROM " + "notificationsData ");
        db.execSQL("DELETE FROM " + "notificationDays ");

    }

    /**
     * && stops at the first failing table. For example, if tbl_Image fails, tbl_Records,
     * notificationsData and notificationDays are never attempted, and localRestore rolls back what
     * was already copied.
     */
    private boolean replaceAllTableData(boolean isMerger, SupportSQLiteDatabase db) {

        return replaceAll(db, isMerger, "tbl_Goal")
                && replaceAll(db, isMerger, "tbl_Cat")
                && replaceAll(db, isMerger, "tbl_Image")
                && replaceAll(db, isMerger, "tbl_Records")
                && replaceAll(db, isMerger, "notificationsData")
                && replaceAll(db, isMerger, "notificationDays");
    }

    /**
     * In merge mode only backup rows whose key is absent locally are inserted, e.g. local goalId
     * 1,2 and backup 2,3 adds only 3. Otherwise the table has just been emptied and every row is
     * copied. "select *" needs matching column order in both schemas. A failure is logged and
     * false is returned.
     */
    private boolean replaceAll(SupportSQLiteDatabase db, boolean isMerger, String tableName) {

        if (isMerger) {
            try {
                if (tableName.equalsIgnoreCase("notificationDays")) {
                    // Rows are matched on the pair notitificationId and dayId. For example, local
                    // (1,2) with backup (1,2) and (1,3) inserts only (1,3).
                    db.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b  left join "+tableName+" c on c.notitificationId =b.notitificationId and  c.dayId=b.dayId where c.notitificationId is null AND c.dayId is null ");
                } else if (tableName.equalsIgnoreCase("tbl_Goal")) {
                    db.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b  left join "+tableName+" c on c.goalId=b.goalId  where c.goalId is null ");

                } else if (tableName.equalsIgnoreCase("tbl_Image")) {
                    db.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b  left join "+tableName+" c on c.imageId=b.imageId  where c.imageId is null ");

                } else if (tableName.equalsIgnoreCase("tbl_Records")) {
                    db.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b  left join "+tableName+" c on c.recordId=b.recordId  where c.recordId is null ");

                } else if (tableName.equalsIgnoreCase("tbl_Cat")) {

                    // The key column is cat_Id, unlike the other tables' id-style names.
                    db.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b  left join "+tableName+" c on c.cat_Id=b.cat_Id  where c.cat_Id is null ");
                } else if (tableName.equalsIgnoreCase("notificationsData")) {

                    // A table name that matches none of these branches runs no insert and still
                    // returns true.
                    db.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b  left join "+tableName+" c on c.id=b.id  where c.id is null ");
                }

            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            try {
                // This relies on the table having just been emptied. Rows already present with the
                // same keys would make the insert throw and return false.
                db.execSQL("insert into " + tableName + " select * from encrypted." + tableName);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * With no signed-in account this only launches sign-in and returns without calling the
     * listener. The operation resumes in handleSignInResult, which always passes isMerge as false.
     */
    private void driveBackupRestore(BackupRestoreProgress progressDialog, boolean isBackUp, String pathToUpload, boolean isMerge, OnBackupRestore onBackupRestore) {
        // Check if user is already signed in
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            // Start sign-in flow
            signIn();
        } else {
            setCredentials(account);
            startDriveOperation(isBackUp, pathToUpload, isMerge, progressDialog, onBackupRestore);
        }
    }

    /**
     * As in driveBackupRestore, when sign-in is needed the list is produced later through
     * handleSignInResult with isBackUpList set.
     */
    public void driveBackupList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        // Check if user is already signed in
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            // Start sign-in flow
            signIn();
        } else {
            setCredentials(account);
            listFilesFromAppFolder(progressDialog, onBackupRestore);
        }
    }

    private void listFilesFromAppFolder(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                dialog.setMessage("Fetching backups...");
                dialog.showDialog();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    // The requested fields cover exactly what getBackupList reads: id, name, size
                    // and modifiedTime.
                    fileList = driveService.files().list()
                            .setQ("mimeType ='" + METADATA_FILE_TYPE + "'")
                            .setSpaces(METADATA_FILE_PARENT)
                            .setFields("files(id, name,size,createdTime,modifiedTime)")
                            .execute();
                } catch (IOException e) {
                    fileList = null;
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                // A listing that threw left no list: failure is reported and no list is given.
                onBackupRestore.onSuccess(fileList != null);
                if (fileList != null)
                    onBackupRestore.getList(getBackupList());
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Rows keep the order Drive returned. Size uses integer division, so 1536 bytes becomes "1KB"
     * and 900 bytes becomes "0KB". modifiedTime is passed both formatted for display and as raw
     * epoch milliseconds.
     */
    private ArrayList<RestoreRowModel> getBackupList() {
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        for (int i = 0; i < fileList.getFiles().size(); i++) {

            File file = fileList.getFiles().get(i);

            long sizeInKb = file.getSize() / 1024;

            list.add(new RestoreRowModel(file.getName(), file.getId(),
                    AppConstant.getFormattedDate(file.getModifiedTime().getValue(), AppConstant.FILE_DATE_FORMAT),
                    sizeInKb + "KB",
                    file.getModifiedTime().getValue()));


        }
        return list;
    }

    private void signIn() {
        GoogleSignInClient googleSignInClient = buildGoogleSignInClient();
        // The result comes back to the activity rather than to this call. The returned intent must
        // be passed to handleSignInResult for the pending operation to continue.
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), 1005);
    }

    private GoogleSignInClient buildGoogleSignInClient() {
        // Requests the same drive.appdata scope that setCredentials gives the credential, so the
        // signed-in account has granted what the Drive client asks for.
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                        .requestEmail()
                        .requestProfile()
                        .build();
        return GoogleSignIn.getClient(activity, signInOptions);
    }

    private void startDriveOperation(boolean isBackUp, String pathToUpload, boolean isMerge, BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {

        AppConstant.deleteTempFile(activity);

        if (isBackUp)
            startDriveBackup(pathToUpload, progressDialog, onBackupRestore);
        else
            downloadRestore(progressDialog, pathToUpload, AppConstant.getRemoteZipFilePath(activity), isMerge, onBackupRestore);
    }

    public void signOut(ProgressDialog dialog) {

        GoogleSignInClient googleSignInClient = buildGoogleSignInClient();
        // onComplete fires on failure as well as success, so the dialog is dismissed either way.
        googleSignInClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                dialog.dismiss();
            }
        });

    }

    /**
     * isBackUpList chooses between listing and a backup or restore, and isBackUp is ignored when
     * listing. A failed sign-in is only logged, so onBackupRestore is never called in that case.
     */
    public void handleSignInResult(Intent data, boolean isBackUp, boolean isBackUpList,
                                   String pathToUpload, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        try {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                        @Override
                        public void onSuccess(GoogleSignInAccount account) {
                            setCredentials(account);
                            if (!isBackUpList)
                                startDriveOperation(isBackUp, pathToUpload, false, dialog, onBackupRestore);
                            else
                                driveBackupList(dialog, onBackupRestore);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e("handleSignInResult", e.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call builds a fresh Drive client bound to the given account. It must run before any
     * Drive task, because those tasks read driveService without checking it. The root URL can be
     * overridden through the drive.root.url system property.
     */
    private void setCredentials(GoogleSignInAccount account) {
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(activity,
                        Collections.singleton("https://www.googleapis.com/auth/drive.appdata"));
        credential.setSelectedAccount(account.getAccount());
        this.driveService = new Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                new GsonFactory(),
                credential)
                .setApplicationName(activity.getString(R.string.app_name))
                .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
                .build();
    }

    /**
     * A null path means a fresh zip is built at the remote zip path and uploaded once zipping
     * succeeds; a failed zip is reported as a failed backup. Otherwise the given file is uploaded
     * as is.
     */
    private void startDriveBackup(String pathToUpload, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        dialog.showDialog();
        if (pathToUpload == null) {
            String tempPath = AppConstant.getRemoteZipFilePath(activity);
            // The zip goes to the same remote zip path that downloadRestore writes to, so a later
            // Drive restore overwrites it.
            new ZipUnZipAsync(false, dialog, activity, true, getAllFilesForBackup(AppConstant.getRootPath(activity)), "",
                    tempPath, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess)
                        createFileInAppFolder(dialog, tempPath, driveService, onBackupRestore);
                    else
                        onBackupRestore.onSuccess(false);
                }

                @Override
                public void getList(ArrayList<RestoreRowModel> restoreRowModels) {

                }
            }).execute();

        } else {
            createFileInAppFolder(dialog, pathToUpload, driveService, onBackupRestore);
        }
    }

    /**
     * The metadata and content are built on the UI thread in onPreExecute and kept in instance
     * fields, which doInBackground then reads. The upload's name comes from
     * AppConstant.getBackupName at that moment.
     */
    private void createFileInAppFolder(BackupRestoreProgress dialog, String pathToUpload, Drive driveService, OnBackupRestore onBackupRestore) {

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                dialog.setMessage("Uploading to drive...");
                dialog.showDialog();
                isSuccessCreate = true;
                fileMetadata = new com.google.api.services.drive.model.File();
                fileMetadata.setName(AppConstant.getBackupName());
                fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
                filePath = new java.io.File(pathToUpload);
                mediaContent = new FileContent(METADATA_FILE_TYPE, filePath);
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    // setFields("id") limits the response to the new file's id, which is stored in
                    // file.
                    file = driveService.files().create(fileMetadata, mediaContent)
                            .setFields("id")
                            .execute();
                } catch (IOException e) {
                    isSuccessCreate = false;
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                onBackupRestore.onSuccess(isSuccessCreate);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * fileId is the Drive file id, and name is the local path the zip is written to before it is
     * restored from there.
     */
    private void downloadRestore(BackupRestoreProgress dialog, String fileId,
                                 String name, boolean isMerge, OnBackupRestore onBackupRestore) {
        new AsyncTask<Void, Void, Void>() {

            // Unlike the upload and delete flags, this one is held per task, so each download
            // starts with its own true value.
            boolean isSuccessDownload = true;

            @Override
            protected void onPreExecute() {
                dialog.showDialog();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    outputStream = new FileOutputStream(name);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    // The file's content is streamed into the local file at name. An IOException
                    // here marks the download as failed.
                    driveService.files().get(fileId)
                            .executeMediaAndDownloadTo(outputStream);
                    outputStream.close();
                } catch (IOException e) {
                    isSuccessDownload = false;
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                // The restore starts only if the download succeeded; otherwise the failure is reported.
                if (isSuccessDownload && new java.io.File(name).exists()) {
                    startLocalRestore(dialog, name, isMerge, onBackupRestore);
                } else {
                    onBackupRestore.onSuccess(false);
                }
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    /**
     * Reports only through onSuccess, never getList. driveService must already be set on this
     * instance, for example by an earlier driveBackupList that found an account.
     */
    public void deleteFromDrive(BackupRestoreProgress dialog, String fileId, OnBackupRestore onBackupRestore) {

        new AsyncTask<Void, Void, Void>() {


            @Override
            protected void onPreExecute() {
                dialog.setMessage("Deleting from Drive...");
                dialog.showDialog();
                isSuccessDelete = true;
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    driveService.files().delete(fileId).execute();
                } catch (IOException e) {
                    e.printStackTrace();
                    isSuccessDelete = false;
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                onBackupRestore.onSuccess(isSuccessDelete);
                super.onPostExecute(aVoid);
            }
        }.execute();

    }


}
